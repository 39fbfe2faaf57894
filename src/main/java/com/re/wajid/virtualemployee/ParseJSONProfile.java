/*
 * Parses the profile response, an object whose "result" array holds employee records, into five
 * parallel static arrays indexed by record. Profile constructs it, calls parseJSON and then reads
 * the arrays through the class.
 */
package com.re.wajid.virtualemployee;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJSONProfile {
    /**
     * These arrays are static, so each parse replaces them for every reader. Index i in all five
     * arrays refers to the same record.
     */
    public static String[] ids;
    public static String[] name;
    public static String[] email;
    public static String[] cell;
    public static String[] designation;

    public static final String JSON_ARRAY="result";
    public static final String KEY_ID="id";
    public static final String EMP_NAME="EMP_Name";
    public static final String EMP_EMAIL="EMP_Email";
    public static final String EMP_CELL="EMP_Phone";
    public static final String EMP_DESIGNATION="EMP_Designation";

    private JSONArray users=null;
    private String json;

    public ParseJSONProfile(String json){
        this.json=json;
    }
    /**
     * A missing "result" key leaves the previous arrays in place. A record lacking a key stops the
     * loop, which leaves that slot and the later slots null.
     */
    public void  parseJSON(){
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
            users=jsonObject.getJSONArray(JSON_ARRAY);
            ids=new String[users.length()];
            name=new String[users.length()];
            email=new String[users.length()];
            cell=new String[users.length()];
            designation=new String[users.length()];

            for (int i=0;i<users.length();i++){
                JSONObject jo=users.getJSONObject(i);
                ids[i]=jo.getString(KEY_ID);
                name[i]=jo.getString(EMP_NAME);
                email[i]=jo.getString(EMP_EMAIL);
                cell[i]=jo.getString(EMP_CELL);
                designation[i]=jo.getString(EMP_DESIGNATION);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
