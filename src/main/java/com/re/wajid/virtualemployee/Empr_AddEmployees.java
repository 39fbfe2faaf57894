/*
 * Screen where an employer links an employee by ID: it takes the employer id from the Intent extra
 * "empr_id", reads an employee id typed by the user, and posts both to a web service, toasting the
 * server reply or the error. The employer id is fixed for the activity's life. emp_id is re-read
 * on every click and then read again by getParams when Volley builds the body.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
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

import java.util.HashMap;
import java.util.Map;

public class Empr_AddEmployees extends Activity {

    TextView tv;
    EditText et_emp_id;
    Button btn_emp_id;
    String emp_id, empr_id_receive;

    private static final String ADD_URL ="https://www.workhub.example/web_services/Empr_to_Emp.php";

    /**
     * POST field names for the two values; onCreate reads the Intent with its own literal
     * "empr_id", not with this constant.
     */
    public static final String EMPR_ID = "empr_id";
    public static final String EMP_ID = "emp_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empr_add_employees);

        empr_id_receive= getIntent().getExtras().getString("empr_id");
        Toast.makeText(this, empr_id_receive+"", Toast.LENGTH_SHORT).show();

        // initiliaze must run before the setTypeface calls, which dereference the view fields it
        // assigns.
        initiliaze();
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/pacifico.ttf");

        tv.setTypeface(font);
        btn_emp_id.setTypeface(font);
        et_emp_id.setTypeface(font);

        Toast.makeText(this, empr_id_receive+"", Toast.LENGTH_SHORT).show();

        btn_emp_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the sign-up screen, this text is not trimmed, so an id of only spaces
                // passes the empty check and is sent as typed.
                emp_id = et_emp_id.getText().toString();
                if (emp_id.matches("")){
                    Toast.makeText(Empr_AddEmployees.this, "Enter your employee ID!", Toast.LENGTH_LONG).show();
                }
                else
                    AddEmp();
            }
        });

    }

    public void initiliaze(){
        tv = (TextView) findViewById(R.id.tv);
        btn_emp_id = (Button) findViewById(R.id.btn_emp_id);
        et_emp_id = (EditText) findViewById(R.id.et_emp_id);
    }

    private void AddEmp() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ADD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Toast.makeText(Empr_AddEmployees.this, response, Toast.LENGTH_LONG).show();


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(Empr_AddEmployees.this, error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Read when Volley encodes the body, so it sends the employer id from the Intent
                // and the id from the latest click.
                Map<String, String> params = new HashMap<String, String>();
                params.put(EMPR_ID, empr_id_receive);
                params.put(EMP_ID, emp_id);
                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
}
