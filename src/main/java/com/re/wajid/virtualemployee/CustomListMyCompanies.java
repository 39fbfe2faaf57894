/*
 * Fills my_companies_listview rows with a company name, an employer name and an id, one row per
 * element of the id array. The id TextView is read back by Emp_My_Companies when a row is tapped,
 * so it carries the employer id to the next screen.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListMyCompanies extends ArrayAdapter<String> {
    private String[] CompanyName;
    private String[] Empr_Name;
    private String[] ids;
    private Activity context;

    public CustomListMyCompanies(Activity context, String[] id, String[] companyName, String[] empr_name) {
        super(context, R.layout.my_companies_listview, id);
        this.context = context;
        this.ids=id;
        this.CompanyName = companyName;
        this.Empr_Name = empr_name;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.my_companies_listview, null, true);

        TextView txtCompanyName = (TextView) listViewItem.findViewById(R.id.company_name);
        TextView txtEmprName = (TextView) listViewItem.findViewById(R.id.empr_name);
        // Emp_My_Companies reads this view's text from the tapped row and sends it as EMPR_ID.
        TextView textid = (TextView) listViewItem.findViewById(R.id.id);


        // companyName and empr_name are indexed by the same position, so both must be at least as
        // long as id.
        txtCompanyName.setText(CompanyName[position]);
        txtEmprName.setText(Empr_Name[position]);
        textid.setText(ids[position]);

        return  listViewItem;
    }
}
