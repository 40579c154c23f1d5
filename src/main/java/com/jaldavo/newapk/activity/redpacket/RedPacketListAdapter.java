/*
 * addItems appends to the shared packet list and clearItems empties it, and each then calls
 * notifyDataSetChanged so the ListView redraws. Rows come in two types, item_new_redlisted for
 * packet_type 0 and item_new_listed otherwise. getViewTypeCount keeps recycled views of each type
 * apart. Each row shows money, tip, name, usage range and a validity range, with no selection or
 * can_use styling.
 */
package com.jaldavo.newapk.activity.redpacket;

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

public class RedPacketListAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so addItems and clearItems also change the caller's list. It
     * must be a list that supports addAll and clear.
     */
    private List<RedBean.DataBean> packets;
    private final static int TYPE_RED     = 0;
    private final static int TYPE_LISTED     = 1;
    private final static int TYPE_COUNT     = 2;

    private int viewType;

    public RedPacketListAdapter(){}

    public RedPacketListAdapter(Context context, LayoutInflater inflater, List<RedBean.DataBean> packets) {
        this.context = context;
        this.packets = packets;
        this.inflater = inflater;
    }

    /**
     * Appends after the existing rows, duplicates included, then asks the ListView to redraw.
     */
    public void addItems(List<RedBean.DataBean> list) {
        packets.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, after which getCount returns 0.
     */
    public void clearItems() {
        packets.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return packets != null ? packets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so AdapterView.getItemAtPosition hands back the packet at that
        // row.
        return packets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so they are not stable once the list is cleared and refilled.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // packet_type is turned into text. 0 gives "0" and TYPE_RED, and any other value, such as
        // 1 or 2, gives TYPE_LISTED.
        return "0".equals(""+packets.get(position).getPacket_type())?TYPE_RED:TYPE_LISTED;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Stored in a field but used only within this call.
        viewType = getItemViewType(position);
        if (viewType == TYPE_RED) {
            RedItemHolder holder = null;
            if (convertView == null) {
                holder = new RedItemHolder();
                convertView = inflater.inflate(R.layout.item_new_redlisted, null);

                holder.money = (TextView) convertView.findViewById(R.id.tv_money);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.use = (TextView) convertView.findViewById(R.id.tv_use);
                holder.time = (TextView) convertView.findViewById(R.id.tv_time);
                // The holder in the tag lets recycled views of this type skip the lookups.
                convertView.setTag(holder);
            } else {
                holder = (RedItemHolder) convertView.getTag();
            }

            // Seconds are scaled to milliseconds, so a get_time of 60 becomes 60000 ms.
            Date date = new Date(Long.parseLong(String.valueOf(packets.get(position).getGet_time() * 1000L)));
            Date date1 = new Date(Long.parseLong(String.valueOf(packets.get(position).getPass_time() * 1000L)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            holder.money.setText(packets.get(position).getMoney() + "");
            holder.name.setText(packets.get(position).getPacket_tip());
            holder.title.setText(packets.get(position).getName());
            holder.use.setText("使用范围:" + packets.get(position).getVariety());
            // Both dates are formatted yyyy-MM-dd in the device's default time zone and joined by
            // a dash.
            holder.time.setText("有效期:"+format.format(date) + " - " + format.format(date1));
        }else if (viewType == TYPE_LISTED){
            ListedItemHolder holder = null;
            if (convertView == null) {
                holder = new ListedItemHolder();
                convertView = inflater.inflate(R.layout.item_new_listed, null);

                holder.money      = (TextView) convertView.findViewById(R.id.tv_money);
                holder.name       = (TextView) convertView.findViewById(R.id.tv_name);
                holder.title      = (TextView) convertView.findViewById(R.id.tv_title);
                holder.use        = (TextView) convertView.findViewById(R.id.tv_use);
                holder.time       = (TextView) convertView.findViewById(R.id.tv_time);

                convertView.setTag(holder);
            } else {
                holder = (ListedItemHolder) convertView.getTag();
            }

            Date date = new Date(Long.parseLong(String.valueOf(packets.get(position).getGet_time() * 1000L)));
            Date date1 = new Date(Long.parseLong(String.valueOf(packets.get(position).getPass_time() * 1000L)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            holder.money.setText(packets.get(position).getMoney() + "");
            holder.name.setText(packets.get(position).getPacket_tip());
            holder.title.setText(packets.get(position).getName());
            holder.use.setText("使用范围:" + packets.get(position).getVariety());
            holder.time.setText("有效期:"+format.format(date) + " - " + format.format(date1));
        }
        return convertView;
    }

    /**
     * Caches the five text views of an item_new_redlisted row.
     */
    class RedItemHolder{
        TextView money;
        TextView name;
        TextView title;
        TextView use;
        TextView time;
    }

    /**
     * Caches the same five views for item_new_listed rows, so the tag cast stays distinct per view
     * type.
     */
    class ListedItemHolder{
        TextView money;
        TextView name;
        TextView title;
        TextView use;
        TextView time;
    }
}
