/*
 * Shows an employee's name, id, email and phone, each taken from a string extra of the launching
 * Intent under the keys EMP_NAME, EMP_ID, EMP_EMAIL and EMP_PHONE.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Empr_Emp_Details extends Activity
{

    TextView emp_name, emp_id, emp_email, emp_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empr__emp__details);

        // The Intent must carry extras, since each setText below calls getExtras() and getExtras()
        // returns null when there are none.
        emp_name = (TextView)findViewById(R.id.emp_name);
        emp_id = (TextView)findViewById(R.id.emp_id);
        emp_email=(TextView)findViewById(R.id.emp_email);
        emp_phone=(TextView)findViewById(R.id.emp_phone);

        //Setting values
        emp_name.setText(getIntent().getExtras().getString("EMP_NAME"));
        emp_id.setText(getIntent().getExtras().getString("EMP_ID"));
        emp_email.setText(getIntent().getExtras().getString("EMP_EMAIL"));
        emp_phone.setText(getIntent().getExtras().getString("EMP_PHONE"));
    }

}
