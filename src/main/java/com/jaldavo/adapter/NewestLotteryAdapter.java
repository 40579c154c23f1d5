/*
 * Binds grid cells for recent draws: each cell shows a network image and title. Below that it
 * shows either the winner for a finished item or a running countdown for an open one. Items live
 * in a list changed by addItems, setItems and clearItems, and each of these refreshes the grid.
 * When a countdown ends, a CountdownEndListener calls back through the listener field, which
 * setListener fills and which may stay null.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.BeanBestNewList;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class NewestLotteryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<BeanBestNewList> items = new ArrayList<BeanBestNewList>();
    private Resources resources;
    private com.android.volley.toolbox.ImageLoader imageLoader;
    /**
     * Package-private so CountdownEndListener can read it when a countdown finishes. A null value
     * means countdown ends are ignored.
     */
    CountdownFinishListener listener = null;


    public interface CountdownFinishListener {
        void onFinish();
    }

    public void setListener(CountdownFinishListener listener) {
        this.listener = listener;
    }

    public NewestLotteryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderUtil.getImageLoader();
        resources = context.getResources();
    }

    public void addItems(List<BeanBestNewList> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<BeanBestNewList> items) {
        // Clears first so the list holds only the new items, unlike addItems, which appends.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    public BeanBestNewList getBestNewItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemBean(position);
    }

    public BeanBestNewList getItemBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //获取UI
        LotteryViewHolder holder=null;
        // A holder is created only for a newly inflated cell. Recycled cells reuse the holder in
        // their tag, so the view lookups run once per cell.
        if (convertView==null) {
            holder= new LotteryViewHolder();
            convertView=inflater.inflate(R.layout.newest_lottery_grid_item_view, null);
            holder.image = (NetworkImageView) convertView.findViewById(R.id.produceImage);
            holder.title = (TextView) convertView.findViewById(R.id.title);

            holder.doneBar= convertView.findViewById(R.id.state_done_bar);
            holder.runningBar=convertView.findViewById(R.id.state_running_bar);
            holder.winnerText=(TextView) convertView.findViewById(R.id.winner_text_view);

            holder.countdownView=(CountdownView)convertView.findViewById(R.id.countdown_view);
            convertView.setTag(holder);
        }else{
            holder=(LotteryViewHolder)convertView.getTag();
        }


        BeanBestNewList item=items.get(position);

        // The placeholder and error images are set before the URL, so the blank image is what
        // shows while loading or when the load fails.
        holder.image.setDefaultImageResId(R.mipmap.img_blank);
        holder.image.setErrorImageResId(R.mipmap.img_blank);
        holder.image.setImageUrl(item.getThumb(), imageLoader);

        holder.title.setText(item.getTitle());
        // Tag 0 shows the finished bar with the winner's name and hides the running bar. Any other
        // tag does the reverse and passes getJiexiao_time to the countdown view.
        if(item.getTag()==0){//已揭晓
            holder.doneBar.setVisibility(View.VISIBLE);
            holder.runningBar.setVisibility(View.GONE);
            holder.winnerText.setText(item.getUsername());
        }else{//未揭晓
            holder.doneBar.setVisibility(View.GONE);
            holder.runningBar.setVisibility(View.VISIBLE);
            long time=item.getJiexiao_time();
            holder.countdownView.a(time);
            // A new listener is attached on every bind of an open item. It reports to whichever
            // listener the adapter holds when the countdown ends.
            holder.countdownView.setOnCountdownEndListener(new CountdownEndListener(this));
        }

        return convertView;
    }

    private final class LotteryViewHolder {

        public NetworkImageView image;
        public TextView title;
        public View doneBar;
        public View runningBar;
        public TextView winnerText;

        public CountdownView countdownView;

    }


}
