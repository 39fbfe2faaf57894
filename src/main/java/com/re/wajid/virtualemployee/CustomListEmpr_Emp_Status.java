/*
 * Binds one row of the empr_emp_status_listrow layout per position, using eight parallel string
 * arrays: employee id and name, in and out dates and times, and task name and description.
 * ArrayAdapter is handed only Emp_id, so the length of that array sets the row count. Every other
 * array must be at least that long, or getView throws ArrayIndexOutOfBoundsException for the later
 * positions.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListEmpr_Emp_Status extends ArrayAdapter<String> {
    private String[] Emp_id;
    private String[] Emp_name;
    private String[] Date_in;
    private String[] Date_out;
    private String[] Time_In;
    private String[] Time_Out;
    private String[] Task_Name;
    private String[] Task_desc;
    private Activity context;

    /**
     * The arrays are stored by reference. The same index i across all eight arrays must describe
     * one record.
     */
    public CustomListEmpr_Emp_Status(Activity context, String[] Emp_id, String[] Emp_name, String[] date_in,String[] date_out,String[] time_in,String[] time_out,String[] task_name,String[] task_desc) {
        super(context, R.layout.empr_emp_status_listrow, Emp_id);
        this.context = context;
        this.Emp_id = Emp_id;
        this.Emp_name = Emp_name;
        this.Date_in = date_in;
        this.Date_out = date_out;
        this.Time_In = time_in;
        this.Time_Out=time_out;
        this.Task_Name=task_name;
        this.Task_desc=task_desc;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and convertView is ignored, so each row is built
        // from scratch rather than recycled.
        View listViewItem = inflater.inflate(R.layout.empr_emp_status_listrow, null, true);

        TextView emp_id = (TextView) listViewItem.findViewById(R.id.emp_id);
        TextView emp_name = (TextView) listViewItem.findViewById(R.id.emp_name);
        TextView date_in = (TextView) listViewItem.findViewById(R.id.date_in);
        TextView date_out = (TextView) listViewItem.findViewById(R.id.date_out);
        TextView time_in = (TextView) listViewItem.findViewById(R.id.time_in);
        TextView time_out = (TextView) listViewItem.findViewById(R.id.time_out);
        TextView task_name = (TextView) listViewItem.findViewById(R.id.task_name);
        TextView task_desc = (TextView) listViewItem.findViewById(R.id.task_desc);


        // Every field is read at the same position. For position 2, all eight TextViews show
        // element 2 of their respective arrays.
        emp_id.setText(Emp_id[position]);
        emp_name.setText(Emp_name[position]);
        date_in.setText(Date_in[position]);
        date_out.setText(Date_out[position]);
        time_in.setText(Time_In[position]);
        time_out.setText(Time_Out[position]);
        task_name.setText(Task_Name[position]);
        task_desc.setText(Task_desc[position]);

        return  listViewItem;
    }
}
