/*
 * Shows one attendance record handed over in Intent extras and derives the time worked from its
 * punch-in and punch-out times.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Empr_StatusDetails extends Activity {

    TextView emp_name,emp_id,date_in,date_out,time_in,time_out,task_name,task_desc,working_hours;
    Date dt,dt2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empr__status_details);
        emp_name=(TextView)findViewById(R.id.emp_name);
        emp_id=(TextView)findViewById(R.id.emp_id);
        date_in=(TextView)findViewById(R.id.date_in);
        date_out=(TextView)findViewById(R.id.date_out);
        time_in=(TextView)findViewById(R.id.time_in);
        time_out=(TextView)findViewById(R.id.time_out);
        task_name=(TextView)findViewById(R.id.task_name);
        task_desc=(TextView)findViewById(R.id.task_desc);
        working_hours=(TextView)findViewById(R.id.working_hours);


        // Each field is filled straight from the extra of the same name. A missing key gives null,
        // which setText shows as empty text.
        emp_name.setText(getIntent().getExtras().getString("emp_name"));
        emp_id.setText(getIntent().getExtras().getString("emp_id"));
        date_in.setText(getIntent().getExtras().getString("date_in"));
        date_out.setText(getIntent().getExtras().getString("date_out"));
        time_in.setText(getIntent().getExtras().getString("time_in"));
        time_out.setText(getIntent().getExtras().getString("time_out"));
        task_name.setText(getIntent().getExtras().getString("task_name"));
        task_desc.setText(getIntent().getExtras().getString("task_desc"));

        String time1 = getIntent().getExtras().getString("time_in");
        String time2 = getIntent().getExtras().getString("time_out");
        // Uses a 12-hour clock with an English AM/PM marker, as the records are written. Only
        // the time of day is parsed, so both values fall on the same calendar day.
        DateFormat inFormat=new SimpleDateFormat("hh:mm:ss aa", Locale.US);
        String elapsedTime = "";
        // If either time does not match the pattern, the method returns from the catch, and
        // working_hours keeps its layout text.
        try {
            dt= inFormat.parse(time1);
            dt2= inFormat.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
            return;
        }

        // Example: time_in "09:15:00 AM" and time_out "05:40:30 PM" differ by 30330000 ms, which
        // gives 505 minutes, shown as "8 hours 25 minutes."; integer division drops the leftover
        // 30 seconds.
        long diff = dt2.getTime() - dt.getTime();
        // elapsed time between punch-in and punch-out, in whole minutes
        long diffMinutes = diff / 60000;

        // The cast applies to diffMinutes before dividing. Integer division truncates toward zero,
        // so a time_out earlier than time_in gives negative hours and minutes.
        int Hours = (int) diffMinutes / 60;
        int Minutes = (int) diffMinutes % 60;
        elapsedTime=Hours + " hours "+ Minutes+ " minutes. ";
        working_hours.setText(elapsedTime);
    }
}
