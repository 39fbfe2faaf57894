/*
 * Reads employee attendance for an employer. The "result" array of a JSON object is split into
 * eight parallel static arrays of employee id, name, dates, punch times and task fields, with
 * index i in each naming the same record. Callers build the parser with the response text, call
 * parseJSONA, then read the arrays.
 */
package com.re.wajid.virtualemployee;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJSON_Empr_Emp_Status {

    public static String[] emp_id;
    public static String[] emp_name;
    public static String[] date_in;
    public static String[] date_out;
    public static String[] time_in;
    public static String[] time_out;
    public static String[] task_name;
    public static String[] task_desc;

    public static final String JSON_ARRAY="result";
    /**
     * These are the server's field names. Each one must be present in every record, since
     * getString throws for an absent key.
     */
    public static final String KEY_EMP_ID="EMP_ID4";
    public static final String KEY_EMP_NAME="EMP_Name";
    public static final String KEY_DATEIN="EMP_DateIn";
    public static final String KEY_DATEOUT="EMP_DateOut";
    public static final String KEY_TIMEIN="EMP_PunchinTime";
    public static final String KEY_TIMEOUT="EMP_PunchoutTime";
    public static final String KEY_TASK_NAME="EMP_TaskName";
    public static final String KEY_TASK_DESC="EMP_TaskDesc";

    private JSONArray users=null;
    private String json;
    public ParseJSON_Empr_Emp_Status(String json){
        this.json=json;
    }
    /**
     * The arrays are sized from the length of "result" first, then filled in record order. An
     * exception part way through leaves the remaining slots null, and a response without "result"
     * leaves the arrays from the last parse.
     */
    public void parseJSONA(){
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
            users=jsonObject.getJSONArray(JSON_ARRAY);
            emp_id=new String[users.length()];
            emp_name=new String[users.length()];
            date_in=new String[users.length()];
            date_out=new String[users.length()];
            time_in=new String[users.length()];
            time_out=new String[users.length()];
            task_name=new String[users.length()];
            task_desc=new String[users.length()];
                for (int i=0;i<users.length();i++){
                JSONObject jo=users.getJSONObject(i);
                emp_id[i]=jo.getString(KEY_EMP_ID);
                emp_name[i]=jo.getString(KEY_EMP_NAME);
                date_in[i]=jo.getString(KEY_DATEIN);
                    date_out[i]=jo.getString(KEY_DATEOUT);
                    time_in[i]=jo.getString(KEY_TIMEIN);
                    time_out[i]=jo.getString(KEY_TIMEOUT);
                    task_name[i]=jo.getString(KEY_TASK_NAME);
                    task_desc[i]=jo.getString(KEY_TASK_DESC);

            }
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

}
