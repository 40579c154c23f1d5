/*
 * Backs an AdapterView with GoodsCategoryBean items, inflating new_goodsitem1 rows and keeping
 * their looked-up views in a ViewHolder stored as each row's tag. addItems and replaceItems change
 * the list and then call notifyDataSetChanged, which makes getView rebind the rows. getView sets
 * the badges, the thumbnail loaded through the Volley ImageLoader, the title, the counts and the
 * progress bar. It then wires the add-to-list click: an EmptyClickListener for is_yanchi 1,
 * otherwise an AddListClickListener that calls clickListener and, when animateEnabled is true,
 * addListener. release nulls the list, so getCount and getView must not run after it.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.GoodsCategoryBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyGoodsAdapter extends BaseAdapter {
	/**
	 * AddListClickListener reads this on every add-list click, and a null value makes those clicks
	 * do nothing.
	 */
	ItemClickListener clickListener;
	/**
	 * Only the constructor that takes an AddToCartListener sets this field, and
	 * AddListClickListener calls it only while animateEnabled is true.
	 */
	AddToCartListener addListener;
	private LayoutInflater inflater = null;
	List<GoodsCategoryBean> goodsCategories = new ArrayList<>();
	/**
	 * Defaults to true, so the AddToCartListener constructor leaves the add-to-cart call on, while
	 * the boolean constructor sets it explicitly.
	 */
	public boolean animateEnabled = true;
	private ImageLoader imageLoader;
	private Resources resources;
	int percent = 0;
	private Context context;

	/**
	 * This constructor leaves addListener and context unset, and animateEnabled chooses whether
	 * add-list clicks also call addListener.
	 */
	public ClassifyGoodsAdapter(Context context, boolean animateEnabled) {
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoaderUtil.getImageLoader();
		resources = context.getResources();
		this.animateEnabled = animateEnabled;

	}

	/**
	 * Throws IndexOutOfBoundsException for any position outside 0 to getCount() - 1.
	 */
	public GoodsCategoryBean getCategory(int position) {
		return goodsCategories.get(position);
	}

	/**
	 * Clears and then nulls the item list and drops the inflater, loader, resources and click
	 * listener, but keeps addListener. Any later getCount, addItems or getView call would throw
	 * NullPointerException.
	 */
	public void release() {
		if (goodsCategories != null) {
			goodsCategories.clear();
			goodsCategories = null;
		}

		inflater = null;
		imageLoader = null;
		resources = null;
		clickListener = null;
	}

	/**
	 * Holds an item only while getView runs, because getView sets it back to null before
	 * returning.
	 */
	private GoodsCategoryBean currentItem;

	public interface ItemClickListener {
		void onGoodsItemClick(GoodsCategoryBean info);
	}

	public void setClickListener(ItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * animateEnabled keeps its default of true here, so clicks also reach this add-to-cart
	 * listener.
	 */
	public ClassifyGoodsAdapter(Context context, AddToCartListener addListener) {
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoaderUtil.getImageLoader();
		resources = context.getResources();
		this.addListener = addListener;
		this.context=context;
	}

	public GoodsCategoryBean getCategoryAt(int position) {
		return goodsCategories.get(position);
	}

	/**
	 * Appends in order with no duplicate check and then notifies; a null list makes addAll throw.
	 */
	public void addItems(List<GoodsCategoryBean> goodsCategories) {
		this.goodsCategories.addAll(goodsCategories);
		notifyDataSetChanged();
	}

	public void clear() {
		this.goodsCategories.clear();
		notifyDataSetChanged();
	}

	/**
	 * Clears without notifying, because addItems sends the single notify after refilling.
	 */
	public void replaceItems(List<GoodsCategoryBean> goodsCategories) {

		this.goodsCategories.clear();

		addItems(goodsCategories);
	}

	@Override
	public int getCount() {
		return goodsCategories.size();
	}

	@Override
	public Object getItem(int position) {

		return goodsCategories.get(position);
	}

	/**
	 * The position doubles as the id, so an item's id changes when items before it are added or
	 * removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a row's child views so that a recycled row skips the findViewById lookups.
	 */
	public final class ViewHolder {
		public ImageView tenImage;
		public TextView title;
		public NetworkImageView productImage;
		public ProgressBar progress;
		public LinearLayout addList;
		private ImageView addListImage;
		public ImageView customBadge;

		public TextView totalText;
		public TextView joinedText;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A null convertView means there is no row to recycle, so a row is inflated and its holder
		// stored as the tag; otherwise the holder stored here earlier is reused.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.new_goodsitem1, null);
			holder.tenImage = (ImageView) convertView
					.findViewById(R.id.tenImage);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.productImage = (NetworkImageView) convertView
					.findViewById(R.id.produceImage);
			holder.progress = (ProgressBar) convertView
					.findViewById(R.id.progress);
			holder.addList = (LinearLayout) convertView
					.findViewById(R.id.addList);
			holder.addListImage = (ImageView) convertView
					.findViewById(R.id.addList_img);

			holder.totalText = (TextView) convertView
					.findViewById(R.id.tv_zongxurenci);
			holder.joinedText = (TextView) convertView
					.findViewById(R.id.tv_canrurenci);
			holder.customBadge = (ImageView) convertView
					.findViewById(R.id.img_zxkj);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		currentItem = goodsCategories.get(position);

		// is_ten 1 takes priority over is_pk, and is_pk must be above 1 for the pk badge. Every
		// branch sets visibility, so a recycled row never keeps a badge from its previous item.
		if (currentItem.getIs_ten() == 1) {
			holder.tenImage.setVisibility(View.VISIBLE);
			holder.tenImage.setBackgroundResource(R.mipmap.ten_image);

		} else if (currentItem.getIs_pk() > 1) {

			holder.tenImage.setVisibility(View.VISIBLE);
			holder.tenImage.setBackgroundResource(R.mipmap.pk);
		} else {
			holder.tenImage.setVisibility(View.GONE);
		}

		if (currentItem.getIs_zdykj() == 1) {
			holder.customBadge.setVisibility(View.VISIBLE);
		} else {
			holder.customBadge.setVisibility(View.GONE);
		}

		// The blank mipmap is shown while the URL loads and when loading fails.
		holder.productImage.setDefaultImageResId(R.mipmap.img_blank);
		holder.productImage.setErrorImageResId(R.mipmap.img_blank);
		holder.productImage.setImageUrl(currentItem.getThumb(), imageLoader);

		holder.title.setText(currentItem.getTitle());

		// Both counts arrive as strings, and a null or non-numeric value makes parseInt throw
		// NumberFormatException.
		int alreadyNumber = Integer.parseInt(currentItem.getCanyurenshu());
		int totalNumber = Integer.parseInt(currentItem.getZongrenshu());

		holder.totalText.setText("总需:" + totalNumber + "人次");
		// The subtraction runs before the suffix is appended, because + evaluates left to right
		// with ints first. For example, canyurenshu "30" and zongrenshu "100" give 70.
		holder.joinedText.setText(totalNumber - alreadyNumber + "人次");

		// The max is set before the progress so the progress is not clamped by a recycled row's
		// smaller max; 30 of 100 fills 30%.
		holder.progress.setMax(totalNumber);
		holder.progress.setProgress(alreadyNumber);

		if (alreadyNumber != 0) {

			percent = (int) (((double) alreadyNumber / totalNumber) * 100);

		}

		// Both branches reset both listeners, so a recycled row never keeps the other branch's
		// click handling.
		if (goodsCategories.get(position).getIs_yanchi() == 1) {
			holder.addListImage.setBackgroundResource(R.mipmap.ppp);
			holder.addListImage.setOnClickListener(new EmptyClickListener(this));
			holder.addList.setOnClickListener(null);
		} else {
			holder.addListImage.setBackgroundResource(R.mipmap.add_97_17);
			holder.addListImage.setOnClickListener(null);
			// setOnClickListener marks the view clickable even for null, so this turns that off
			// and lets taps on the image reach the addList area.
			holder.addListImage.setClickable(false);

			// The listener captures this holder and this position, so the click resolves the item
			// through the list's order at click time.
			holder.addList.setOnClickListener(new AddListClickListener(this, holder, position));

		}

		// Cleared so the field does not keep a reference to the item after the bind.
		currentItem = null;

		return convertView;
	}

	/**
	 * The location array holds the product image's window x and y, in that order.
	 */
	public interface AddToCartListener {
		void onAddToCart(GoodsCategoryBean itemView, Drawable drawable,
				int[] location);
	}

}
