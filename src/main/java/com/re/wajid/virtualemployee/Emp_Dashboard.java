package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class Emp_Dashboard extends Activity {
    String emp_id;
    GridView gridView1;
    static final String[] GRID_LABELS = new String[] { "My Companies",
            "Add Company", " My Profile"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__dashboard);
        emp_id=getIntent().getExtras().getString("email");

        gridView1 = (GridView)findViewById(R.id.gridView1);

        gridView1.setAdapter(new Emp_ImageAdapter1(this, GRID_LABELS));

        // Grid View Item Click Listener
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                switch (position) {
                    case 0:
                        Intent i = new Intent(Emp_Dashboard.this, Emp_My_Companies.class);
                        i.putExtra("email",emp_id);
                        i.putExtra("email_to_send",emp_id);
                        startActivity(i);
                        break;
                    case 1:
                        Intent in = new Intent(Emp_Dashboard.this, Emp_Add_Company.class);
                        in.putExtra("email",emp_id);
                        startActivity(in);
                        break;
                    case 2:
                        Intent ins = new Intent(Emp_Dashboard.this, Profile.class);
                        ins.putExtra("email",emp_id);
                        startActivity(ins);
                        break;
                }
            }
        });
    }
}
