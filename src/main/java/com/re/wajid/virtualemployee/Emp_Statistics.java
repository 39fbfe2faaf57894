/*
 * Lists one employee's attendance and task records fetched from a web service, and opens a detail
 * screen for a tapped row. onCreate reads the ids from the Intent, starts the POST, then shows a
 * loading dialog. The dialog is in place before any reply because Volley delivers replies on the
 * main thread, which happens only after onCreate returns. A reply hides the dialog and goes to
 * showJSON, which parses it and either fills the list or shows the empty-state text. pDialog is
 * shared by the callbacks and onDestroy, and hidePDialog nulls it so a second dismiss does
 * nothing.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class Emp_Statistics extends Activity {

    String empr_id, empr_company, email_rec, email_receive, emp_id, task, task_desc;

    public static final String JSON_URL ="https://www.workhub.example/web_services/Emp_Statistics.php";
    private ListView listView;
    private ProgressDialog pDialog;
    /**
     * Adapter built from the last parsed reply; null until the first successful response.
     */
    CustomListStatistics cl = null;
    TextView  tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__statistics);

        tv_empty = (TextView) findViewById(R.id.empty);
        listView = (ListView) findViewById(R.id.list_statistics);

        //Receiving values
        emp_id = getIntent().getExtras().getString("EMP_ID");
        empr_id = getIntent().getExtras().getString("EMPR_ID");
        empr_company = getIntent().getExtras().getString("EMPR_COMPANY");
        email_receive = getIntent().getExtras().getString("EMP_EMAIL");
        sendRequest();

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Values come from the tapped row's own views, so the detail screen gets exactly
                // the text the adapter displayed for that row.
                TextView tv_date_in = (TextView) view.findViewById(R.id.date_in);
                TextView tv_date_out = (TextView) view.findViewById(R.id.date_out);
                TextView tv_time_in = (TextView) view.findViewById(R.id.time_in);
                TextView tv_time_out = (TextView) view.findViewById(R.id.time_out);
                TextView tv_task = (TextView) view.findViewById(R.id.task_name);
                TextView tv_task_desc = (TextView) view.findViewById(R.id.task_desc);

                // These keys must match the ones Emp_Stat_Details reads.
                Intent in = new Intent(Emp_Statistics.this, Emp_Stat_Details.class);
                in.putExtra("DATE_IN", tv_date_in.getText().toString());
                in.putExtra("DATE_OUT", tv_date_out.getText().toString());
                in.putExtra("TIME_IN", tv_time_in.getText().toString());
                in.putExtra("TIME_OUT", tv_time_out.getText().toString());
                in.putExtra("TASK_NAME", tv_task.getText().toString());
                in.putExtra("TASK_DESC", tv_task_desc.getText().toString());
                startActivity(in);
            }
        });
    }


    private void sendRequest() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Calling the method showJSON to parse
                        hidePDialog();
                        showJSON(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(Emp_Statistics.this, error.getMessage(), Toast.LENGTH_LONG).show();
                        hidePDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The two ids from the launching Intent are the only values posted.
                params.put("empr_id", empr_id);
                params.put("emp_id", emp_id);
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void showJSON(String response) {

        // parseJSONA fills static arrays on ParseJSONStatistics, and the adapter is built from
        // those class-level fields rather than from the pj instance.
        ParseJSONStatistics pj = new ParseJSONStatistics (response);
        pj.parseJSONA();
        cl = new CustomListStatistics(this, ParseJSONStatistics.ids, ParseJSONStatistics.Empr_name, ParseJSONStatistics.DateIn,  ParseJSONStatistics.DateOut, ParseJSONStatistics.TimeIn, ParseJSONStatistics.TimeOut, ParseJSONStatistics.TaskName, ParseJSONStatistics.TaskDesc);
        // An empty result hides the list and shows the empty-state view instead of attaching an
        // adapter with no rows.
        if(cl.getCount()!=0) {
            listView.setAdapter(cl);
            listView.setTextFilterEnabled(true);
        }
        else {
            listView.setVisibility(View.INVISIBLE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if the activity closes before a reply, so it is not left attached
        // to a destroyed window.
        hidePDialog();
    }

    private void hidePDialog() {
        // The null check and reset let both a callback and onDestroy call this, and only the first
        // call dismisses.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }


}
