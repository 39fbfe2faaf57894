/*
 * Shows employee records as list rows, filling empr_employees_listrow from five parallel arrays: a
 * row id, employee id, name, email and phone. The adapter is built over the id array, so that
 * array's length is the row count. The other four arrays must be at least as long.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListEmpr_Employees extends ArrayAdapter<String> {
    private String[] Emp_Id;
    private String[] Name;
    private String[] Email;
    private String[] Phone;
    private String[] ids;
    private Activity context;

    public CustomListEmpr_Employees(Activity context, String[] id, String[] emp_Id, String[] name,String[] email,String[] phone) {
        // getView is overridden and inflates its own layout, so this layout id does not shape the
        // list rows. The id array passed here is what getCount counts.
        super(context, R.layout.my_companies_listview, id);
        this.context = context;
        this.ids=id;
        this.Emp_Id = emp_Id;
        this.Name = name;
        this.Email = email;
        this.Phone = phone;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.empr_employees_listrow, null, true);

        TextView id = (TextView) listViewItem.findViewById(R.id.id);
        TextView emp_id = (TextView) listViewItem.findViewById(R.id.emp_id);
        TextView emp_name = (TextView) listViewItem.findViewById(R.id.emp_name);
        TextView emp_email = (TextView) listViewItem.findViewById(R.id.emp_email);
        TextView emp_phone = (TextView) listViewItem.findViewById(R.id.emp_phone);


        // All five TextViews read the same index. Row n therefore shows element n of each array.
        id.setText(ids[position]);
        emp_id.setText(Emp_Id[position]);
        emp_name.setText(Name[position]);
        emp_email.setText(Email[position]);
        emp_phone.setText(Phone[position]);

        return  listViewItem;
    }
}
