/*
 * Displays a list of strings, one per row, reusing each inflated row through a holder kept in its
 * tag.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;

import java.util.List;

/**
 * 更新公告Adapter
 */
public class UpdateNoticeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference from the constructor. It must not be null, since getCount calls size on
     * it.
     */
    private List<String> items;

    public UpdateNoticeAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here, and getItemId returns 0, for every position; row text is reached only
        // through getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        UpdateNoticeHolder holder;
        if (view == null) {
            // Inflated with no parent, so the row's root layout parameters from the XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_update_new, null);
            holder = new UpdateNoticeHolder();
            holder.textView = (TextView) view.findViewById(R.id.tv_text);
            view.setTag(holder);
        } else {
            holder = (UpdateNoticeHolder) view.getTag();
        }
        holder.textView.setText(items.get(i));
        return view;
    }

    class UpdateNoticeHolder {
        TextView textView;

    }

}
