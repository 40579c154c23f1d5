/*
 * Renders packets in a ListView with two row layouts: item_new_redlisted for packet_type 0 and
 * item_new_listed for every other value, each with its own holder class. getItemViewType picks the
 * type and getViewTypeCount reports two. The ListView therefore recycles convertViews per type,
 * and each branch of getView receives a view whose tag is that branch's holder. Within a branch,
 * the row's three layered backgrounds switch on can_use and the text fields come from the bean.
 * The check mark shows only where the id equals selectedId, which must be set to a non-null value
 * before drawing.
 */
package com.jaldavo.newapk.activity.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.RedBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RedPacketAdapter extends BaseAdapter{

    /**
     * Holds the id of the chosen packet. getView calls equals on it, so it must be non-null before
     * the first row is bound.
     */
    private String selectedId;
    public void setSelectedId(String selectedId){
        this.selectedId = selectedId;
    }

    private Context context;
    private LayoutInflater inflater;
    private List<RedBean.DataBean> packets;
    /**
     * Type ids must stay within 0 to TYPE_COUNT - 1, because ListView uses them to index its
     * recycle pools.
     */
    private final static int TYPE_RED     = 0;
    private final static int TYPE_LISTED  = 1;
    private final static int TYPE_COUNT   = 2;

    /**
     * Overwritten at the start of every getView call and read only within that call.
     */
    private int viewType;

    public RedPacketAdapter(){}

    public RedPacketAdapter(Context context, List<RedBean.DataBean> packets) {
        this.context = context;
        this.packets = packets;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return packets != null ? packets.size() : 0;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return, here two.
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // packet_type is turned into text and compared. 0 gives "0" and TYPE_RED, and 1 gives
        // TYPE_LISTED. Any other value, such as 2, also falls through to TYPE_LISTED.
        return "0".equals(""+packets.get(position).getPacket_type())?TYPE_RED:"1".equals(""+packets.get(position).getPacket_type())?TYPE_LISTED:TYPE_LISTED;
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
        viewType = getItemViewType(position);
        if(viewType == TYPE_RED) {
            RedHolder redHolder = null;
            if (convertView == null) {
                redHolder = new RedHolder();
                convertView = inflater.inflate(R.layout.item_new_redlisted, null);
                redHolder.money = (TextView) convertView.findViewById(R.id.tv_money);
                redHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                redHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
                redHolder.use = (TextView) convertView.findViewById(R.id.tv_use);
                redHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
                redHolder.checkMark = (ImageView) convertView.findViewById(R.id.im_check_mark);
                redHolder.lnOne             = (LinearLayout) convertView.findViewById(R.id.ln_one);
                redHolder.lnTwo             = (LinearLayout) convertView.findViewById(R.id.ln_two);
                redHolder.rlThree           = (RelativeLayout) convertView.findViewById(R.id.rl_three);

                // Tagging the holder lets a recycled view of this type skip the nine findViewById
                // lookups.
                convertView.setTag(redHolder);
            } else {
                redHolder = (RedHolder) convertView.getTag();
            }

            // Usable packets get the bg_08 to bg_10 set and all others get the redlope4 to
            // redlope6 set. All three layers change in both branches, so recycled rows are fully
            // repainted.
            if (packets.get(position).getCan_use()==1) {
                redHolder.lnOne.setBackgroundResource(R.mipmap.bg_08);
                redHolder.lnTwo.setBackgroundResource(R.mipmap.bg_09);
                redHolder.rlThree.setBackgroundResource(R.mipmap.bg_10);
            }else{
                redHolder.lnOne.setBackgroundResource(R.mipmap.redlope4);
                redHolder.lnTwo.setBackgroundResource(R.mipmap.redlope5);
                redHolder.rlThree.setBackgroundResource(R.mipmap.redlope6);
            }

            // Seconds are scaled to milliseconds, so a pass_time of 7200 becomes 7200000 ms for
            // the Date constructor.
            Date date = new Date(Long.parseLong(String.valueOf(packets.get(position).getGet_time() * 1000L)));
            Date date1 = new Date(Long.parseLong(String.valueOf(packets.get(position).getPass_time() * 1000L)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            redHolder.money.setText(packets.get(position).getMoney() + "");
            redHolder.name.setText(packets.get(position).getPacket_tip());
            redHolder.title.setText(packets.get(position).getName());
            redHolder.use.setText("使用范围:" + packets.get(position).getVariety());
            // Shows the validity range as start - end, each formatted yyyy-MM-dd in the default
            // time zone.
            redHolder.time.setText("有效期:"+format.format(date) + " - " + format.format(date1));
            // Visibility is set in both branches, so a recycled row does not keep another item's
            // check mark.
            if(selectedId.equals(packets.get(position).getId())){
                redHolder.checkMark.setVisibility(View.VISIBLE);
            }else{
                redHolder.checkMark.setVisibility(View.GONE);
            }
        }else if (viewType == TYPE_LISTED){
            ListedHolder listedHolder = null;
            if (convertView == null) {
                listedHolder = new ListedHolder();
                convertView = inflater.inflate(R.layout.item_new_listed, null);
                listedHolder.money      = (TextView) convertView.findViewById(R.id.tv_money);
                listedHolder.name       = (TextView) convertView.findViewById(R.id.tv_name);
                listedHolder.title      = (TextView) convertView.findViewById(R.id.tv_title);
                listedHolder.use        = (TextView) convertView.findViewById(R.id.tv_use);
                listedHolder.time       = (TextView) convertView.findViewById(R.id.tv_time);
                listedHolder.checkMark = (ImageView) convertView.findViewById(R.id.im_check_mark);
                listedHolder.lnOne      = (LinearLayout) convertView.findViewById(R.id.ln_one);
                listedHolder.lnTwo      = (LinearLayout) convertView.findViewById(R.id.ln_two);
                listedHolder.rlThree    = (RelativeLayout) convertView.findViewById(R.id.rl_three);

                convertView.setTag(listedHolder);
            } else {
                listedHolder = (ListedHolder) convertView.getTag();
            }

            if (packets.get(position).getCan_use() == 1) {
                listedHolder.lnOne.setBackgroundResource(R.mipmap.bg_03);
                listedHolder.lnTwo.setBackgroundResource(R.mipmap.bg_04);
                listedHolder.rlThree.setBackgroundResource(R.mipmap.bg_05);
            } else {
                listedHolder.lnOne.setBackgroundResource(R.mipmap.redlope10);
                listedHolder.lnTwo.setBackgroundResource(R.mipmap.redlope11);
                listedHolder.rlThree.setBackgroundResource(R.mipmap.redlope12);
            }

            Date date = new Date(Long.parseLong(String.valueOf(packets.get(position).getGet_time() * 1000L)));
            Date date1 = new Date(Long.parseLong(String.valueOf(packets.get(position).getPass_time() * 1000L)));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            listedHolder.money.setText(packets.get(position).getMoney() + "");
            listedHolder.name.setText(packets.get(position).getPacket_tip());
            listedHolder.title.setText(packets.get(position).getName());
            listedHolder.use.setText("使用范围:" + packets.get(position).getVariety());
            listedHolder.time.setText("有效期:"+format.format(date) + " - " + format.format(date1));
            if(selectedId.equals(packets.get(position).getId())){
                listedHolder.checkMark.setVisibility(View.VISIBLE);
            }else{
                listedHolder.checkMark.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the child views of an item_new_redlisted row; the three layout fields carry the
     * layered backgrounds.
     */
    class RedHolder{
        LinearLayout lnOne;    //最上层的图
        LinearLayout lnTwo;    //中间层的图
        RelativeLayout rlThree;
        ImageView checkMark;    //选中的图
        TextView money;
        TextView name;
        TextView title;
        TextView use;
        TextView time;
    }

    /**
     * Has the same fields as RedHolder but is bound to item_new_listed rows, so each view type's
     * tag casts to its own class.
     */
    class ListedHolder{
        LinearLayout lnOne;    //最上层的图
        LinearLayout lnTwo;    //中间层的图
        RelativeLayout rlThree;
        ImageView checkMark;    //选中的图
        TextView money;
        TextView name;
        TextView title;
        TextView use;
        TextView time;
    }
}
