/*
 * Shows RedBean.DataBean packets in a ListView using the item_listed layout, with a holder cached
 * in each row's tag. getView fills the name, money, threshold text, usage range and a validity
 * range. It then styles the row red when can_use is 1 and gray otherwise. The check mark shows
 * only on the row whose id equals selectedId. setSelectedId must be given a non-null id before
 * rows are drawn, because getView calls equals on it.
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
import com.jaldavo.bean.RedBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedListAdapter extends BaseAdapter {

    /**
     * Holds the id of the packet to mark as chosen; getView compares it against each item's getId.
     */
    private String selectedId;

    public void setSelectedId(String _selectedId){
        selectedId = _selectedId;
    }
    private Context context;
    private LayoutInflater inflater;
    private List<RedBean.DataBean> packets;

    public RedListAdapter() {

    }

    public RedListAdapter(Context context, List<RedBean.DataBean> packets) {
        this.context = context;
        this.packets = packets;
        // The inflater comes from the same context that later resolves the row colors.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
        ListedViewHolder mHolder = new ListedViewHolder();;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_listed,null);

            mHolder.title         = (TextView) convertView.findViewById(R.id.tv_title);
            mHolder.lineImage     = (ImageView) convertView.findViewById(R.id.im_line);
            mHolder.money         = (TextView) convertView.findViewById(R.id.tv_money);
            mHolder.moneyZero     = (TextView) convertView.findViewById(R.id.tv_money_zero);
            mHolder.touchMoney    = (TextView) convertView.findViewById(R.id.tv_touch_money);
            mHolder.name          = (TextView) convertView.findViewById(R.id.tv_name);
            mHolder.passLabel     = (TextView) convertView.findViewById(R.id.tv_get_pass);
            mHolder.mark          = (TextView) convertView.findViewById(R.id.tv_mark);
            mHolder.checkMark     = (ImageView) convertView.findViewById(R.id.im_check_mark);
            convertView.setTag(mHolder);
        }else{
            mHolder = (ListedViewHolder) convertView.getTag();
        }

        // Times arrive in seconds and are scaled to milliseconds, so a get_time of 3600 becomes
        // 3600000 ms.
        Date date = new Date(Long.parseLong(String.valueOf(packets.get(position).getGet_time() * 1000L)));
        Date date1 = new Date(Long.parseLong(String.valueOf(packets.get(position).getPass_time() * 1000L)));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        mHolder.title.setText(packets.get(position).getName());
        mHolder.money.setText(packets.get(position).getMoney()+"");

        // Builds the threshold text around touch_money; a touch_money of 100 gives 满100可用.
        mHolder.touchMoney.setText("满" + packets.get(position).getTouch_money()+ "可用");
        mHolder.name.setText("使用范围:"+packets.get(position).getVariety());
        // Shows the start and end dates, both as yyyy-MM-dd in the device's default time zone,
        // joined by 至.
        mHolder.passLabel.setText(format.format(date) + " 至 "+format.format(date1));
        // Every style property is set in both branches, so a recycled row from an item with the
        // other can_use value is fully repainted. Any value other than 1 takes the gray style.
        if (packets.get(position).getCan_use()==1) {
            mHolder.lineImage.setBackgroundResource(R.mipmap.duan_red);
            mHolder.money.setTextColor(context.getResources().getColor(R.color.color_red));
            mHolder.touchMoney.setTextColor(context.getResources().getColor(R.color.color_red));
            mHolder.touchMoney.setBackgroundResource(R.drawable.enve_lope);  //设置信封背景颜色
            mHolder.moneyZero.setTextColor(context.getResources().getColor(R.color.color_red));
            mHolder.mark.setTextColor(context.getResources().getColor(R.color.color_red));
        }else {
            mHolder.lineImage.setBackgroundResource(R.mipmap.duan_gray);
            mHolder.money.setTextColor(context.getResources().getColor(R.color.color_gray));
            mHolder.touchMoney.setTextColor(context.getResources().getColor(R.color.color_gray));
            mHolder.touchMoney.setBackgroundResource(R.drawable.enve_lope_gray);  //设置信封背景颜色
            mHolder.moneyZero.setTextColor(context.getResources().getColor(R.color.color_gray));
            mHolder.mark.setTextColor(context.getResources().getColor(R.color.color_gray));
        }

        // Visibility is set either way for the same recycling reason. GONE also removes the mark's
        // space from the layout.
        if(selectedId.equals(packets.get(position).getId())){
            mHolder.checkMark.setVisibility(View.VISIBLE);
        }else{
            mHolder.checkMark.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ListedViewHolder {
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
