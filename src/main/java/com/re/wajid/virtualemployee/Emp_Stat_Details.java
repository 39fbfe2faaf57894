/*
 * Detail screen for one attendance record: it applies the bundled font to its twelve labels and
 * fills six of them from string extras on the launching Intent. The h_ views only receive the
 * font, while the DT_ views receive the values. The extra keys match the ones Emp_Statistics puts
 * when a row is tapped, so a key renamed on either side leaves the matching view without its
 * value.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Emp_Stat_Details extends Activity
{

    TextView tv_date_in, tv_date_out, tv_time_in, tv_time_out, tv_task, tv_task_desc, h_date_in, h_date_out, h_time_in, h_time_out, h_task, h_task_desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__stat__details);

        tv_date_in = (TextView) findViewById(R.id.DT_Date_In);
        tv_date_out = (TextView) findViewById(R.id.DT_Date_Out);
        tv_time_in = (TextView) findViewById(R.id.DT_Time_In);
        tv_time_out = (TextView) findViewById(R.id.DT_Time_Out);
        tv_task= (TextView) findViewById(R.id.DT_Task_Name);
        tv_task_desc = (TextView) findViewById(R.id.DT_Task_Desc);

        h_date_in = (TextView) findViewById(R.id.h_date_in);
        h_date_out = (TextView) findViewById(R.id.h_date_out);
        h_time_in = (TextView) findViewById(R.id.h_time_in);
        h_time_out = (TextView) findViewById(R.id.h_time_out);
        h_task = (TextView) findViewById(R.id.h_task);
        h_task_desc = (TextView) findViewById(R.id.h_task_desc);

        // The same Typeface object is shared by all twelve labels.
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/pacifico.ttf");

        tv_date_in.setTypeface(font);
        tv_date_out.setTypeface(font);
        tv_time_in.setTypeface(font);
        tv_time_out.setTypeface(font);
        tv_task.setTypeface(font);
        tv_task_desc.setTypeface(font);
        h_date_in.setTypeface(font);
        h_date_out.setTypeface(font);
        h_time_in.setTypeface(font);
        h_time_out.setTypeface(font);
        h_task.setTypeface(font);
        h_task_desc.setTypeface(font);

        // Each line calls getExtras() again; the Intent must carry extras, since getExtras()
        // returns null when it has none.
        tv_date_in.setText(getIntent().getExtras().getString("DATE_IN"));
        tv_date_out.setText(getIntent().getExtras().getString("DATE_OUT"));
        tv_time_in.setText(getIntent().getExtras().getString("TIME_IN"));
        tv_time_out.setText(getIntent().getExtras().getString("TIME_OUT"));
        tv_task.setText(getIntent().getExtras().getString("TASK_NAME"));
        tv_task_desc.setText(getIntent().getExtras().getString("TASK_DESC"));


    }
}
