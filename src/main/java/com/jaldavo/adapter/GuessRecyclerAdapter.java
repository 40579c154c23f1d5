/*
 * Binds GuessYouLikeBean items in a RecyclerView. onCreateViewHolder inflates
 * layout_guessyoulike_adapter into a GuessRecyclerHolder that looks up its four views once.
 * onBindViewHolder fills those views from the item at the position, with a progress bar scaled to
 * 100. The constructor's list is stored as is, so addItems appends to the caller's list before
 * notifying.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.GuessYouLikeBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.List;

public class GuessRecyclerAdapter extends RecyclerView.Adapter<GuessRecyclerAdapter.GuessRecyclerHolder> {

    private List<GuessYouLikeBean> items;
    private Context context;
    private ImageLoader imageLoader;

    /**
     * Each bind and each create overwrite these, so they hold only the last item bound and the
     * last holder made.
     */
    private GuessYouLikeBean currentItem;
    private GuessRecyclerHolder holder;

    /**
     * Looks up the badge, thumbnail, title and progress bar once for each item view.
     */
    public class GuessRecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView tenBadge;
        public NetworkImageView thumb;
        public TextView titleText;
        public ProgressBar progressBar;


        public GuessRecyclerHolder(View itemView) {
            super(itemView);
            tenBadge= (ImageView) itemView.findViewById(R.id.imageView_guess_ten);
            thumb= (NetworkImageView) itemView.findViewById(R.id.imageView_guess_thumb);
            titleText= (TextView) itemView.findViewById(R.id.tv_guess_title);
            progressBar= (ProgressBar) itemView.findViewById(R.id.progress_guess);

        }
    }


    @Override
    public void onBindViewHolder(GuessRecyclerHolder holder, int position) {
        // Delegates to bindItem, which can also be called directly with any holder and position.
        bindItem(holder,position);
    }

    @Override
    public GuessRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createItemHolder(parent,viewType);
    }

    /**
     * notifyDataSetChanged rebinds every item rather than reporting an inserted range.
     */
    public void addItems(List<GuessYouLikeBean> guess){
        items.addAll(guess);
        notifyDataSetChanged();
    }



    public GuessRecyclerAdapter(Context context, List<GuessYouLikeBean> items) {
        this.context = context;
        this.items = items;
        imageLoader = ImageLoaderUtil.getImageLoader();

    }

    public GuessRecyclerHolder createItemHolder(ViewGroup parent, int viewType){
        // With a null root, the layout_width and layout_height of the XML root are not applied to
        // the inflated view.
        View  itemView = View.inflate(context,R.layout.layout_guessyoulike_adapter,null);

        holder=new GuessRecyclerHolder(itemView);

        return holder;
    }

    public void bindItem(GuessRecyclerHolder holder,int position){
        currentItem=items.get(position);
        holder.progressBar.setMax(100);
        // The progress runs from 0 to 100, so a bilv of 0.456 gives 45.6, truncated to 45.
        holder.progressBar.setProgress((int) (currentItem.getBilv()*100.0));
        holder.titleText.setText(currentItem.getTitle());
        // Setting the blank image first stops a recycled holder from showing the previous item's
        // picture while the new URL loads.
        holder.thumb.setImageResource(R.mipmap.img_blank);
        holder.thumb.setDefaultImageResId(R.mipmap.img_blank);
        holder.thumb.setErrorImageResId(R.mipmap.img_blank);

        holder.thumb.setImageUrl(currentItem.getThumb(), imageLoader);

        // is_ten is compared as the string "1". Any other value, including null, hides the badge.
        if("1".equals(currentItem.getIs_ten()))
            holder.tenBadge.setVisibility(View.VISIBLE);
        else
            holder.tenBadge.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
