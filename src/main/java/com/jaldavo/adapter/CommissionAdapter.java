/*
 * Binds commission entries into list rows, each showing the add time, the mobile number and the
 * money amount. Callers append a page with addData or empty the list with clear, and both notify
 * the view so it rebinds. Rows are recycled through a holder kept in the view's tag, so the three
 * text views are looked up once per inflated row.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.CommissiondetailsBean;

import java.util.List;

/**
 * 佣金明细: one row per rebate from an invited friend (money, mobile, time).
 */
public class CommissionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null, because getCount, addData and clear use it without a check.
     */
    private List<CommissiondetailsBean.DataBean.ListBean> items;

    /**
     * Keeps the caller's list itself, so addData and clear change that same list.
     */
    public CommissionAdapter(Context context, List<CommissiondetailsBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void addData(List<CommissiondetailsBean.DataBean.ListBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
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
        // The position doubles as the id, so the same entry gets a different id after clear and a
        // reload.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row finds its three text views once and stores them in its tag; a recycled row
        // reads them back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_rewarddetailadapter, null);
            viewHolder = new ViewHolder();
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.mobileText = (TextView) convertView.findViewById(R.id.tv_mobile);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_jifen);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommissiondetailsBean.DataBean.ListBean item = items.get(position);
        viewHolder.timeText.setText(item.getAddtime());
        viewHolder.mobileText.setText(item.getMobile());
        // The raw money text gets a leading "+" and a trailing 元, so "5.00" shows as "+5.00元".
        viewHolder.moneyText.setText("+" + item.getMoney() + "元");
        return convertView;
    }

    static class ViewHolder {
        TextView timeText;
        TextView mobileText;
        TextView moneyText;
    }
}
