/*
 * Shows red packets with one layout for packet type "0" and another for type "1"; any other type
 * gets no bound content. getItemViewType picks the type. getView inflates or reuses the matching
 * layout through a holder in the tag. It then fills money, tip, name, usage range and a yyyy-MM-dd
 * validity range. The list comes from the three-argument constructor and is kept by reference; no
 * method here changes it.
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

public class RedPacketListAdapter extends BaseAdapter {

    private Context context;
    private List<RedBean.DataBean> dataList;
    private LayoutInflater inflater;

    private String title;
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;
    private static final int TYPE_COUNT = 2;

    /**
     * Written by every getView call from getItemViewType and read only within that same call.
     */
    private int currentType;

    public RedPacketListAdapter() {
    }

    public RedPacketListAdapter(Context context, LayoutInflater inflater, List<RedBean.DataBean> data) {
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
        // The type text "0" gives TYPE_FIRST and "1" gives TYPE_SECOND. Any other value, such as 2
        // or null, gives IGNORE_ITEM_VIEW_TYPE, which tells the list not to recycle that row's
        // view.
        return "0".equals(dataList.get(position).getPacket_type() + "") ? TYPE_FIRST : "1".equals(dataList.get(position).getPacket_type() + "") ? TYPE_SECOND : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        // Counts only the two recyclable types. Ignored rows are kept out of the recycle pools, so
        // a reused view reaching either branch has that branch's holder in its tag.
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
                convertView = inflater.inflate(R.layout.item_new_listed, null);
                firstHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
                firstHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                firstHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
                firstHolder.useText = (TextView) convertView.findViewById(R.id.tv_use);
                firstHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(firstHolder);
            } else {
                firstHolder = (FirstTypeHolder) convertView.getTag();
            }
            // Seconds times 1000 gives milliseconds for Date, so 3600 seconds becomes 3600000 ms.
            // The String round trip yields the same long.
            Date dateGet = new Date(Long.parseLong(String.valueOf((dataList.get(position).getGet_time()) * 1000l)));
            Date datePass = new Date(Long.parseLong(String.valueOf((dataList.get(position).getPass_time()) * 1000l)));
            // A new formatter is built on every bind and uses the default time zone, so each date
            // shows as year-month-day in local time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            firstHolder.moneyText.setText(dataList.get(position).getMoney() + "");
            firstHolder.nameText.setText(dataList.get(position).getPacket_tip());
            firstHolder.titleText.setText(dataList.get(position).getName());
            firstHolder.useText.setText("使用范围:" + dataList.get(position).getVariety());
            firstHolder.timeText.setText("有效期:" + format.format(dateGet) + " - " + format.format(datePass));


        } else if (currentType == TYPE_SECOND) {
            if (convertView == null) {
                secondHolder = new SecondTypeHolder();
                // Type 1 rows use item_new_redlisted, while type 0 rows above use item_new_listed.
                convertView = inflater.inflate(R.layout.item_new_redlisted, null);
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
        } else if (convertView == null) {
            convertView = new View(parent.getContext());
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
