/*
 * Binds the current user's winning records to list rows, and rebuilds each row's views from the
 * record at its position every time getView runs. Each row shows a badge, a thumbnail, the title,
 * a coloured participation count, the issue number and the winner line using the stored username.
 * It also shows either a sign-in status or an exchange status. Every bind stores the row's bean as
 * a tag on the clickable views and attaches new listeners, which read that tag and use the
 * adapter's context to start activities. addRecords, appendRecords and clear change the list and
 * then call notifyDataSetChanged so the list view redraws.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;

import java.util.HashMap;
import java.util.List;

public class SelfWinRecordAdapter extends BaseAdapter {

    /**
     * Package-visible so the click listeners can start activities through it.
     */
    Context context;
    HashMap<String, WinRecodersBean> itemsById = new HashMap<String, WinRecodersBean>();

    /**
     * Overwritten on every getView call, so it holds only the most recently bound record.
     * Listeners get their record from view tags instead.
     */
    private WinRecodersBean bean;

    private ImageLoader imageLoader;

    private Resources resources;

    /**
     * This is the caller's list itself, so clearing or appending here changes that list too. It
     * must be mutable, or clear and addAll throw UnsupportedOperationException.
     */
    private List<WinRecodersBean> items;

    public SelfWinRecordAdapter(Context context, List<WinRecodersBean> items) {
        this.context = context;
        this.items = items;
        imageLoader = ImageLoaderUtil.getImageLoader();
        resources = context.getResources();
    }

    /**
     * If clearOriginList is true and list is the adapter's own items list, the clear empties it
     * first and nothing is added back.
     */
    public void addRecords(List<WinRecodersBean> list, boolean clearOriginList) {
        if (clearOriginList) {
            this.items.clear();
            itemsById.clear();
        }
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Behaves the same as addRecords with clearOriginList set to false.
     */
    public void appendRecords(List<WinRecodersBean> list) {
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    public WinRecodersBean getRecordById(String id) {
        return itemsById.get(id);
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
        // Ids are just positions, so they are not stable when records are inserted or cleared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row: inflate one and cache its child views
        // in a ViewHolder. Otherwise reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_win_record_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.goodsTitleView = (TextView) convertView.findViewById(R.id.goods_title_text_view);
            viewHolder.participationNumView = (TextView) convertView.findViewById(R.id.participation_num_text_view);
            viewHolder.goodsOutDateView = (TextView) convertView.findViewById(R.id.goods_out_date_text_view);
            viewHolder.winImage = (ImageView) convertView.findViewById(R.id.win_image_view);
            viewHolder.detailView = (TextView) convertView.findViewById(R.id.detail_text_view);
            viewHolder.winnerView = (TextView) convertView.findViewById(R.id.winner_text_view);
            viewHolder.goodsStateView = (TextView) convertView.findViewById(R.id.goods_state_text_view);
            viewHolder.tenImage = (ImageView) convertView.findViewById(R.id.ten_image_view);
            viewHolder.goodsLogoImage = (NetworkImageView) convertView.findViewById(R.id.goods_logo_image_view);
            viewHolder.zxkjImage = (ImageView) convertView.findViewById(R.id.img_zxkj);
            // 将ViewHolder存储在View中（即将控件的引用添加到Tag当中）
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bean = items.get(position);
        //十元专区或PK商品显示对应的角标图片,否则隐藏
        if(bean.getIs_ten().equals("1")){
            viewHolder.tenImage.setVisibility(View.VISIBLE);
            viewHolder.tenImage.setBackgroundResource(R.mipmap.ten_image);
        }else if(bean.getIs_pk()>1){
            viewHolder.tenImage.setVisibility(View.VISIBLE);
            viewHolder.tenImage.setBackgroundResource(R.mipmap.pk);
        }else{
            // Hiding it explicitly matters because a recycled row may still show the badge from a
            // previous record.
            viewHolder.tenImage.setVisibility(View.GONE);
        }
        //设置图片
        viewHolder.goodsLogoImage.setDefaultImageResId(R.mipmap.img_blank);
        // The default and error images are set before the URL, so a recycled row shows the blank
        // image while loading or on failure instead of the previous thumbnail.
        viewHolder.goodsLogoImage.setErrorImageResId(R.mipmap.img_blank);
        viewHolder.goodsLogoImage.setImageUrl(bean.getThumb(), imageLoader);

        //设置标题
        viewHolder.goodsTitleView.setText(bean.getTitle());

        //设置参与人次
        String tempString = "我已参与: " + bean.getRenci()+ "人次";
        SpannableStringBuilder stylePeopleCount = new SpannableStringBuilder(tempString);
        // Offset 6 skips the six-character prefix "我已参与: ". For example, renci "12" gives "我已参与:
        // 12人次" and colours indices 6 to 8, which is just "12".
        stylePeopleCount.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.self_buy_date_red)),
                6,bean.getRenci().length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.participationNumView.setText(stylePeopleCount);

        //揭晓时间样式
        String endTimeStr = bean.getQ_end_time();
        StringBuilder bulider = new StringBuilder("揭晓时间: ");
        bulider.append(endTimeStr);
        SpannableStringBuilder styleTime = new SpannableStringBuilder(bulider.toString());
        styleTime.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.self_buy_date_red)),
                6, endTimeStr.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置期号
        StringBuilder builder1 = new StringBuilder();
        builder1.append("期号：");
        builder1.append(bean.getQishu());
        String goodsIssue = builder1.toString();
        viewHolder.goodsOutDateView.setText(goodsIssue);

        //设置获奖者
        String nickName = PreferenceUtil.getString(context, "username");
        // Only the last nickName.length() characters are coloured, which matches the nickname only
        // when the self_win_name format puts it at the end. nickName must be non-null.
        SpannableStringBuilder style = new SpannableStringBuilder(resources.getString(R.string.self_win_name, nickName));
        style.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_blue)),
                style.length() - nickName.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.winnerView.setText(style);

        // is_card 为 "0" 时按签收状态显示
        if ("0".equals(bean.getIs_card())) {
            // Setting red before the switch means the default case, which sets an empty text,
            // still leaves a defined colour on recycled rows.
            viewHolder.goodsStateView.setTextColor(resources.getColorStateList(R.color.color_signin_red));
            // qianshou must parse as an integer or parseInt throws. Only the values 0 to 3 show
            // a status text.
            switch (Integer.parseInt(bean.getQianshou())) {
                case 0:
                    viewHolder.goodsStateView.setText("待签收 ");
                    viewHolder.goodsStateView.setTextColor(resources.getColorStateList(R.color.color_signin_red));
                    break;
                case 1:
                    viewHolder.goodsStateView.setText("已签收 ");
                    viewHolder.goodsStateView.setTextColor(resources.getColorStateList(R.color.color_signin));
                    break;
                case 2:
                    viewHolder.goodsStateView.setText("等待发货 ");
                    viewHolder.goodsStateView.setTextColor(resources.getColorStateList(R.color.color_signin_red));
                    break;
                case 3:
                    viewHolder.goodsStateView.setText("请确认收货地址 ");
                    viewHolder.goodsStateView.setTextColor(resources.getColorStateList(R.color.color_signin_red));
                    break;
                default:
                    viewHolder.goodsStateView.setText("");
                    break;
            }
        } else {
            //否则显示兑换状态，比如兑换夺宝币等等
            viewHolder.goodsStateView.setText(bean.getExchange() + " ");
            // Any of these four exchange texts counts as complete and is shown in green. Every
            // other value, including null, stays red.
            if("已兑换夺宝币".equals(bean.getExchange()) || "卡密转卖成功".equals(bean.getExchange()) || "卡密已派发".equals(bean.getExchange()) || "充值成功".equals(bean.getExchange())){
                viewHolder.goodsStateView.setTextColor(context.getResources().getColor(R.color.green));
            }else{
                viewHolder.goodsStateView.setTextColor(resources.getColorStateList(R.color.color_signin_red));
            }
        }
        // Only an is_zdykj of exactly 1 shows this image. Both branches set visibility so that
        // recycled rows are reset.
        if (bean.getIs_zdykj() == 1) {
            viewHolder.zxkjImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.zxkjImage.setVisibility(View.GONE);
        }
        // Tags and listeners are reapplied on every bind, so a recycled view always carries the
        // record now shown at this position.
        viewHolder.goodsLogoImage.setTag(bean);
        viewHolder.goodsLogoImage.setOnClickListener(new GoodsImageClickListener(this));
        viewHolder.goodsTitleView.setTag(bean);
        viewHolder.goodsTitleView.setOnClickListener(new GoodsTitleClickListener(this));
        viewHolder.participationNumView.setTag(bean);
        viewHolder.participationNumView.setOnClickListener(new ParticipationClickListener(this));
        viewHolder.goodsOutDateView.setTag(bean);
        viewHolder.goodsOutDateView.setOnClickListener(new WinRecordGoodsClickListener(this));
        // The winner view gets no tag here.
        viewHolder.winnerView.setOnClickListener(new PersonalDataClickListener(this));
        viewHolder.goodsStateView.setTag(bean);
        viewHolder.goodsStateView.setOnClickListener(new SelfWinRecordClickListener(this));
        viewHolder.winImage.setTag(bean);
        viewHolder.winImage.setOnClickListener(new SelfWinJPushWinClickListener(this));
        return convertView;
    }

    static class ViewHolder {
        public NetworkImageView goodsLogoImage;// 图片
        public ImageView tenImage;// 图片
        public ImageView zxkjImage;// 图片
        public TextView goodsTitleView;// 宝贝标题
        public TextView participationNumView;// 参与多少人
        public TextView goodsOutDateView;// 期号
        public ImageView winImage;// 显示已中奖的图片
        public TextView detailView;// 详情
        public TextView winnerView;// 中奖者
        public TextView goodsStateView;// 状态
    }

    /**
     * Empties the shared list and redraws the rows.
     */
    public void clear() {
        this.items.clear();
        this.notifyDataSetChanged();
    }
}
