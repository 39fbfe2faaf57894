/*
 * Registers an employer: eight text fields are read when the button is pressed, rejected with a
 * toast if any is empty, and otherwise sent as one form POST through Volley. onCreate loads the
 * layout, binds every view through initialize(), applies the asset font and installs the click
 * handler. The handler copies the trimmed inputs into instance fields, and AddEmpr's getParams
 * reads those fields when Volley encodes the request body. Whatever the server returns, or the
 * Volley error text, is shown as a long toast.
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

public class SignUp extends Activity {
    /**
     * These values go out unchanged as the POST parameter names, so the mixed EMPR_ and EMP_
     * prefixes are part of what the request carries; editing one changes the key the receiver
     * sees.
     */
    public static final String EMP_NAME = "EMPR_Name";
    public static final String EMP_USERNAME = "EMP_Username";
    public static final String EMP_EMAIL = "EMPR_Email";
    public static final String EMP_PASSWORD = "EMP_Password";
    public static final String EMP_ADDRESS = "EMPR_Address";
    public static final String EMP_COMPANY = "EMPR_Company";
    public static final String EMP_COMPANY_TYPE = "EMPR_Companytype";
    public static final String EMP_PHONE = "EMPR_Phone";
    Button btn_Add;
    TextView tv_empr_signup, tv_empr_name, tv_empr_username, tv_empr_password, tv_empr_address, tv_empr_company,
            tv_empr_company_type, tv_empr_phone, tv_empr_email;
    EditText et_NAME, et_USERNAME, et_PASSWORD, et_ADDRESS, et_COMPANY, et_COMPANY_TYPE, et_PHONE, et_EMAIL;
    /**
     * Snapshot of the inputs taken at click time; getParams reads these fields rather than the
     * EditTexts, so the values sent are the ones that passed the empty check.
     */
    String empr_name, empr_username, empr_password, empr_address, empr_company, empr_company_type, empr_phone, empr_email;
    private static final String ADD_URL = "https://www.workhub.example/web_services/add_empr.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // The font is created before initialize() runs, but it is applied only afterwards, because
        // the TextView fields stay null until initialize() binds them.
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/pacifico.ttf");
        initialize();
        tv_empr_signup.setTypeface(font);
        tv_empr_name.setTypeface(font);
        tv_empr_username.setTypeface(font);
        tv_empr_email.setTypeface(font);
        tv_empr_password.setTypeface(font);
        tv_empr_address.setTypeface(font);
        tv_empr_company.setTypeface(font);
        tv_empr_company_type.setTypeface(font);
        tv_empr_phone.setTypeface(font);
        btn_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means whitespace-only input counts as empty, e.g. "   " becomes
                // "" and fails the check below.
                empr_name = et_NAME.getText().toString().trim();
                empr_username = et_USERNAME.getText().toString().trim();
                empr_password = et_PASSWORD.getText().toString().trim();
                empr_address = et_ADDRESS.getText().toString().trim();
                empr_company = et_COMPANY.getText().toString().trim();
                empr_company_type = et_COMPANY_TYPE.getText().toString().trim();
                empr_phone = et_PHONE.getText().toString().trim();
                empr_email = et_EMAIL.getText().toString().trim();
                // matches("") is true only when the whole string is empty, so this rejects the
                // form if any one of the eight fields is blank.
                if (empr_name.matches("") || empr_username.matches("") || empr_password.matches("") || empr_address.matches("") || empr_company.matches("") || empr_company_type.matches("") || empr_phone.matches("") || empr_email.matches("")) {
                    Toast.makeText(SignUp.this, "Enter all values", Toast.LENGTH_LONG).show();

                } else {
                    AddEmpr();
                }
            }
        });
    }

    /**
     * Builds a POST whose body is the map returned by getParams; the response body is not parsed,
     * only shown as text in a toast.
     */
    private void AddEmpr() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ADD_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Toast.makeText(SignUp.this, response, Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(SignUp.this, error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it encodes the body, so it picks up the field values
                // present at that moment.
                Map<String, String> params = new HashMap<String, String>();
                params.put(EMP_NAME, empr_name);
                params.put(EMP_USERNAME, empr_username);
                params.put(EMP_EMAIL, empr_email);
                params.put(EMP_PASSWORD, empr_password);
                params.put(EMP_ADDRESS, empr_address);
                params.put(EMP_COMPANY, empr_company);
                params.put(EMP_COMPANY_TYPE, empr_company_type);
                params.put(EMP_PHONE, empr_phone);
                return params;
            }
        };
        // A new request queue is created for each submission, and the request is added to it
        // straight away.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * findViewById searches the layout set in onCreate, so this must run after setContentView or
     * every field would be null.
     */
    public void initialize() {
        btn_Add = (Button) findViewById(R.id.btn_signup);
        tv_empr_signup = (TextView) findViewById(R.id.tv_empr_signup);
        tv_empr_name = (TextView) findViewById(R.id.tv_empr_name);
        tv_empr_username = (TextView) findViewById(R.id.tv_empr_username);
        tv_empr_email = (TextView) findViewById(R.id.tv_empr_email);
        tv_empr_password = (TextView) findViewById(R.id.tv_empr_password);
        tv_empr_address = (TextView) findViewById(R.id.tv_empr_address);
        tv_empr_company = (TextView) findViewById(R.id.tv_empr_company);
        tv_empr_company_type = (TextView) findViewById(R.id.tv_empr_company_type);
        tv_empr_phone = (TextView) findViewById(R.id.tv_empr_phone);
        et_NAME = (EditText) findViewById(R.id.et_empr_name);
        et_USERNAME = (EditText) findViewById(R.id.et_empr_username);
        et_PASSWORD = (EditText) findViewById(R.id.et_empr_password);
        et_ADDRESS = (EditText) findViewById(R.id.et_empr_address);
        et_COMPANY = (EditText) findViewById(R.id.et_empr_company);
        et_COMPANY_TYPE = (EditText) findViewById(R.id.et_empr_company_type);
        et_PHONE = (EditText) findViewById(R.id.et_empr_phone);
        et_EMAIL = (EditText) findViewById(R.id.et_empr_email);

    }
}
