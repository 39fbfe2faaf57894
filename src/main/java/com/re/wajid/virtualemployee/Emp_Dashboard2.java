/*
 * Employee dashboard for one chosen company. It reads EMP_EMAIL, EMPR_ID, EMP_ID and EMPR_COMPANY
 * from the launching intent (Emp_My_Companies supplies all four), shows the company name, and
 * fills a grid with GRID_LABELS through Emp_ImageAdapter2. Tapping a cell starts the matching
 * screen and forwards the ids and company name under the same extra keys.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class Emp_Dashboard2 extends Activity {
    TextView tv_com;
    String emp_email;
    String empr_id;
    String emp_id;
    String emp_company;
    AlertDialog.Builder alert;
    AlertDialog.Builder alert_for_signout_punchin;
    GridView gridView1;
    /**
     * The leading spaces belong to the labels. Emp_ImageAdapter2 picks icons by exact string
     * equality, so a label changed here without the same change there falls back to the default
     * icon. The array order also fixes which position opens which screen.
     */
    static final String[] GRID_LABELS = new String[] { "   Timer",
            "  Statistics"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__dashboard2);
        tv_com=(TextView)findViewById(R.id.com);
        // getExtras() returns null if the activity starts without extras. This screen therefore
        // relies on being launched with all four keys.
        emp_email=getIntent().getExtras().getString("EMP_EMAIL");
        empr_id=getIntent().getExtras().getString("EMPR_ID");
        emp_id=getIntent().getExtras().getString("EMP_ID");
        emp_company=getIntent().getExtras().getString("EMPR_COMPANY");
        tv_com.setText("Your Company : "+emp_company);


        gridView1 = (GridView)findViewById(R.id.gridView2);

        gridView1.setAdapter(new Emp_ImageAdapter2(this, GRID_LABELS));

        // Grid View Item Click Listener
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override


            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position is the index into GRID_LABELS: 0 is "   Timer" and 1 is "  Statistics".
                switch (position) {
                    case 0:
                        // The timer screen receives all four values, including the employee email.
                        Intent i = new Intent(Emp_Dashboard2.this,
                                Time_In_Time_Out.class);
                        i.putExtra("EMP_ID",emp_id);
                        i.putExtra("EMPR_ID",empr_id);
                        i.putExtra("EMPR_COMPANY",emp_company);
                        i.putExtra("EMP_EMAIL",emp_email);
                        startActivity(i);
                        break;
                    case 1:
                        // The statistics screen receives the ids and company name but no EMP_EMAIL
                        // extra.
                        Intent in = new Intent(Emp_Dashboard2.this, Emp_Statistics.class);
                        in.putExtra("EMP_ID",emp_id);
                        in.putExtra("EMPR_ID",empr_id);
                        in.putExtra("EMPR_COMPANY",emp_company);
                        startActivity(in);
                        break;
                    case 2:
                        Intent ins = new Intent(Emp_Dashboard2.this, Profile.class);
                        ins.putExtra("EMP_ID",emp_id);
                        ins.putExtra("EMPR_ID",empr_id);
                        ins.putExtra("EMPR_COMPANY",emp_company);
                        startActivity(ins);
                        break;
                }
            }
        });

    }
}
