/*
 * Supplies grid cells from a label array. Each cell inflates emp_grid, or reuses a recycled one,
 * sets the label text and chooses an icon by comparing the label with fixed strings. getCount
 * returns the array length, which sets the number of cells. getItem and getItemId return null and
 * 0 for every position.
 */
package com.re.wajid.virtualemployee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Emp_ImageAdapter1 extends BaseAdapter {
    private Context context;
    private final String[] emp_gridLabels;

    public Emp_ImageAdapter1(Context context, String[] emp_gridLabels)
    {
        this.context = context;
        this.emp_gridLabels=emp_gridLabels;
    }
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View gridView;

        // Reusing convertView avoids inflating on every call. Each branch below sets both the text
        // and the image, so a recycled cell never keeps the icon of the label it showed before.
        if (convertView == null) {

            gridView = inflater.inflate(R.layout.emp_grid, null);
        } else {
            gridView = convertView;
        }

        // set value into textview
        TextView textView = (TextView) gridView
                .findViewById(R.id.emp_grid_item_label);
        textView.setText(emp_gridLabels[position]);

        // set image based on selected text
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.emp_grid_item_image);

        String label = emp_gridLabels[position];

        // The comparisons are exact and case-sensitive, including the leading space in " My
        // Profile". For example, "My Profile" without the space falls through to ic_launcher.
        if (label.equals("My Companies")) {
            imageView.setImageResource(R.drawable.my_companies);
        } else if (label.equals("Add Company")) {
            imageView.setImageResource(R.drawable.add_company);
        }
        else if (label.equals(" My Profile")) {
            imageView.setImageResource(R.drawable.profile);
        }

        else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }

        return gridView;
    }
    @Override
    public int getCount() {
        // The grid shows one cell per label, so three labels produce three cells.
        return emp_gridLabels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



}
