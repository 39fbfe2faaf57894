/*
 * Shows an employee's profile. onCreate binds the views and loads two slide animations and a font
 * from assets. Each onStart posts the identifier from the "email" extra to the profile endpoint
 * and animates the five detail rows in while the request runs. The reply goes through
 * ParseJSONProfile, and showJSON copies its static arrays into the text views.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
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

public class Profile extends Activity implements Animation.AnimationListener {

    /**
     * Endpoint that takes an "emp_id" form field and returns the "result" array that
     * ParseJSONProfile reads.
     */
    public static final String PROFILE_URL = "https://www.workforce-api.example/web_services/Emp_Profile.php";
    TextView emp_name, emp_id, emp_mobile, emp_designation, emp_email, tv_username;
    String emp_id_receive;
    LinearLayout Name, Email, Cell, Emp_Id, Company;
    Animation slideLeft, slideRight;
    String employee_name, employee_email, employee_cell, employee_designation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The value comes from the "email" extra, but it is sent to the server as "emp_id" and
        // later shown in the emp_id view.
        emp_id_receive = getIntent().getExtras().getString("email");

        emp_name = (TextView) findViewById(R.id.emp_name);
        emp_id = (TextView) findViewById(R.id.emp_id);
        emp_mobile = (TextView) findViewById(R.id.emp_mobile);
        emp_designation = (TextView) findViewById(R.id.emp_designation);
        emp_email = (TextView) findViewById(R.id.emp_email);
        tv_username = (TextView) findViewById(R.id.tv_username);

        Name = (LinearLayout) findViewById(R.id.Name);
        Email = (LinearLayout) findViewById(R.id.Email);
        Cell = (LinearLayout) findViewById(R.id.Cell);
        Emp_Id = (LinearLayout) findViewById(R.id.Emp_Id);
        Company = (LinearLayout) findViewById(R.id.Company);

        // The two animations are loaded once and reused by alternating rows. The Activity
        // registers as their listener, though its callbacks do nothing.
        slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        slideLeft.setAnimationListener(this);

        slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slideRight.setAnimationListener(this);

        // The font is read from the app's assets each time the Activity is created. A missing file
        // makes createFromAsset throw.
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/pacifico.ttf");
        tv_username.setTypeface(font);
        emp_name.setTypeface(font);
        emp_designation.setTypeface(font);

        emp_mobile.setTypeface(font);
        emp_id.setTypeface(font);
        emp_email.setTypeface(font);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the Activity becomes visible again, so the profile is fetched
        // again and the rows animate again on each return.
        sendRequest_of_Email();
        // Each row is made visible before its animation starts, and the rows alternate between the
        // two animations.
        Name.setVisibility(View.VISIBLE);
        Name.startAnimation(slideRight);
        Email.setVisibility(View.VISIBLE);
        Email.startAnimation(slideLeft);
        Cell.setVisibility(View.VISIBLE);
        Cell.startAnimation(slideRight);
        Emp_Id.setVisibility(View.VISIBLE);
        Emp_Id.startAnimation(slideLeft);
        Company.setVisibility(View.VISIBLE);
        Company.startAnimation(slideRight);

    }

    private void sendRequest_of_Email() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, PROFILE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                showJSON(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a toast appears, and the views keep their earlier values.
                Toast.makeText(Profile.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<String, String>();
                // Volley calls getParams when it builds the POST body, after onStart has queued
                // the request.
                map.put("emp_id", emp_id_receive);
                return map;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(Profile.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Each field joins every entry of its array with no separator. One record gives its value
     * unchanged, two records named "Ann" and "Bob" give "AnnBob", and an empty "result" gives an
     * empty string.
     */
    private void showJSON(String json) {
        ParseJSONProfile pj = new ParseJSONProfile(json);
        pj.parseJSON();

        String[] strArr_Name = ParseJSONProfile.name;
        StringBuilder strBuilder_Name = new StringBuilder();
        for (int i = 0; i < strArr_Name.length; i++) {
            strBuilder_Name.append(strArr_Name[i]);
        }
        employee_name = strBuilder_Name.toString();
        tv_username.setText(employee_name);
        emp_name.setText(employee_name);

        String[] strArr_Email = ParseJSONProfile.email;
        StringBuilder strBuilder_Email = new StringBuilder();
        for (int i = 0; i < strArr_Email.length; i++) {
            strBuilder_Email.append(strArr_Email[i]);
        }
        employee_email = strBuilder_Email.toString();
        emp_email.setText(employee_email);


        String[] strArr_Cell = ParseJSONProfile.cell;
        StringBuilder strBuilder_Cell = new StringBuilder();
        for (int i = 0; i < strArr_Cell.length; i++) {
            strBuilder_Cell.append(strArr_Cell[i]);
        }
        employee_cell = strBuilder_Cell.toString();
        emp_mobile.setText(employee_cell);


        String[] strArr_Designation = ParseJSONProfile.designation;
        StringBuilder strBuilder_Designation = new StringBuilder();
        for (int i = 0; i < strArr_Designation.length; i++) {
            strBuilder_Designation.append(strArr_Designation[i]);
        }
        employee_designation = strBuilder_Designation.toString();
        emp_designation.setText(employee_designation);

         // The id shown is the value passed in, not one taken from the response.
         emp_id.setText(emp_id_receive);
    }
}
