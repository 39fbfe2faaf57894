/*
 * Shows the employees that belong to one employer id, passed in as the "empr_id" extra. onCreate
 * posts that id to the employee endpoint with Volley and shows a loading dialog. The response runs
 * through ParseJSON_Empr_Employees and CustomListEmpr_Employees into the list, or the empty-text
 * view takes the list's place when the adapter reports no rows. Tapping a row copies the texts
 * shown in that row into an Intent for Empr_Emp_Details.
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

public class Empr_Employees extends Activity {
    private ProgressDialog pDialog;
    /**
     * Endpoint that receives the employer id as a POST form field and answers with the JSON that
     * showJSON parses.
     */
    public static final String JSON_URL = "https://www.workforce-api.example/web_services/Empr_getEmployees.php";
    private ListView listView;
    String empr_id_receive;
    TextView tv_empty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empr__employees);
        // getExtras() is read without a check, so the launching Intent must carry extras. The
        // value is kept in a field because getParams reads it later, when Volley builds the
        // request body.
        empr_id_receive=getIntent().getExtras().getString("empr_id");
        Toast.makeText(Empr_Employees.this, "" + empr_id_receive, Toast.LENGTH_SHORT).show();
        tv_empty=(TextView)findViewById(R.id.empty);

        listView=(ListView)findViewById(R.id.list_empr_employees);
        // The request goes out before the dialog is created. This still works because Volley
        // delivers its callbacks on the main thread, which cannot run them until onCreate has
        // returned and pDialog is set.
        get_Employees();
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The details come from the TextViews of the tapped row, not from the parser
                // arrays, so the next screen gets exactly what the row displays.
                TextView emp_name=(TextView)view.findViewById(R.id.emp_name);
                TextView emp_id=(TextView)view.findViewById(R.id.emp_id);
                TextView emp_email=(TextView)view.findViewById(R.id.emp_email);
                TextView emp_phone=(TextView)view.findViewById(R.id.emp_phone);
                Intent in=new Intent(Empr_Employees.this,Empr_Emp_Details.class);
                in.putExtra("EMP_NAME",emp_name.getText().toString());
                in.putExtra("EMP_ID",emp_id.getText().toString());
                in.putExtra("EMP_EMAIL",emp_email.getText().toString());
                in.putExtra("EMP_PHONE",emp_phone.getText().toString());
                startActivity(in);
            }
        });

    }
    private void get_Employees(){
        StringRequest stringRequest=new StringRequest(Request.Method.POST, JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed first, so the dialog is already gone even if parsing or building the
                // adapter throws.
                hidePDialog();
                showJSON(response);
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast appears, and the list keeps whatever it showed before.
                Toast.makeText(Empr_Employees.this,error.getMessage(),Toast.LENGTH_LONG).show();
                hidePDialog();
            }
        }){
            @Override
            protected Map<String ,String> getParams() throws AuthFailureError{
                Map<String,String> map=new HashMap<String,String>();
                map.put("empr_id",empr_id_receive);
                return map;
            }
        };
        // A new request queue is created on every call rather than shared.
        RequestQueue requestQueue= Volley.newRequestQueue(Empr_Employees.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Parses the response and binds the five parallel arrays, matched by index, into the adapter.
     * The parser fills static arrays, which are read here through the instance.
     */
    private void showJSON(String json){
        ParseJSON_Empr_Employees pj=new ParseJSON_Empr_Employees(json);
        pj.parseJSONA();
        CustomListEmpr_Employees cl=new CustomListEmpr_Employees(Empr_Employees.this,pj.ids,pj.Emp_id,pj.Name,pj.Email,pj.Phone);

        // When the adapter reports zero rows, the list is hidden and the R.id.empty text is shown
        // instead, so the screen is not left blank.
        if (cl.getCount() !=0) {
            listView.setAdapter(cl);
        }
        else {
            listView.setVisibility(View.INVISIBLE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the Activity when it is closed before
        // the response arrives.
        hidePDialog();
    }
    private void hidePDialog(){
        // Setting the field to null after dismissing makes later calls, from the response, the
        // error handler or onDestroy, do nothing.
        if (pDialog!=null){
            pDialog.dismiss();
            pDialog=null;
        }
    }
}
