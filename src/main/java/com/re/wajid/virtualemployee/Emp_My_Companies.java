/*
 * Lists the companies an employee belongs to and opens the dashboard for the chosen one. onCreate
 * reads the "email" and "email_to_send" extras, posts the first to JSON_URL as email_send, and
 * shows a progress dialog. The response is parsed by ParseJSONmyCompanies and bound through
 * CustomListMyCompanies. If there are zero rows, the list is hidden and an empty-state text is
 * shown instead. Tapping a row reads the employer id and company name back from that row's
 * TextViews and starts Emp_Dashboard2 with them and the employee values.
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

public class Emp_My_Companies extends Activity {
    TextView tv_empty;
    String emp_id;
    public static final String JSON_URL = "https://www.workhub.example/web_services/Emp_my_companies.php";
    private ProgressDialog pDialog;
    private ListView listView;
    /**
     * This value is not sent to the server. It is forwarded to the dashboard as EMP_EMAIL.
     */
    String email_rec;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__my__companies);
        tv_empty=(TextView)findViewById(R.id.empty);

        listView=(ListView)findViewById(R.id.list_my_companies);
        emp_id=getIntent().getExtras().getString("email");
        email_rec=getIntent().getExtras().getString("email_to_send");
Toast.makeText(this,""+emp_id,Toast.LENGTH_SHORT).show();
        // The request is queued before the dialog is created. Volley delivers its callbacks on the
        // main thread, which is still busy inside onCreate, so pDialog exists by the time a
        // callback calls hidePDialog.
        sendRequest();
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The values are taken from the tapped row's views, not from the arrays.
                // CustomListMyCompanies.getView fills R.id.id and R.id.company_name, so they hold
                // that position's employer id and company name.
                TextView empr_id=(TextView)view.findViewById(R.id.id);
                TextView empr_company_name=(TextView)view.findViewById(R.id.company_name);
                String empr_company_nameS=empr_company_name.getText().toString();
                String empr_ids=empr_id.getText().toString();
                Intent in=new Intent(Emp_My_Companies.this,Emp_Dashboard2.class);
                in.putExtra("EMP_ID",emp_id);
                in.putExtra("EMPR_ID",empr_ids);
                in.putExtra("EMPR_COMPANY",empr_company_nameS);
                in.putExtra("EMP_EMAIL",email_rec);
                startActivity(in);

            }
        });
    }
    private void sendRequest() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The dialog is dismissed before binding, so the list or the empty text
                        // appears without the spinner over it.
                        hidePDialog();
                        showJSON(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a failure the dialog is still dismissed. showJSON is not called, so
                        // neither the list nor the empty text is changed.
                        Toast.makeText(Emp_My_Companies.this,error.getMessage(),Toast.LENGTH_LONG).show();
                        hidePDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The server receives the "email" extra under the key email_send.
                params.put("email_send", emp_id);
                return params;
            }


        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }




    private void showJSON(String json) {

        ParseJSONmyCompanies pj = new ParseJSONmyCompanies(json);
        pj.parseJSONA();

        // The parser's ids array sets the row count. Company_name and Empr_name must be at least
        // as long.
        CustomListMyCompanies cl = new CustomListMyCompanies(this,pj.ids, pj.Company_name, pj.Empr_name );

        // A count of zero makes the ListView INVISIBLE, which keeps its layout space, and shows
        // tv_empty in its place.
        if(cl.getCount()!=0) {

            listView.setAdapter(cl);
        }
else{
            listView.setVisibility(View.INVISIBLE);
            tv_empty.setVisibility(View.VISIBLE);

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here closes a dialog that is still showing when the activity ends.
        // hidePDialog sets the field to null, so a second call does nothing.
        hidePDialog();
    }
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
