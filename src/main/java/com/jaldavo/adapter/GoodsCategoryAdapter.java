/*
 * Lists GoodsCategoryBean goods in new_goodsitem rows with thumbnail, title, participation
 * progress and badges, and forwards add-button taps through GoodsAddClickListener. The adapter
 * owns its items list; addGoods, clearGoods and replaceGoods change it and notify the view. Tap
 * handling reads itemClickListener and, when animate is true, animationListener at tap time.
 * release drops the list and helpers, so it has to be the last call made on the adapter.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import com.jaldavo.bean.GoodsCategoryBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryAdapter extends BaseAdapter {
	/**
	 * Package-private so GoodsAddClickListener can read it; while it is null, add-button taps do
	 * nothing.
	 */
	OnItemClickListener itemClickListener;
	OnAnimateAddListener animationListener;
	Context context;
	List<GoodsCategoryBean> items = new ArrayList<GoodsCategoryBean>();
	private LayoutInflater inflater;
	private Resources resources;
	private ImageLoader imageLoader;
	/**
	 * When true, GoodsAddClickListener calls animationListener before the item click callback.
	 */
	public boolean animate = true;

	/**
	 * Keeps animate at its default of true and sets the listener used for the add animation.
	 */
	public GoodsCategoryAdapter(Context context, OnAnimateAddListener animationListener) {
		inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoaderUtil.getImageLoader();
		resources = context.getResources();
		this.animationListener = animationListener;
		this.context =context;
	}
	
	/**
	 * Sets animate from the argument but leaves animationListener null, and GoodsAddClickListener
	 * calls that listener whenever animate is true.
	 */
	public GoodsCategoryAdapter(Context context, boolean animation) {
		inflater = LayoutInflater.from(context);
		this.imageLoader = ImageLoaderUtil.getImageLoader();
		resources = context.getResources();
		this.animate = animation;
		this.context =context;
	}
	
	public GoodsCategoryBean getGoods(int position) {
		return items.get(position);
	}


	/**
	 * Sets items to null, after which getCount, getView and the add methods throw; call it only
	 * once the adapter is no longer shown.
	 */
	public void release() {
		if (items != null) {
			this.items.clear();
			this.items = null;
		}
		this.inflater = null;
		this.imageLoader = null;
		this.resources = null;
		this.itemClickListener = null;
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}


	public GoodsCategoryBean getGoodsAt(int position) {
		return items.get(position);
	}

	public void addGoods(List<GoodsCategoryBean> data) {
		this.items.addAll(data);

		super.notifyDataSetChanged();
	}

	public void clearGoods() {
		this.items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Clears, then delegates to addGoods, so the view is notified once, after the new data is in
	 * place.
	 */
	public void replaceGoods(List<GoodsCategoryBean> data) {
		this.items.clear();
		addGoods(data);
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
		return position;
	}
	int percent = 0;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder =new GoodsViewHolder();
			convertView = inflater.inflate(R.layout.new_goodsitem, null);
			
			viewHolder.tenBadge = (ImageView) convertView
					.findViewById(R.id.tenImage);
			viewHolder.titleText = (TextView) convertView
					.findViewById(R.id.title);
			viewHolder.thumb = (NetworkImageView) convertView
					.findViewById(R.id.produceImage);
			viewHolder.crowdTotalText = (TextView) convertView
					.findViewById(R.id.tv_zongxurenci);
			viewHolder.crowdJoinedText = (TextView) convertView
					.findViewById(R.id.tv_canrurenci);
			viewHolder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progress);
			viewHolder.addButton = (ImageView) convertView
					.findViewById(R.id.addList);
			viewHolder.zxkjBadge= (ImageView) convertView
					.findViewById(R.id.img_zxkj);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GoodsViewHolder) convertView.getTag();
		}
		GoodsCategoryBean goods = items.get(position);
		
		if (goods.getIs_ten()==1) {
			viewHolder.tenBadge.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tenBadge.setVisibility(View.GONE);
		}
		viewHolder.thumb.setDefaultImageResId(R.mipmap.img_blank);
		viewHolder.thumb.setErrorImageResId(R.mipmap.img_blank);
		viewHolder.thumb.setImageUrl(goods.getThumb(),imageLoader);
		viewHolder.titleText.setText(goods.getTitle());
		// Both counts are parsed from strings and throw NumberFormatException on non-integer text;
		// for total 100 and joined 30, the row shows 总需:100人次, crowdJoinedText shows 70人次, and
		// progress is 30 of 100.
		int joined_count = Integer.parseInt(goods.getCanyurenshu());
		int total = Integer.parseInt(goods.getZongrenshu());
		viewHolder.crowdTotalText.setText("总需:" + total+"人次");
		viewHolder.crowdJoinedText.setText((total - joined_count) + "人次");
		viewHolder.progressBar.setMax(total);
		viewHolder.progressBar.setProgress(joined_count);

		if (joined_count != 0) {
			percent = (int) (((double) joined_count / (double) total) * 100);
		}
		// Rows with is_yanchi 1 get the ppp background and no listener, so a tap does nothing.
		if(items.get(position).getIs_yanchi()==1){
			viewHolder.addButton.setBackgroundResource(R.mipmap.ppp);
			viewHolder.addButton.setOnClickListener(null);
		}else{
		viewHolder.addButton.setBackgroundResource( R.mipmap.add_97_17);
		// A new listener is set on every bind, so a recycled row carries the holder and position
		// of its current item, not the one it showed before.
		viewHolder.addButton.setOnClickListener(new GoodsAddClickListener(this,viewHolder,position));
		}
		if(goods.getIs_zdykj()==1){
			viewHolder.zxkjBadge.setVisibility(View.VISIBLE);
		}else{
			viewHolder.zxkjBadge.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * startLoc holds the thumbnail's window x and y, taken from getLocationInWindow.
	 */
	public static interface OnAnimateAddListener {
		public void onAnimateAdd(GoodsCategoryBean goods,
				Drawable produceThumbImage, int[] startLoc);
	}

	public static interface OnItemClickListener {
		public void onItemClick(GoodsCategoryBean goods);

	}

	public final class GoodsViewHolder {
		public ImageView tenBadge;
		public NetworkImageView thumb;
		public TextView  crowdTotalText;
		public TextView titleText;
		public TextView crowdJoinedText;
		public ProgressBar progressBar;
		public ImageView addButton;
		public ImageView zxkjBadge;
	}
}
