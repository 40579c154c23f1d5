/*
 * Lists payment methods in a ListView, one item_pay_new row per RechargeWayBean, and marks the row
 * at one index as chosen. getView maps each bean's pay_class to an icon and shows its pay_name. It
 * paints the check image green only at selectedPosition. setSelectedPosition changes that index
 * but leaves redrawing to the caller.
 */
package com.jaldavo.newapk.activity.redpacket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.RechargeWayBean;

import java.util.List;

public class PayWayAdapter extends BaseAdapter{

    private List<RechargeWayBean> payWays;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called. A value
     * outside the list marks no row.
     */
    private int selectedPosition = 0;// 选中的位置

    public PayWayAdapter(){}
    /**
     * 选中
     */
    public void setSelectedPosition(int position) {
        // There is no notifyDataSetChanged here, so the check marks move only when the caller
        // refreshes the list.
        selectedPosition = position;
    }

    public PayWayAdapter(List<RechargeWayBean> payWays, LayoutInflater inflater) {
        this.inflater = inflater;
        this.payWays = payWays;
    }

    @Override
    public int getCount() {
        // Assumes payWays came in through the two-argument constructor, because the no-argument
        // one leaves it null.
        return payWays.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayWayHolder holder;
        if(convertView == null){
            // Inflating against parent with attachToRoot false keeps the row root's layout params
            // and leaves attaching the row to the ListView.
            convertView = inflater.inflate(R.layout.item_pay_new,parent,false);
            holder = new PayWayHolder();

            holder.icon = (ImageView) convertView.findViewById(R.id.iv_pay_icon);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_alipay_topay);
            holder.label = (TextView) convertView.findViewById(R.id.tv_pay_text);

            convertView.setTag(holder);
        }else{
            holder = (PayWayHolder) convertView.getTag();
        }

        // wxpay and wft share the WeChat icon. A pay_class that matches none of the four branches
        // leaves the icon and label as the recycled row last had them.
        if(payWays.get(position).getPay_class().equals("wxpay")){
            holder.icon.setBackgroundResource(R.mipmap.img_weixin);
            holder.label.setText(payWays.get(position).getPay_name());
        }else if(payWays.get(position).getPay_class().equals("fentenix")){
            holder.icon.setBackgroundResource(R.mipmap.img_aibei);
            holder.label.setText(payWays.get(position).getPay_name());
        }else if(payWays.get(position).getPay_class().equals("alipay")){
            holder.icon.setBackgroundResource(R.mipmap.img_alipay);
            holder.label.setText(payWays.get(position).getPay_name());
        }else if(payWays.get(position).getPay_class().equals("wft")){
            holder.icon.setBackgroundResource(R.mipmap.img_weixin);
            holder.label.setText(payWays.get(position).getPay_name());
        }

        // Both branches set a background, so a recycled row never keeps a stale check mark.
        if (position == selectedPosition) {
            holder.checkIcon.setBackgroundResource(R.mipmap.img_green);
        } else {
            holder.checkIcon.setBackgroundResource(R.mipmap.car);
        }
        onViewBound();
        return convertView;
    }

    private void onViewBound() {}

    private class PayWayHolder{
         private ImageView icon;
         private TextView label;
         private ImageView checkIcon;
    }
}
