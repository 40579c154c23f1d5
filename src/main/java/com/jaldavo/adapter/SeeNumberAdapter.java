/*
 * Lists participation numbers as single text rows. addNumbers splits the comma-separated code
 * string of a BeanSeeNumber, appends each piece and redraws. getView inflates a row once and keeps
 * its text view in a ViewHolder tag, and bindNumber reads that tag back to set the text.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.BeanSeeNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeeNumberAdapter extends BaseAdapter {
    private List<String> items = new ArrayList<>();
    private LayoutInflater inflater;

    public SeeNumberAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the parent's layout params to the row
            // without adding the row to it here.
            convertView = inflater.inflate(R.layout.see_number_details_item, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.numberText = (TextView) convertView.findViewById(R.id.number_tv);

            convertView.setTag(viewHolder);
        }

        bindNumber(convertView, items.get(position));

        return convertView;
    }

    private void bindNumber(View convertView, String str) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.numberText.setText(str);
    }

    public void addNumbers(BeanSeeNumber number) {
        // Example: "12,15," gives ["12", "15"], because split drops trailing empty strings, while
        // "12,,15" keeps an empty middle entry that shows as a blank row.
        List<String> list = Arrays.asList(number.getGoucode().split(","));
        items.addAll(list);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView numberText;
    }
}
