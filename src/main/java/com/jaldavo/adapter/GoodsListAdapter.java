/*
 * Backs a list of ListBean items drawn with the guess_you_like_list_item_view layout. addItems,
 * replaceItems and clear change the list and then notify it to redraw. getView reuses an
 * ItemViewHolder kept as each row's tag, loads the thumbnail through the Volley ImageLoader, and
 * fills the remaining count and the progress from the zongrenshu and canyurenshu strings. It also
 * attaches a GoodsThumbClickListener to the image and a JoinListClickListener to the add button,
 * and both receive this adapter.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.GoodsObjectBean.DataBean.ListBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;

	List<ListBean> items = new ArrayList<>();

	Context context;

	/**
	 * Package-visible, and this adapter is passed to each click listener built in getView.
	 */
	CartListener listener;
	private ImageLoader imageLoader;

	private Resources resources;

	/**
	 * The inflater and loader are created once here and reused for every row.
	 */
	public GoodsListAdapter(Context context, CartListener listener) {

		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listener = listener;

		imageLoader = ImageLoaderUtil.getImageLoader();

		resources = context.getResources();
	}

	/**
	 * Appends with no duplicate check and then redraws; a null list makes addAll throw.
	 */
	public void addItems(List<ListBean> goodsCategories) {

		items.addAll(goodsCategories);

		notifyDataSetChanged();
	}

	/**
	 * Clears and refills before one notify, so the list redraws once with the new contents.
	 */
	public void replaceItems(List<ListBean> goodsCategories) {

		items.clear();

		items.addAll(goodsCategories);
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}
	
	
	/**
	 * A typed form of getItem, and an out-of-range position throws IndexOutOfBoundsException.
	 */
	public ListBean getListBean(int position){
		return items.get(position);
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
		// The position doubles as the id, so ids change when items shift.
		return position;
	}

	final class ItemViewHolder {
		public NetworkImageView thumb;
		public TextView titleText;
		public ProgressBar progressBar;
		public TextView addButton;
		public TextView remainingText;

		/**
		 * The private constructor is still reachable from the enclosing adapter, so only this
		 * class creates holders.
		 */
		private ItemViewHolder() {}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder = null;
		// A null convertView means a new row is inflated and its holder stored as the tag;
		// otherwise the stored holder is reused.
		if (convertView == null) {
			holder = new ItemViewHolder();

			convertView = inflater.inflate(R.layout.guess_you_like_list_item_view, null);
			
			holder.thumb = (NetworkImageView) convertView.findViewById(R.id.produceImage);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
			holder.addButton = (TextView) convertView.findViewById(R.id.addList);
			holder.remainingText = (TextView) convertView.findViewById(R.id.tv_shengyu);

			convertView.setTag(holder);
		} else {

			holder = (ItemViewHolder) convertView.getTag();
		}

		final ListBean currentItem = items.get(position);

		holder.thumb.setDefaultImageResId(R.mipmap.img_blank);
		holder.thumb.setErrorImageResId(R.mipmap.img_blank);
		holder.thumb.setImageUrl(currentItem.getThumb(), imageLoader);

		// zongrenshu "100" minus canyurenshu "30" shows 70. A null or non-numeric string makes
		// Integer.valueOf throw NumberFormatException.
		int remainingNum = Integer.valueOf(currentItem.getZongrenshu())
				- Integer.valueOf(currentItem.getCanyurenshu());

		// 剩余
		holder.remainingText.setText("剩余" + remainingNum + "人");

		// A fresh listener is created on each bind with this row's item, so a recycled view never
		// keeps the previous item.
		holder.thumb.setOnClickListener(new GoodsThumbClickListener(this, currentItem));

		// Text, background and colour are set on every bind, so recycled buttons look the same.
		holder.addButton.setText("加入清单");
		holder.addButton.setBackgroundResource(R.mipmap.delete_count);
		holder.addButton.setTextColor(context.getResources().getColor(R.color.color_red));

		// The listener captures the holder and the position from this bind.
		holder.addButton.setOnClickListener(new JoinListClickListener(this, holder, position));

		holder.titleText.setText(currentItem.getTitle());

		int alreadyNumber = Integer.parseInt(currentItem.getCanyurenshu());// 参与人数
		int totalNumber = Integer.parseInt(currentItem.getZongrenshu());// 总人数

		int percent = 0;

		if (alreadyNumber != 0) {
			percent = (int) (((double) alreadyNumber / totalNumber) * 100);
		}

		
		// The max is set before the progress so a recycled row's smaller max cannot clamp the new
		// value.
		holder.progressBar.setMax(totalNumber);
		holder.progressBar.setProgress(alreadyNumber);

		return convertView;
	}

	/**
	 * Receives an item, an image drawable and an int array.
	 */
	public interface CartListener {
		void onItemAdd(ListBean item, Drawable image, int[] ds);
	}

}
