/*
 * Splits the "result" array of a company-list response into three parallel static arrays of id,
 * company name and employer name.
 */
package com.re.wajid.virtualemployee;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJSONmyCompanies {
    public static String[] ids;
    public static String[] Company_name;
    public static String[] Empr_name;

    public static final String JSON_ARRAY="result";
    public static final String KEY_ID="id";
    public static final String KEY_COMPANY_NAME="company_name";
    public static final String KEY_EMPR_NAME="empr_name";


    private JSONArray users=null;
    private String json;

    public ParseJSONmyCompanies(String json){
        this.json=json;
    }
    /**
     * Each record is read in the order company name, employer name, id. If a key is missing, the
     * catch ends parsing, so that record may keep a company name but a null id.
     */
    public void parseJSONA(){
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
            users=jsonObject.getJSONArray(JSON_ARRAY);
            Company_name=new String[users.length()];
            Empr_name=new String[users.length()];
            ids=new String[users.length()];
            for (int i=0;i<users.length();i++){
                JSONObject jo=users.getJSONObject(i);
                Company_name[i]=jo.getString(KEY_COMPANY_NAME);
                Empr_name[i]=jo.getString(KEY_EMPR_NAME);
                ids[i]=jo.getString(KEY_ID);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

}
