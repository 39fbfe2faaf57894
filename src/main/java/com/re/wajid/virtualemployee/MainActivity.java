package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The launcher: opens the sign-up screens, and the employee's or the employer's screens for the
 * ID typed in.
 */
public class MainActivity extends Activity {
    EditText et_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        et_id = (EditText) findViewById(R.id.et_id);
        open(R.id.btn_empr_signup, SignUp.class, null);
        open(R.id.btn_emp_signup, Emp_SignUp.class, null);
        open(R.id.btn_employee, Emp_Dashboard.class, "email");
        open(R.id.btn_empr_employees, Empr_Employees.class, "empr_id");
        open(R.id.btn_empr_add_employees, Empr_AddEmployees.class, "empr_id");
        open(R.id.btn_empr_emp_status, Empr_Emp_Status.class, "empr_id");
    }

    // A screen with an extra gets the typed ID under that name, and is not opened without one.
    private void open(int button, final Class<?> screen, final String extra) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = et_id.getText().toString().trim();
                if (extra != null && id.matches("")) {
                    Toast.makeText(MainActivity.this, "Enter your ID!", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent in = new Intent(MainActivity.this, screen);
                if (extra != null) {
                    in.putExtra(extra, id);
                }
                startActivity(in);
            }
        });
    }
}
