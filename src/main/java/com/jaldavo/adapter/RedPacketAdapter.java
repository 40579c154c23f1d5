/*
 * Shows a list of red packets in two layouts chosen by packet type. getItemViewType maps type "0"
 * to the first layout and any other value to the second. getView inflates or reuses the matching
 * layout and fills the same five fields in each. The list comes from the three-argument
 * constructor and is kept by reference, so addData and clearData also change the caller's list.
 * Times in the data are treated as seconds and turned into a yyyy-MM-dd validity range.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.RedBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedPacketAdapter extends BaseAdapter {

    private Context context;
    private List<RedBean.DataBean> dataList;
    private LayoutInflater inflater;

    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;
    private static final int TYPE_COUNT = 2;

    /**
     * Set on every getView call from getItemViewType and read only within that same call.
     */
    private int currentType;

    public RedPacketAdapter() {
    }


    public void addData(List<RedBean.DataBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public RedPacketAdapter(Context context, LayoutInflater inflater, List<RedBean.DataBean> data) {
        this.context = context;
        this.dataList = data;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set, as after the no-argument constructor.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The packet type is compared as text, so a numeric 0 and the string "0" both give the
        // first type. Every other value, null included, gives the second.
        return "0".equals(dataList.get(position).getPacket_type() + "") ? TYPE_FIRST : TYPE_SECOND;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, here 0 and 1. The list
        // then keeps a separate recycle pool per layout, so a reused view always carries the
        // holder type its branch casts to.
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FirstTypeHolder firstHolder = null;
        SecondTypeHolder secondHolder = null;

        currentType = getItemViewType(position);

        if (currentType == TYPE_FIRST) {
            if (convertView == null) {
                firstHolder = new FirstTypeHolder();
                // Type 0 rows use item_new_redlisted2.
                convertView = inflater.inflate(R.layout.item_new_redlisted2, null);
                firstHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
                firstHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                firstHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
                firstHolder.useText = (TextView) convertView.findViewById(R.id.tv_use);
                firstHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(firstHolder);
            } else {
                firstHolder = (FirstTypeHolder) convertView.getTag();
            }
            // get_time and pass_time are seconds, multiplied by 1000 to get milliseconds for Date;
            // 86400 seconds becomes 86400000 ms. The String round trip yields the same long value.
            Date dateGet = new Date(Long.parseLong(String.valueOf((dataList.get(position).getGet_time()) * 1000l)));
            Date datePass = new Date(Long.parseLong(String.valueOf((dataList.get(position).getPass_time()) * 1000l)));
            // A new formatter is built on every bind and uses the device's default time zone. It
            // prints each end of the range as yyyy-MM-dd.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            firstHolder.moneyText.setText(dataList.get(position).getMoney() + "");
            firstHolder.nameText.setText(dataList.get(position).getPacket_tip());
            firstHolder.titleText.setText(dataList.get(position).getName());
            firstHolder.useText.setText("使用范围:" + dataList.get(position).getVariety());
            firstHolder.timeText.setText("有效期:" + format.format(dateGet) + " - " + format.format(datePass));


        } else if (currentType == TYPE_SECOND) {
            if (convertView == null) {
                secondHolder = new SecondTypeHolder();
                // Second-type rows use item_new_listed2 but fill the same five views as the first
                // type.
                convertView = inflater.inflate(R.layout.item_new_listed2, null);
                secondHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
                secondHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                secondHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
                secondHolder.useText = (TextView) convertView.findViewById(R.id.tv_use);
                secondHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(secondHolder);
            } else {
                secondHolder = (SecondTypeHolder) convertView.getTag();
            }
            Date dateGet = new Date(Long.parseLong(String.valueOf((dataList.get(position).getGet_time()) * 1000l)));
            Date datePass = new Date(Long.parseLong(String.valueOf((dataList.get(position).getPass_time()) * 1000l)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            secondHolder.moneyText.setText(dataList.get(position).getMoney() + "");
            secondHolder.nameText.setText(dataList.get(position).getPacket_tip());
            secondHolder.titleText.setText(dataList.get(position).getName());
            secondHolder.useText.setText("使用范围:" + dataList.get(position).getVariety());
            secondHolder.timeText.setText("有效期:" + format.format(dateGet) + " - " + format.format(datePass));
        }
        return convertView;
    }

    class FirstTypeHolder {
        TextView moneyText;
        TextView nameText;
        TextView titleText;
        TextView useText;
        TextView timeText;
    }

    class SecondTypeHolder {
        TextView moneyText;
        TextView nameText;
        TextView titleText;
        TextView useText;
        TextView timeText;
    }
}
