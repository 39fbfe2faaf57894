/*
 * Tracks an employee's punch-in and punch-out times and, on punch-out, sends them with a task name
 * and description to a server. Four SharedPreferences files each hold one string under a key of
 * the same name, so a punch-in survives the activity being closed. onCreate reads the ids from the
 * Intent and shows Time In or Time Out depending on whether a punch-in date is stored. Time Out
 * records the out time, inflates a dialog filled from the stored values, and its Send button calls
 * Add_Timer, which reads that dialog's views, before all four keys are cleared. onBackPressed
 * reopens Emp_Dashboard and tells it whether a punch-in is still pending.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Time_In_Time_Out extends Activity {
    TextView tv_date_in, tv_date_out, tv_time_in, tv_time_out, tv_your_task;
    Button btn_ok, btn_time_in, btn_time_out;
    /**
     * alerts builds the task dialog shown on Time Out; alertz builds the confirmation shown when
     * that dialog's Exit button is pressed.
     */
    AlertDialog.Builder alerts, alertz, alert_for_signout_punchin, alert;
    String strDate_IN, strTime_IN, strDate_OUT, strTime_OUT, Punch_In_date, Punch_In_time, Punch_In_DateTime, Punch_Out_DateTime;
    /**
     * Each preferences file stores a single string whose key equals the file name, e.g. file
     * PUNCH_IN_DATE holds key PUNCH_IN_DATE.
     */
    SharedPreferences pref_punch_in_date, pref_punch_out_date, pref_punch_in_time, pref_punch_out_time;
    SharedPreferences.Editor editor_punch_in_date, editor_punch_in_time, editor_punch_out_date, editor_punch_out_time;
    TextView tv, in, out, tv_punch_in_datetime, tv_punch_out_datetime;
    EditText Ed_Task, Ed_Task_Desc;
    String empr_id, empr_company, emp_id, task_desc, task, title, email_receive;
    public static final String EMPR_ID = "EMPR_ID";
    public static final String EMP_ID = "EMP_ID";
    public static final String EMP_TIME_IN = "TIME_IN";
    public static final String EMP_TIME_OUT = "TIME_OUT";
    public static final String EMP_DATE_IN = "DATE_IN";
    public static final String EMP_DATE_OUT = "DATE_OUT";
    public static final String EMP_TASK_NAME = "TASK_NAME";
    public static final String EMP_TASK_DESC = "TASK_DESC";
    private static final String ADD_TIMER = "https://www.workhub.example/web_services/Emp_timer.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time__in__time__out);
        // Reads four string extras from the launching Intent; emp_id and empr_id are later sent
        // with the timer data, and email_receive is passed back to the dashboard on back press.
        emp_id = getIntent().getExtras().getString("EMP_ID");
        empr_id = getIntent().getExtras().getString("EMPR_ID");
        empr_company = getIntent().getExtras().getString("EMPR_COMPANY");
        email_receive = getIntent().getExtras().getString("EMP_EMAIL");
        String info = "Emp_id : " + emp_id + " " + "Empr_id : " + empr_id + " " + "Empr_Company : " + empr_company;
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        tv = (TextView) findViewById(R.id.tv);
        in = (TextView) findViewById(R.id.in);
        out = (TextView) findViewById(R.id.out);
        MediaPlayer.create(this, R.raw.beep);
        btn_time_in = (Button) findViewById(R.id.btn_time_in);
        btn_time_out = (Button) findViewById(R.id.btn_time_out);
        tv_punch_in_datetime = (TextView) findViewById(R.id.tv_punch_in_datetime);
        tv_punch_out_datetime = (TextView) findViewById(R.id.tv_punch_out_datetime);
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/pacifico.ttf");
        tv.setTypeface(font);
        btn_time_out.setTypeface(font);
        btn_time_in.setTypeface(font);
        in.setTypeface(font);
        out.setTypeface(font);
        tv_punch_in_datetime.setTypeface(font);
        tv_punch_out_datetime.setTypeface(font);
        alerts = new AlertDialog.Builder(this);
        alertz = new AlertDialog.Builder(this);
        pref_punch_in_date = getSharedPreferences("PUNCH_IN_DATE", MODE_PRIVATE);
        pref_punch_out_date = getSharedPreferences("PUNCH_OUT_DATE", MODE_PRIVATE);
        pref_punch_in_time = getSharedPreferences("PUNCH_IN_TIME", MODE_PRIVATE);
        pref_punch_out_time = getSharedPreferences("PUNCH_OUT_TIME", MODE_PRIVATE);
        Punch_In_date = pref_punch_in_date.getString("PUNCH_IN_DATE", null);
        // The stored time is read only for display; the branch below decides punched-in state from
        // the date key alone.
        Punch_In_time = pref_punch_in_time.getString("PUNCH_IN_TIME", null);

        // A stored punch-in date means the employee is still timed in
        if (Punch_In_date != null) {
            btn_time_in.setVisibility(View.GONE);
            btn_time_out.setVisibility(View.VISIBLE);
            // Restores the earlier punch-in text, so reopening the screen keeps showing when the
            // employee timed in.
            tv_punch_in_datetime.setText(Punch_In_date + " " + Punch_In_time);
        } else {
            btn_time_in.setVisibility(View.VISIBLE);
            btn_time_out.setVisibility(View.GONE);
        }
        btn_time_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The date pattern uses the device locale, so the month name follows its language;
                // the time pattern is fixed to Locale.US, giving 12-hour time with an English
                // marker, e.g. 14:05:09 becomes "02:05:09 PM".
                SimpleDateFormat date = new SimpleDateFormat("dd-MMMM-yyyy");
                SimpleDateFormat time = new SimpleDateFormat("hh:mm:ss a", Locale.US);
                strDate_IN = date.format(c.getTime());
                strTime_IN = time.format(c.getTime());
                editor_punch_in_date = pref_punch_in_date.edit();
                editor_punch_in_time = pref_punch_in_time.edit();
                editor_punch_in_date.putString("PUNCH_IN_DATE", strDate_IN);
                // commit() writes synchronously, so the getString call below reads back the time
                // just stored.
                editor_punch_in_date.commit();
                editor_punch_in_time.putString("PUNCH_IN_TIME", strTime_IN);
                editor_punch_in_time.commit();
                Punch_In_DateTime = strDate_IN + " " + pref_punch_in_time.getString("PUNCH_IN_TIME", null);
                tv_punch_in_datetime.setText(Punch_In_DateTime);
                btn_time_in.setVisibility(View.GONE);
                btn_time_out.setVisibility(View.VISIBLE);
            }
        });
        btn_time_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are swapped before the dialog opens, so the screen offers Time In
                // again whichever dialog button is then pressed.
                btn_time_out.setVisibility(View.GONE);
                btn_time_in.setVisibility(View.VISIBLE);
                Calendar c = Calendar.getInstance();
                SimpleDateFormat date = new SimpleDateFormat("dd-MMMM-yyyy");
                SimpleDateFormat time = new SimpleDateFormat("hh:mm:ss a", Locale.US);
                strDate_OUT = date.format(c.getTime());
                strTime_OUT = time.format(c.getTime());
                Punch_Out_DateTime = strDate_OUT + " " + strTime_OUT;
                // The out values are stored first because the dialog labels below are filled by
                // reading them back from preferences.
                editor_punch_out_date = pref_punch_out_date.edit();
                editor_punch_out_time = pref_punch_out_time.edit();
                editor_punch_out_date.putString("PUNCH_OUT_DATE", strDate_OUT);
                editor_punch_out_date.commit();
                editor_punch_out_time.putString("PUNCH_OUT_TIME", strTime_OUT);
                editor_punch_out_time.commit();
                tv_punch_out_datetime.setText(Punch_Out_DateTime);
                LayoutInflater li = LayoutInflater.from(Time_In_Time_Out.this);
                // A fresh view is inflated on every Time Out, so Ed_Task and the four labels point
                // to the current dialog; Add_Timer reads these fields and depends on this click
                // having happened first.
                View promptsView = li.inflate(R.layout.activity_timer, null, false);
                Ed_Task = (EditText) promptsView.findViewById(R.id.et_task);
                Ed_Task_Desc = (EditText) promptsView.findViewById(R.id.et_task_desc);
                tv_time_in = (TextView) promptsView.findViewById(R.id.tv_time_in);
                tv_time_out = (TextView) promptsView.findViewById(R.id.tv_time_out);
                tv_date_in = (TextView) promptsView.findViewById(R.id.tv_date_in);
                tv_date_out = (TextView) promptsView.findViewById(R.id.tv_date_out);
                // These labels, not the preferences, are the source of the dates and times that
                // getParams sends.
                tv_date_in.setText(pref_punch_in_date.getString("PUNCH_IN_DATE", null));
                tv_date_out.setText(pref_punch_out_date.getString("PUNCH_OUT_DATE", null));
                tv_time_in.setText(pref_punch_in_time.getString("PUNCH_IN_TIME", null));
                tv_time_out.setText(pref_punch_out_time.getString("PUNCH_OUT_TIME", null));

                // The same builder is reused on every click; each setter replaces the title, view
                // and buttons set the time before.
                alerts.setTitle("Enter your task");
                alerts.setView(promptsView);
                // Exit does not send anything; it opens a second dialog instead.
                alerts.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        alertz = new AlertDialog.Builder(Time_In_Time_Out.this);
                        alertz.setTitle("Exit");
                        alertz.setMessage("If you can exit your work time can't be send to your employeer!");
                        alertz.setPositiveButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                        // This branch removes only the punch-in date key, which is enough for
                        // onCreate and onBackPressed to treat the employee as punched out.
                        alertz.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                pref_punch_in_date.edit().remove("PUNCH_IN_DATE").apply();
                            }
                        });
                        alertz.show();
                    }
                });
                alerts.setNegativeButton("Send", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Add_Timer only queues the request; since getParams reads the dialog
                        // labels rather than preferences, clearing the four keys right after does
                        // not empty the values sent.
                        Add_Timer();
                        pref_punch_in_date.edit().remove("PUNCH_IN_DATE").apply();
                        pref_punch_in_time.edit().remove("PUNCH_IN_TIME").apply();
                        pref_punch_out_date.edit().remove("PUNCH_OUT_DATE").apply();
                        pref_punch_out_time.edit().remove("PUNCH_OUT_TIME").apply();
                    }
                });
                alerts.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity, and the dashboard is then started
        // explicitly; time_in_pressed is added only while a punch-in date is still stored.
        super.onBackPressed();
        String text = pref_punch_in_date.getString("PUNCH_IN_DATE", null);
        if (text != null) {
            Intent intent_emp_dashboard = new Intent(Time_In_Time_Out.this, Emp_Dashboard.class);
            intent_emp_dashboard.putExtra("time_in_pressed", true);
            intent_emp_dashboard.putExtra("email", email_receive);
            startActivity(intent_emp_dashboard);
        } else {
            Intent intent_emp_dashboard = new Intent(Time_In_Time_Out.this, Emp_Dashboard.class);
            intent_emp_dashboard.putExtra("email", email_receive);
            startActivity(intent_emp_dashboard);
        }
    }

    private void Add_Timer() {
        // The task text is taken as typed: it is not trimmed or checked, so an empty task is sent
        // as an empty string.
        task = Ed_Task.getText().toString();
        task_desc = Ed_Task_Desc.getText().toString();
        // The server's reply is shown as-is in a toast; on failure the toast shows a fixed prefix
        // followed by the Volley error text.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ADD_TIMER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Toast.makeText(Time_In_Time_Out.this, response, Toast.LENGTH_LONG).show();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Time_In_Time_Out.this, "Error yaha : " + error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The eight parameters sent are the four date and time labels, the two ids from
                // the Intent and the task name and description read just above.
                Map<String, String> params = new HashMap<String, String>();
                params.put(EMP_DATE_IN, tv_date_in.getText().toString());
                params.put(EMP_DATE_OUT, tv_date_out.getText().toString());
                params.put(EMP_TIME_IN, tv_time_in.getText().toString());
                params.put(EMP_TIME_OUT, tv_time_out.getText().toString());
                params.put(EMP_ID, emp_id);
                params.put(EMPR_ID, empr_id);
                params.put(EMP_TASK_NAME, task);
                params.put(EMP_TASK_DESC, task_desc);
                return params;
            }
        };
        // A new request queue is created for each send and the request is added to it immediately.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }
}
