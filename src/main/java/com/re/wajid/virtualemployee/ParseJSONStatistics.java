/*
 * Turns a JSON response with a "result" array of attendance records into eight parallel static
 * String arrays, one per field, so that index i across all of them describes record i. The
 * constructor only stores the text. parseJSONA does the work and must run before the arrays are
 * read.
 */
package com.re.wajid.virtualemployee;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJSONStatistics {
    /**
     * These arrays are shared static state: each call to parseJSONA replaces every one of them,
     * for all callers.
     */
    public static String[] ids;
    public static String[] Empr_name;
    public static String[] DateIn;
    public static String[] DateOut;
    public static String[] TimeIn;
    public static String[] TimeOut;
    public static String[] TaskName;
    public static String[] TaskDesc;

    public static final String JSON_ARRAY="result";
    public static final String KEY_ID="id";
    /**
     * The Empr_name array is filled from the "empr_id" key.
     */
    public static final String KEY_EMPR_NAME="empr_id";
    public static final String KEY_DATEIN="date_in";
    public static final String KEY_DATEOUT="date_out";
    public static final String KEY_TIMEIN="time_in";
    public static final String KEY_TIMEOUT="time_out";
    public static final String KEY_TASK="task";
    public static final String KEY_TASKDESC="task_desc";

    private JSONArray users=null;
    private String json;
    public ParseJSONStatistics(String json){
        this.json=json;
    }
    /**
     * getString throws JSONException when a key is absent, and the catch then ends parsing, so the
     * allocated arrays stay null from that record on. A response with no "result" array leaves all
     * eight arrays as the previous parse left them.
     */
    public void parseJSONA(){
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
            users=jsonObject.getJSONArray(JSON_ARRAY);
            ids=new String[users.length()];
            Empr_name=new String[users.length()];
            DateIn=new String[users.length()];
            DateOut=new String[users.length()];
            TimeIn=new String[users.length()];
            TimeOut=new String[users.length()];
            TaskName=new String[users.length()];
            TaskDesc=new String[users.length()];

            for (int i=0;i<users.length();i++){
                JSONObject jo=users.getJSONObject(i);
                ids[i]=jo.getString(KEY_ID);
                Empr_name[i]=jo.getString(KEY_EMPR_NAME);
                DateIn[i]=jo.getString(KEY_DATEIN);
                DateOut[i]=jo.getString(KEY_DATEOUT);
                TimeIn[i]=jo.getString(KEY_TIMEIN);
                TimeOut[i]=jo.getString(KEY_TIMEOUT);
                TaskName[i]=jo.getString(KEY_TASK);
                TaskDesc[i]=jo.getString(KEY_TASKDESC);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
