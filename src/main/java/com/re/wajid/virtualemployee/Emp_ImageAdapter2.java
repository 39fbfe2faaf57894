/*
 * Supplies the two-cell dashboard grid used by Emp_Dashboard2. Each cell inflates emp_grid or
 * reuses convertView, shows its label, and maps the label to an icon by exact string match. The
 * cell count is the label array's length.
 */
package com.re.wajid.virtualemployee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Emp_ImageAdapter2 extends BaseAdapter{
    private Context context;
    private final String[] emp_gridLabels;
    public Emp_ImageAdapter2(Context context, String[] emp_gridLabels) {


        this.context = context;
        this.emp_gridLabels=emp_gridLabels;

    }
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;

        // A recycled cell is reused as is. This works because the text and the image are both
        // reset below on every call.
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

        // These strings must match GRID_LABELS in Emp_Dashboard2 exactly, with three and two
        // leading spaces. Any other label gets ic_launcher.
        if (label.equals("   Timer")) {
            imageView.setImageResource(R.drawable.timer);
        }
        else if (label.equals("  Statistics")) {
            imageView.setImageResource(R.drawable.stat);
        }


        else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }

        return gridView;
    }
    @Override
    public int getCount() {
        // Two labels yield two cells, at positions 0 and 1.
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
