/*
 * Binds each position to one emp_statistics row showing an id, an employer name, in and out dates
 * and times, and a task name and description. ArrayAdapter receives ids, so ids.length decides how
 * many rows exist. The seven other arrays are read at the same index and must be at least that
 * long.
 */
package com.re.wajid.virtualemployee;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListStatistics extends ArrayAdapter<String> {
    private String[] Empr_Name;
    private String[] DateOut;
    private String[] TimeIn;
    private String[] TimeOut;
    private String[] DateIn;
    private String[] TaskName;
    private String[] TaskDesc;
    private String[] ids;
    private Activity context;

    /**
     * All eight parameters are String[], so swapping two arguments still compiles but puts data in
     * the wrong column. Callers must follow this parameter order, which differs from the order the
     * fields are declared in.
     */
    public CustomListStatistics(Activity context, String[] ids, String[] Empr_Name, String[] DateIn,String[] DateOut,String[] TimeIn,String[] TimeOut,String[] TaskName,String[] TaskDesc) {
        super(context, R.layout.emp_statistics, ids);
        this.context = context;
        this.ids=ids;
        this.DateIn=DateIn;
        this.DateOut = DateOut;
        this.TimeIn = TimeIn;
        this.TimeOut=TimeOut;
        this.TaskName=TaskName;
        this.TaskDesc=TaskDesc;
        this.Empr_Name=Empr_Name;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new view is inflated on each call, and convertView is not reused.
        View listViewItem = inflater.inflate(R.layout.emp_statistics, null, true);
        TextView textid = (TextView) listViewItem.findViewById(R.id.id);

        TextView txtEmprName = (TextView) listViewItem.findViewById(R.id.empr_name);
        TextView txtDateIn = (TextView) listViewItem.findViewById(R.id.date_in);
        TextView txtDateOut = (TextView) listViewItem.findViewById(R.id.date_out);
        TextView txtTimeIn = (TextView) listViewItem.findViewById(R.id.time_in);
        TextView txtTimeOut = (TextView) listViewItem.findViewById(R.id.time_out);
        TextView txtTask = (TextView) listViewItem.findViewById(R.id.task_name);
        TextView txtTaskDesc = (TextView) listViewItem.findViewById(R.id.task_desc);

        // For position 0 the row shows ids[0], Empr_Name[0], DateIn[0], DateOut[0], TimeIn[0],
        // TimeOut[0], TaskName[0] and TaskDesc[0].
        textid.setText(ids[position]);
        txtEmprName.setText(Empr_Name[position]);
        txtDateIn.setText(DateIn[position]);
        txtDateOut.setText(DateOut[position]);
        txtTimeIn.setText(TimeIn[position]);
        txtTimeOut.setText(TimeOut[position]);
        txtTask.setText(TaskName[position]);
        txtTaskDesc.setText(TaskDesc[position]);

        return  listViewItem;
    }
}
