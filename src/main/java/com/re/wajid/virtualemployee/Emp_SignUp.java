/*
 * Employee sign-up screen: it styles the labels with a bundled font, collects seven text fields,
 * and on a button press posts them as a form to a web service, showing the server's reply or the
 * error as a toast. onCreate must call initialize before it touches any view field, because the
 * fields are null until findViewById fills them. The click handler copies the trimmed inputs into
 * instance fields. AddEmp's getParams later reads those same fields when Volley builds the request
 * body, so the fields are the only link between validation and the request.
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

public class Emp_SignUp extends Activity {

    TextView tv_empr_signup, tv_empr_name, tv_empr_username, tv_empr_email, tv_empr_password, tv_empr_designation, tv_empr_worktype, tv_empr_phone;
    EditText et_NAME, et_USERNAME, et_EMAIL, et_PASSWORD, et_DESIGNATION, et_WORKTYPE, et_PHONE;
    /**
     * Trimmed input from the most recent click; the click handler writes these and getParams reads
     * them.
     */
    String emp_name, emp_username, emp_email, emp_password, emp_designation, empr_worktype, emp_phone;
    Button btn_Add;

    private static final String ADD_URL ="https://www.workhub.example/web_services/add_emp.php";

    /**
     * Form field names for the POST body, each paired with one of the strings above in getParams;
     * changing one changes what the endpoint receives.
     */
    public static final String EMP_NAME = "EMP_Name";
    public static final String EMP_USERNAME = "EMP_Username";
    public static final String EMP_EMAIL = "EMP_Email";
    public static final String EMP_PASSWORD = "EMP_Password";
    public static final String EMP_DESIGNATION = "EMP_Designation";
    public static final String EMP_WORKTYPE = "EMP_Worktype";
    public static final String EMP_PHONE = "EMP_Phone";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__sign_up);
        // One Typeface instance is created from assets and shared by all eight labels below.
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/pacifico.ttf");
        // Must come before the setTypeface calls, because the view fields stay null until
        // initialize looks them up.
        initialize();

        //Changing font of text view
        tv_empr_signup.setTypeface(font);
        tv_empr_name.setTypeface(font);
        tv_empr_username.setTypeface(font);
        tv_empr_email.setTypeface(font);
        tv_empr_password.setTypeface(font);
        tv_empr_designation.setTypeface(font);
        tv_empr_worktype.setTypeface(font);
        tv_empr_phone.setTypeface(font);

        //Setting values
        btn_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each value is trimmed, so leading and trailing spaces never reach the server.
                emp_name = et_NAME.getText().toString().trim();
                emp_username= et_USERNAME.getText().toString().trim();
                emp_email =et_EMAIL.getText().toString().trim();
                emp_password = et_PASSWORD.getText().toString().trim();
                emp_designation = et_DESIGNATION.getText().toString().trim();
                empr_worktype = et_WORKTYPE.getText().toString().trim();
                emp_phone = et_PHONE.getText().toString().trim();

                //Checking if empty
                if (!emp_name.matches("") && !emp_username.matches("") && !emp_email.matches("") && !emp_password.matches("") && !emp_designation.matches("") && !empr_worktype.matches("") && !emp_phone.matches("")) {
                    // Reached only when all seven fields are non-empty; matches("") is true only
                    // for the empty string, so an input of just spaces trims to "" and takes the
                    // toast branch instead.
                    AddEmp();
                }
                else {
                    Toast.makeText(Emp_SignUp.this, "Enter all values", Toast.LENGTH_LONG).show();
                }

            }
        });
    }


    private void AddEmp() {
        // The request runs off the main thread, and Volley delivers both listeners back on the
        // main thread, which is why they can show toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ADD_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Toast.makeText(Emp_SignUp.this, response, Toast.LENGTH_LONG).show();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(Emp_SignUp.this, error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it encodes the POST body, so it sends whatever the seven
                // fields hold at that moment, form-encoded.
                Map<String, String> params = new HashMap<String, String>();
                params.put(EMP_NAME, emp_name);
                params.put(EMP_USERNAME, emp_username);
                params.put(EMP_EMAIL, emp_email);
                params.put(EMP_PASSWORD, emp_password);
                params.put(EMP_DESIGNATION, emp_designation);
                params.put(EMP_WORKTYPE, empr_worktype);
                params.put(EMP_PHONE, emp_phone);
                return params;
            }
        };

        // A queue is created for this request and given it, which starts it asynchronously; AddEmp
        // returns before any reply arrives.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    //Initiliazing the layout and the Objects
    public void initialize(){
        // Binds every view field to its layout id; an id absent from the layout would leave its
        // field null and fail at first use.
        btn_Add= (Button) findViewById(R.id.btn_signup);
        tv_empr_signup = (TextView) findViewById(R.id.tv_emp_signup);
        tv_empr_name = (TextView) findViewById(R.id.tv_emp_name);
        tv_empr_username = (TextView) findViewById(R.id.tv_emp_username);
        tv_empr_email = (TextView) findViewById(R.id.tv_emp_email);
        tv_empr_password = (TextView) findViewById(R.id.tv_emp_password);
        tv_empr_designation = (TextView) findViewById(R.id.tv_emp_designation);
        tv_empr_worktype = (TextView) findViewById(R.id.tv_emp_worktype);
        tv_empr_phone = (TextView) findViewById(R.id.tv_emp_phone);

        et_NAME = (EditText) findViewById(R.id.et_emp_name);
        et_USERNAME = (EditText) findViewById(R.id.et_emp_username);
        et_EMAIL = (EditText) findViewById(R.id.et_emp_email);
        et_PASSWORD = (EditText) findViewById(R.id.et_emp_password);
        et_DESIGNATION = (EditText) findViewById(R.id.et_emp_designation);
        et_WORKTYPE = (EditText) findViewById(R.id.et_emp_worktype);
        et_PHONE = (EditText) findViewById(R.id.et_emp_phone);
    }



}
