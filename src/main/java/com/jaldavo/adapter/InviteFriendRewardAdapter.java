/*
 * Shows reward records, one row per entry with its time, mobile number and points text. The
 * adapter reads straight from the list it is given in the constructor or in setList, and does not
 * copy it. addItems and clearItems therefore change that same list object and then redraw. getView
 * inflates each row once and keeps its three text views in a ViewHolder on the view tag.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.RewardDetailBeans;

import java.util.List;

public class InviteFriendRewardAdapter extends BaseAdapter {
    private Context context;
    private List<RewardDetailBeans> items;

    /**
     * Adds into the held list itself, which is the list the caller passed in, so the caller sees
     * the new entries too.
     */
    public void addItems(List<RewardDetailBeans> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The argument is not read; the held list is emptied in place, which also empties the list
     * object the caller passed in.
     */
    public void clearItems(List<RewardDetailBeans> str) {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Points the adapter at the given list (the activity's) and redraws.
     */
    public void setList(List<RewardDetailBeans> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public InviteFriendRewardAdapter(Context context, List<RewardDetailBeans> items) {
        this.context = context;
        this.items = items;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_rewarddetailadapter, null);
            viewHolder = new ViewHolder();
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.mobileText = (TextView) convertView.findViewById(R.id.tv_mobile);
            viewHolder.jifenText = (TextView) convertView.findViewById(R.id.tv_jifen);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RewardDetailBeans item = items.get(position);

        viewHolder.timeText.setText(item.getAddtime());
        viewHolder.mobileText.setText(item.getMobile());
        viewHolder.jifenText.setText(item.getJifen());
        return convertView;
    }

    static class ViewHolder {
        public TextView timeText;
        public TextView mobileText;
        public TextView jifenText;
    }
}
