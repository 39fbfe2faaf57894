/*
 * Parses the employee-list response into five parallel static arrays, which Empr_Employees passes
 * to its list adapter right after calling parseJSONA.
 */
package com.re.wajid.virtualemployee;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJSON_Empr_Employees {
    /**
     * These fields are static, so a new parse overwrites them for every reader. All five share one
     * length, the size of the "result" array.
     */
    public static String[] ids;
    public static String[] Emp_id;
    public static String[] Name;
    public static String[] Email;
    public static String[] Phone;

    public static final String JSON_ARRAY="result";
    public static final String KEY_ID="id";
    public static final String KEY_EMP_ID="emp_id";
    public static final String KEY_NAME="emp_name";
    public static final String KEY_EMAIL="email";
    public static final String KEY_PHONE="phone";

    private JSONArray users=null;
    private String json;
    public ParseJSON_Empr_Employees(String json){
        this.json=json;
    }
    /**
     * An empty "result" array gives five zero-length arrays. A record missing any key stops the
     * loop and leaves the later entries null.
     */
    public void parseJSONA(){
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
            users=jsonObject.getJSONArray(JSON_ARRAY);
            ids=new String[users.length()];
            Emp_id=new String[users.length()];
            Name=new String[users.length()];
            Email=new String[users.length()];
            Phone=new String[users.length()];
            for (int i=0;i<users.length();i++){
                JSONObject jo=users.getJSONObject(i);
                ids[i]=jo.getString(KEY_ID);
                Emp_id[i]=jo.getString(KEY_EMP_ID);
                Name[i]=jo.getString(KEY_NAME);
                Email[i]=jo.getString(KEY_EMAIL);
                Phone[i]=jo.getString(KEY_PHONE);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
