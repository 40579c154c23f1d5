/*
 * Renders the user's draw records as list rows, each showing the goods image, title, issue number,
 * participation count and a layout chosen by the entry's tag value. Rows are appended with addLogs
 * and removed with clear. getView binds each row through a cached ViewHolder and attaches click
 * listeners. Some listeners call back OnItemActionListener with the row position; others read the
 * log entry from the clicked view's tag and open an activity. itemsByRid is filled by
 * WinRecordClickListener before it starts an activity for a result, so the host can look the entry
 * up by rid through getLogByRid.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.bean.BeanAllLogUser;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WinLogAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<BeanAllLogList> logs = new ArrayList<>();
    private ImageLoader imageLoader;
    private boolean selfBuyMode;
    private Resources resources;
    /**
     * Set through setOnItemActionListener and read by the position-based click listeners in this
     * package at click time, not at bind time.
     */
    OnItemActionListener listener;
    /**
     * Filled by WinRecordClickListener with the entry it launches for a result, keyed by rid;
     * getLogByRid reads it and clear empties it.
     */
    HashMap<String, BeanAllLogList> itemsByRid = new HashMap<>();
    /**
     * Package-visible so the click listener classes can start activities from the adapter's
     * context.
     */
    Context context;

    @Override
    public Object getItem(int position) {
        return getLog(position);
    }

    /**
     * Looks up the shared image loader and the context's resources once; boo is kept in
     * selfBuyMode.
     */
    public WinLogAdapter(Context context, boolean boo) {
        this.context = context;
        imageLoader = ImageLoaderUtil.getImageLoader();
        resources = context.getResources();
        this.inflater = LayoutInflater.from(context);
        this.selfBuyMode = boo;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return logs.size();
    }

    public BeanAllLogList getLog(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle: inflate once and cache every child view in
        // a ViewHolder on the tag, so later binds skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.log_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.titleText = (TextView) view.findViewById(R.id.goods_title_text_view);
            viewHolder.participationText = (TextView) view.findViewById(R.id.participation_num_text_view);
            viewHolder.outDateText = (TextView) view.findViewById(R.id.goods_out_date_text_view);
            viewHolder.winImage = (ImageView) view.findViewById(R.id.win_image_view);
            viewHolder.detailText = (TextView) view.findViewById(R.id.detail_text_view);
            viewHolder.winnerText = (TextView) view.findViewById(R.id.winner_text_view);
            viewHolder.stateText = (TextView) view.findViewById(R.id.goods_state_text_view);
            viewHolder.tenImage = (ImageView) view.findViewById(R.id.ten_image_view);
            viewHolder.logoImage = (NetworkImageView) view.findViewById(R.id.goods_logo_image_view);
            viewHolder.doneView = view.findViewById(R.id.done_good_view);
            viewHolder.ongoingView = view.findViewById(R.id.ongoing_good_view);

            viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progress);
            viewHolder.totalText = (TextView) view.findViewById(R.id.total_number_text_view);
            viewHolder.remainderText = (TextView) view.findViewById(R.id.remainder_text_view);
            viewHolder.buyAgainText = (TextView) view.findViewById(R.id.buy_again_text_view);
            viewHolder.buyNextText = (TextView) view.findViewById(R.id.buy_next_text_view);
            viewHolder.zxkjImage = (ImageView) view.findViewById(R.id.img_zxkj);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Everything below is set again on each call, since a recycled row still holds the text,
        // visibility and listeners of the entry it showed before.
        final BeanAllLogList log = logs.get(position);
        // The default and error images are set before the URL so the blank image shows while
        // loading and after a failed load.
        viewHolder.logoImage.setDefaultImageResId(R.mipmap.img_blank);
        viewHolder.logoImage.setErrorImageResId(R.mipmap.img_blank);
        viewHolder.logoImage.setImageUrl(log.getThumb(), imageLoader);
        viewHolder.titleText.setText(log.getShopname());
        String date = "揭晓时间: " + log.getQ_end_time();
        SpannableStringBuilder time = new SpannableStringBuilder(date);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.self_buy_date_red));
        // Start index 6 is the length of the prefix "揭晓时间: " (four characters, a colon and a
        // space), so the red span covers exactly the end-time text.
        time.setSpan(redSpan, 6, 6 + log.getQ_end_time().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.outDateText.setText("期号：" + log.getShopqishu());
        BeanAllLogUser bean = log.getQ_user();
        // Both branches build the same participation text; only an entry with a winner also writes
        // the winner line here.
        if (bean != null) {
            viewHolder.winnerText.setText("获奖者: " + bean.getUsername());
            String s = "我已参与: " + log.getGonumber() + "人次";
            SpannableStringBuilder participate = new SpannableStringBuilder(s);
            ForegroundColorSpan participateRedSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.self_buy_date_red));
            // Example: gonumber 25 gives "我已参与: 25人次"; the six-character prefix puts the span at 6
            // to 8, coloring just "25".
            int end = 6 + ("" + log.getGonumber()).length();
            participate.setSpan(participateRedSpan, 6, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.participationText.setText(participate);
        } else {
            String s = "我已参与: " + log.getGonumber() + "人次";
            SpannableStringBuilder participate = new SpannableStringBuilder(s);
            ForegroundColorSpan participateRedSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.self_buy_date_red));
            int end = 6 + ("" + log.getGonumber()).length();
            participate.setSpan(participateRedSpan, 6, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.participationText.setText(participate);
        }

        viewHolder.buyAgainText.setText(resources.getString(R.string.addTo));
        // is_ten 1 is checked first, so it wins over pk; is_pk must be above 1 to show the pk
        // badge, and every other case hides the badge.
        if (log.getIs_ten() == 1) {
            viewHolder.tenImage.setVisibility(View.VISIBLE);
            viewHolder.tenImage.setBackgroundResource(R.mipmap.ten_image);
        } else if (log.getIs_pk() > 1) {
            viewHolder.tenImage.setVisibility(View.VISIBLE);
            viewHolder.tenImage.setBackgroundResource(R.mipmap.pk);
        } else {
            viewHolder.tenImage.setVisibility(View.GONE);
        }
        if (log.getIs_zdykj() == 1) {
            viewHolder.zxkjImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.zxkjImage.setVisibility(View.GONE);
        }
        // Entries with is_card "0" take their state from the qianshou code; all others show the
        // exchange text as it is.
        if ("0".equals(log.getIs_card())) {
            viewHolder.stateText.setTextColor(resources.getColorStateList(R.color.color_signin_red));
            // parseInt throws on a null or non-numeric code; a code outside 0 to 3 keeps whatever
            // text the row already had, colored red by the line above.
            switch (Integer.parseInt(log.getQianshou())) {
                case 0: // 0 待签收
                    viewHolder.stateText.setText("待签收 ");
                    viewHolder.stateText.setTextColor(resources.getColorStateList(R.color.color_signin_red));
                    break;
                case 1:
                    viewHolder.stateText.setText("已签收 ");
                    viewHolder.stateText.setTextColor(resources.getColorStateList(R.color.color_signin));
                    break;
                case 2:
                    viewHolder.stateText.setText("等待发货 ");
                    viewHolder.stateText.setTextColor(resources.getColorStateList(R.color.color_signin_red));
                    break;
                case 3:
                    viewHolder.stateText.setText("请确认收货地址 ");
                    viewHolder.stateText.setTextColor(resources.getColorStateList(R.color.color_signin_red));
                    break;
            }

        } else {
            viewHolder.stateText.setText(log.getExchange() + " ");
            // Only these three exchange texts turn green; any other text, including null, stays
            // red.
            if ("已兑换夺宝币".equals(log.getExchange()) || "卡密转卖完成".equals(log.getExchange()) || "卡密已派发".equals(log.getExchange())) {
                viewHolder.stateText.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                viewHolder.stateText.setTextColor(resources.getColorStateList(R.color.color_signin_red));
            }


        }
        // New listeners are made on each bind so each one captures this call's position, and the
        // tags are reset so tag-reading listeners act on the entry now shown.
        view.setOnClickListener(new ItemClickListener(this, position));
        viewHolder.participationText.setOnClickListener(new SeeNumberClickListener(new WinRecordHolder(context, log), parent));
        viewHolder.detailText.setTag(log);
        viewHolder.detailText.setOnClickListener(new DetailClickListener(this, position));
        viewHolder.winnerText.setOnClickListener(new WinnerClickListener(this, position));
        viewHolder.stateText.setTag(log);
        viewHolder.stateText.setOnClickListener(new WinRecordClickListener(this));
        viewHolder.winImage.setTag(log);
        viewHolder.winImage.setOnClickListener(new JPushWinClickListener(this));
        viewHolder.buyAgainText.setOnClickListener(new BuyAgainClickListener(this, position));
        viewHolder.buyNextText.setOnClickListener(new BuyNextClickListener(this, position));

        // tag 0 shows the finished layout with the winner, 1 the ongoing layout with progress, and
        // 2 the finished layout with a countdown message; any other value keeps the visibilities
        // left by a recycled row's previous binding.
        int tag = log.getTag();
        if (tag == 0) {
            viewHolder.doneView.setVisibility(View.VISIBLE);
            viewHolder.ongoingView.setVisibility(View.GONE);
            viewHolder.winnerText.setEnabled(true);
            // getQ_user is used without a null check, so a tag 0 entry must carry a winner with a
            // non-null name or this throws.
            bean = log.getQ_user();
            String userName = bean.getUsername();
            SpannableStringBuilder builder = new SpannableStringBuilder(resources.getString(R.string.self_win_name, userName));
            // Colors as many trailing characters as the name has; for a 12-character string and
            // the name "amy" the span runs from 9 to 12.
            builder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_blue)), builder.length() - userName.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.winnerText.setText(builder);
            // When the winner uid matches the "uid" preference, the win image and state show
            // instead of detail and buy-next; an empty winner uid always takes the else branch.
            if (!TextUtils.isEmpty(bean.getUid()) && bean.getUid().equals(PreferenceUtil.getString(context, "uid"))) {
                viewHolder.winImage.setVisibility(View.VISIBLE);
                viewHolder.detailText.setVisibility(View.GONE);
                viewHolder.buyNextText.setVisibility(View.GONE);
                viewHolder.stateText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.winImage.setVisibility(View.GONE);
                viewHolder.detailText.setVisibility(View.VISIBLE);
                viewHolder.buyNextText.setVisibility(View.VISIBLE);
                viewHolder.stateText.setVisibility(View.GONE);
            }

        } else if (tag == 1) {
            viewHolder.doneView.setVisibility(View.GONE);
            viewHolder.ongoingView.setVisibility(View.VISIBLE);
            viewHolder.winImage.setVisibility(View.GONE);
            viewHolder.detailText.setVisibility(View.VISIBLE);
            String outDate = "期号：" + log.getShopqishu();
            viewHolder.outDateText.setText(outDate);

            // Example: zongrenshu "100" and canyurenshu "37" show a total of 100, a remainder of
            // 63 and the bar at 37 of 100; non-numeric strings throw NumberFormatException.
            int total = Integer.parseInt(log.getZongrenshu());
            int progress = Integer.parseInt(log.getCanyurenshu());
            viewHolder.totalText.setText(resources.getString(R.string.self_total, total));
            viewHolder.remainderText.setText(resources.getString(R.string.self_remainder, total - progress));
            viewHolder.progressBar.setMax(total);
            viewHolder.progressBar.setProgress(progress);
        } else if (tag == 2) {
            viewHolder.doneView.setVisibility(View.VISIBLE);
            viewHolder.ongoingView.setVisibility(View.GONE);
            viewHolder.winImage.setVisibility(View.GONE);
            viewHolder.detailText.setVisibility(View.VISIBLE);
            viewHolder.stateText.setVisibility(View.GONE);

            int total = Integer.parseInt(log.getZongrenshu());
            int progress = Integer.parseInt(log.getCanyurenshu());
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used elsewhere.
            viewHolder.buyNextText.setVisibility(View.INVISIBLE);
            viewHolder.winnerText.setText("获得者：正在倒计时揭晓中...");
            // A disabled view does not fire its click listener, so the winner callback cannot run
            // while the draw is pending; tag 0 enables it again when the row is reused.
            viewHolder.winnerText.setEnabled(false);
            viewHolder.totalText.setText(resources.getString(R.string.self_total, total));
            viewHolder.remainderText.setText(resources.getString(R.string.self_remainder, total - progress));
            viewHolder.progressBar.setMax(total);
            viewHolder.progressBar.setProgress(progress);
        } 

        return view;
    }

    /**
     * Appends without checking for duplicates and leaves itemsByRid untouched.
     */
    public void addLogs(List<BeanAllLogList> logs) {
        this.logs.addAll(logs);
        notifyDataSetChanged();
    }

    /**
     * Returns null when no entry with this rid was launched for a result since the last clear.
     */
    public BeanAllLogList getLogByRid(String id) {
        return itemsByRid.get(id);
    }

    /**
     * Empties both the list and the rid map, so a lookup cannot return an entry from before the
     * reset.
     */
    public void clear() {
        logs.clear();
        itemsByRid.clear();
        notifyDataSetChanged();
    }

    /**
     * Each callback gets the adapter position captured when the row was bound.
     */
    public static interface OnItemActionListener {
        public void onDetailClick(int position);

        public void onBuyAgainClick(int position);

        public void onBuyNextClick(int position);

        public void onItemClick(int position);

        public void onWinnerClick(int position);

        public void onLogoClick(int position);
    }

    static class ViewHolder {
        public TextView titleText;
        public TextView participationText;
        public TextView outDateText;
        public ImageView winImage;
        public TextView detailText;
        public TextView winnerText;
        public TextView stateText;
        public ImageView tenImage;
        public NetworkImageView logoImage;
        public View doneView;
        public View ongoingView;
        public TextView remainderText;
        public TextView totalText;
        public ProgressBar progressBar;
        public TextView buyAgainText;
        public TextView buyNextText;
        public ImageView zxkjImage;
    }

    /**
     * Same lookup as getLog; throws IndexOutOfBoundsException for a position outside 0 to
     * getCount() - 1.
     */
    public BeanAllLogList getLogAt(int i) {
        return logs.get(i);
    }

}
