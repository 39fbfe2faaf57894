/*
 * Employer's view of employee status records: it posts the employer id from the Intent to a web
 * service, parses the JSON reply and shows one row per record, and a tap on a row opens
 * Empr_StatusDetails. The request is sent from onStart, so it runs when the screen first appears
 * and again each time it returns to the foreground, and each reply builds a fresh adapter. The
 * loading dialog is created once in onCreate, before onStart runs, and hidePDialog nulls it on the
 * first reply or error, so later refreshes run without a dialog. onDestroy dismisses it if no
 * reply came.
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

public class Empr_Emp_Status extends Activity {

    public static final String JSON_URL ="https://www.workhub.example/web_services/Empr_Status.php";

    private ListView listView;
    private ProgressDialog pDialog;

    String empr_id_receive;
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empr__emp__status);

        // The employer id stays fixed for the activity and is the only value posted.
        empr_id_receive = getIntent().getExtras().getString("empr_id");
        Toast.makeText(this, empr_id_receive + "", Toast.LENGTH_SHORT).show();

        tv_empty = (TextView) findViewById(R.id.empty);
        listView = (ListView) findViewById(R.id.list_empr_emp_status);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Values come from the tapped row's views, so the detail screen receives the text
                // the adapter displayed for that position.
                TextView emp_name = (TextView) view.findViewById(R.id.emp_name);
                TextView emp_id = (TextView) view.findViewById(R.id.emp_id);
                TextView task_name = (TextView) view.findViewById(R.id.task_name);
                TextView task_desc = (TextView) view.findViewById(R.id.task_desc);
                TextView date_in = (TextView) view.findViewById(R.id.date_in);
                TextView date_out = (TextView) view.findViewById(R.id.date_out);
                TextView time_in = (TextView) view.findViewById(R.id.time_in);
                TextView time_out = (TextView) view.findViewById(R.id.time_out);

                // Extra keys are lowercase here, unlike the uppercase keys used for
                // Emp_Stat_Details, and Empr_StatusDetails has to read these exact names.
                Intent in = new Intent(Empr_Emp_Status.this, Empr_StatusDetails.class);
                in.putExtra("emp_name", emp_name.getText().toString());
                in.putExtra("emp_id", emp_id.getText().toString());
                in.putExtra("time_in", time_in.getText().toString());
                in.putExtra("time_out", time_out.getText().toString());
                in.putExtra("date_in", date_in.getText().toString());
                in.putExtra("date_out", date_out.getText().toString());
                in.putExtra("task_name", task_name.getText().toString());
                in.putExtra("task_desc", task_desc.getText().toString());
                startActivity(in);
            }
        });

    }

    private void get_Employee_Status() {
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
                        // On failure the dialog is still dismissed, so the screen does not stay on
                        // Loading after a network error.
                        Toast.makeText(Empr_Emp_Status.this, "" + error.toString(), Toast.LENGTH_LONG).show();
                        hidePDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("empr_id", empr_id_receive);
                return params;
            }
        };

        //Adding our request to the queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void showJSON(String response) {
        //Creating a ParseJSON_Empr_Emp_Status object
        ParseJSON_Empr_Emp_Status pj = new ParseJSON_Empr_Emp_Status(response);
        //Invoking parseJSONA method of ParseJSON_Empr_Emp_Status class
        pj.parseJSONA();
        //Populating ListView
        CustomListEmpr_Emp_Status cl = new CustomListEmpr_Emp_Status(this, ParseJSON_Empr_Emp_Status.emp_id, ParseJSON_Empr_Emp_Status.emp_name,
                ParseJSON_Empr_Emp_Status.date_in,  ParseJSON_Empr_Emp_Status.date_out, ParseJSON_Empr_Emp_Status.time_in, ParseJSON_Empr_Emp_Status.time_out,
                ParseJSON_Empr_Emp_Status.task_name, ParseJSON_Empr_Emp_Status.task_desc);
        // The parsed static arrays are passed in the order the CustomListEmpr_Emp_Status
        // constructor takes them, emp_id first. With a count of zero the list is hidden and the
        // empty-state text made visible instead of attaching an empty adapter.
        if(cl.getCount()!=0)
            listView.setAdapter(cl);
        else {
            listView.setVisibility(View.INVISIBLE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the case where the activity is destroyed while a request is still pending, so the
        // dialog does not outlive its window.
        hidePDialog();

    }

    private void hidePDialog() {
        // The null check and reset mean only the first of the callback or onDestroy calls actually
        // dismisses.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate has created the dialog, and again on every later return to this
        // screen, re-fetching the list each time.
        get_Employee_Status();
    }
}
