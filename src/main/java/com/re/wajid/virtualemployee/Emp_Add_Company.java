/*
 * Lets an employee link themselves to an employer by typing the employer's ID and posting it to a
 * web service. onCreate reads the employee value from the "email" extra, binds the views, applies
 * the pacifico font and wires the button. On a click, a non-empty ID is stored in empr_id and
 * AddEmpr posts both values. The server's reply, or the Volley error, is shown as a long toast.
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

public class Emp_Add_Company extends Activity {
TextView tv;
    Button btn_empr_id;
    EditText et_empr_id;
    /**
     * This endpoint receives a form-encoded POST with the fields empr_id and emp_id.
     */
    private static final String ADD_URL="https://www.workhub.example/web_services/Emp_to_Empr.php";
public static final String EMPR_ID="empr_id";
    public static final String EMP_ID="emp_id";
    String empr_id;
String emp_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp__add__company);
// getExtras() returns null when the activity is started without extras, so the launching intent
// must carry an "email" extra. Its value is what gets sent as emp_id.
emp_id=getIntent().getExtras().getString("email");
        // This call must come before the typeface and listener calls, because it assigns tv,
        // btn_empr_id and et_empr_id. Without it those fields are still null.
        initiliaze();
        Typeface font=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/pacifico.ttf");
tv.setTypeface(font);
 btn_empr_id.setTypeface(font);
        et_empr_id.setTypeface(font);
Toast.makeText(this,""+emp_id,Toast.LENGTH_SHORT).show();

btn_empr_id.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // The ID goes into a field rather than a local variable because getParams reads it later,
        // when Volley builds the request body.
        empr_id=et_empr_id.getText().toString();
// matches("") is true only for empty text. Input of only spaces passes this check and is posted.
if(empr_id.matches("")){
    Toast.makeText(Emp_Add_Company.this, "Enter your employeer ID!", Toast.LENGTH_LONG).show();
}
else{
    AddEmpr();
}
    }
});
    }
    public void initiliaze(){
tv=(TextView)findViewById(R.id.tv);
        btn_empr_id=(Button)findViewById(R.id.btn_empr_id);
        et_empr_id=(EditText)findViewById(R.id.et_empr_id);
    }

    private void AddEmpr(){


        StringRequest stringRequest=new StringRequest(Request.Method.POST,ADD_URL,new Response.Listener<String>(){
            @Override
            public void onResponse(String response) {
                Toast.makeText(Emp_Add_Company.this,response,Toast.LENGTH_LONG).show();

            }
        },new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Emp_Add_Company.this,error.toString(),Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map<String, String> getParams()  {
                Map<String,String> params=new HashMap<String, String>();
                params.put(EMPR_ID,empr_id);
                params.put(EMP_ID,emp_id);
                return params;
            }
        };

        // A new RequestQueue is created on each submission, and the request is added to it.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    };
}
