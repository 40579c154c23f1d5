/*
 * Feeds a ListView with one row per packet bean, inflating item_listed_red for each new row view
 * and caching its child views in a ViewHolder kept as the view's tag. getView fills the title, the
 * packet money, the usage range and an expiry line from the item at the given position. getCount
 * guards against a null list, but getView reads the list directly. The list reference is stored as
 * given, so the caller's later changes show once the adapter is told to redraw.
 */
package com.jaldavo.newapk.activity.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.JpushRedBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JpushRedAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    List<JpushRedBean.PacketInfoBean> packets;

    public JpushRedAdapter(){}


    public JpushRedAdapter(Context context, LayoutInflater inflater, List<JpushRedBean.PacketInfoBean> packets) {
        this.context = context;
        this.packets = packets;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so an adapter built with the no-argument constructor
        // reports an empty list from getCount.
        return packets != null ? packets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = new ViewHolder();;
        if (convertView == null) {
            // With a null root, the layout params of the row's root element are not resolved
            // against the ListView.
            convertView = inflater.inflate(R.layout.item_listed_red,null);

            mHolder.title         = (TextView) convertView.findViewById(R.id.tv_title);
            mHolder.lineImage     = (ImageView) convertView.findViewById(R.id.im_line);
            mHolder.money         = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.moneyZero     = (TextView) convertView.findViewById(R.id.tv_money_zero);
            mHolder.touchMoney    = (TextView) convertView.findViewById(R.id.tv_touch_money);
            mHolder.name          = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.passLabel     = (TextView) convertView.findViewById(R.id.tv_get_pass);
            mHolder.mark          = (TextView) convertView.findViewById(R.id.tv_mark);
            mHolder.checkMark     = (ImageView) convertView.findViewById(R.id.im_check_mark);

            // The holder travels with the row view, so a recycled convertView takes the else
            // branch and skips the findViewById lookups.
            convertView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        Date date = new Date(Long.parseLong(String.valueOf(packets.get(position).getGet_time() * 1000L)));
        // Pass time is held in seconds and multiplied by 1000 for Date's millisecond constructor,
        // so 86400 becomes 86400000 ms. The string round trip returns the same long.
        Date date1 = new Date(Long.parseLong(String.valueOf(packets.get(position).getPass_time() * 1000L)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mHolder.title.setText(packets.get(position).getName());
        mHolder.money.setText(packets.get(position).getPacket_money()+"");
        mHolder.name.setText("使用范围:" + packets.get(position).getVariety());
        // Only the expiry date is shown, formatted as yyyy-MM-dd in the device's default time zone
        // after the fixed label text.
        mHolder.passLabel.setText("有效期  至 "+format.format(date1));

        return convertView;
    }

    private class ViewHolder {
        TextView title;         //标题
        ImageView lineImage;    //虚线
        TextView money;         //红包金额
        TextView touchMoney;    //满100 可用
        TextView moneyZero;     //零钱版可用
        TextView name;          //使用范围
        TextView passLabel;     //超过标签
        TextView mark;          //标记
        ImageView checkMark;
    }
}
