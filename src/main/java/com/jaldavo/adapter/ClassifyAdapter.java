/*
 * Backs a list of category rows. addClassifies fills an in-memory list behind a fixed leading
 * entry, and getCount and getClassify read from that list. getView binds each row's name and
 * highlights the row whose position equals selectedIndex. Rows are recycled through a holder kept
 * in the view's tag, so each TextView lookup happens once per inflated row.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.BeanClassfy;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BeanClassfy> classifies = new ArrayList<BeanClassfy>();

    private com.android.volley.toolbox.ImageLoader imageLoader;
    /**
     * Position of the highlighted row. It starts at 0, so the leading entry is highlighted until a
     * caller changes it. Setting it does not refresh the list; rows pick up the new value the next
     * time getView binds them.
     */
    public int selectedIndex;

    public ClassifyAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderUtil.getImageLoader();
    }

    public void addClassifies(List<BeanClassfy> lists) {
        // Each call puts the entry with id "0" ahead of the given items. A second call appends
        // another such entry after the rows already held.
        classifies.add(new BeanClassfy("0", "全部商品", ""));
        classifies.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return classifies.size();
    }

    public BeanClassfy getClassify(int position) {
        return classifies.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getClassify(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A holder is made only when a new row is inflated; a recycled row keeps the holder
            // already stored in its tag.
            convertView = inflater.inflate(R.layout.new_classcy_list_item, null);
            ClassifyHolder holder = new ClassifyHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_biaoti);
            convertView.setTag(holder);
        }

        ClassifyHolder holder = (ClassifyHolder) convertView.getTag();
        BeanClassfy classfy = classifies.get(position);

        holder.titleText.setText(classfy.getName());
        // Only the row whose position equals selectedIndex gets a white background and black text;
        // every other row is set back to light grey with grey text.
        if (selectedIndex == position) {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.titleText.setTextColor(Color.parseColor("#000000"));

        } else {
            convertView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            holder.titleText.setTextColor(Color.parseColor("#898989"));
        }

        return convertView;
    }

    private class ClassifyHolder {
        TextView titleText;
    }

}
