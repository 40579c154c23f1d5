/*
 * Backs a goods grid with a list that appendItems grows and clearItems empties, and each of these
 * calls notifyDataSetChanged so the grid asks again for getCount and getView. getView inflates a
 * row once, keeps its child views in a GoodsViewHolder stored as the row's tag, and rebinds every
 * shown field on each call because rows are recycled. Each bind gives the row's button a new
 * listener. A delayed item gets a GoodsComingSoonListener. Any other item gets a
 * GoodsItemImageClickListener, which reads items, listener and the holder from this adapter to
 * report the tapped product image to the GoodsItemCallback.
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
import com.jaldavo.bean.GoodsObjectBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Package-private so GoodsItemImageClickListener can look up the bound item when the button is
	 * tapped; appendItems and clearItems change this list in place.
	 */
	List<GoodsObjectBean.DataBean.ListBean> items = new ArrayList<GoodsObjectBean.DataBean.ListBean>();

	/**
	 * The int array named position holds the product image's x and y in the window, not a list
	 * index.
	 */
	public interface GoodsItemCallback {
		void onItemImageClick(GoodsObjectBean.DataBean.ListBean  listBean,Drawable drawable,int[] position);
	}

	/**
	 * May be null, and a tap on the button then does nothing.
	 */
	GoodsItemCallback listener;

	Context context;

	/**
	 * Fetched once from ImageLoaderUtil and used for the thumbnail of every row.
	 */
	private ImageLoader imageLoader;

	private Resources resources;

	public GoodsAdapter(Context context,GoodsItemCallback listener) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.listener = listener;
		imageLoader = ImageLoaderUtil.getImageLoader();
		resources = context.getResources();
	}

	/**
	 * Adds after the current end, so earlier rows keep their positions; duplicates are kept.
	 */
	public void appendItems(List<GoodsObjectBean.DataBean.ListBean> addItems) {
		items.addAll(addItems);
		notifyDataSetChanged();
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}

	/**
	 * Returns the same item as getItem but typed; a position outside 0..getCount()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public GoodsObjectBean.DataBean.ListBean getItemBean(int position) {
		return items.get(position);
	}

	/**
	 * One holder per inflated row, stored as the row's tag so that a recycled row skips the
	 * findViewById lookups.
	 */
	final class GoodsViewHolder {
        public ImageView tenImage;
		public NetworkImageView productImage;
		public TextView spareText;
		public TextView titleText;
		public ProgressBar progressBar;
		public TextView addListButton;
		public TextView zongxurenciText;
		public TextView canrurenciText;
        public ImageView zxkjImage;

		private GoodsViewHolder() {}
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
		// Ids are positions, not item identity, so the same id points at another item after
		// clearItems and a new append.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder = null;
		if (convertView == null) {
			holder = new GoodsViewHolder();
			// Inflated with no parent; the grid attaches the row itself.
			convertView = inflater.inflate(R.layout.griditem, null);
			holder.tenImage = (ImageView) convertView.findViewById(R.id.tenImage);
			holder.productImage = (NetworkImageView) convertView.findViewById(R.id.produceImage);
            holder.zxkjImage = (ImageView) convertView.findViewById(R.id.img_zxkj);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.zongxurenciText = (TextView) convertView.findViewById(R.id.tv_zongxurenci);
			holder.canrurenciText = (TextView) convertView.findViewById(R.id.tv_canrurenci);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
			holder.addListButton = (TextView) convertView.findViewById(R.id.addList);
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder) convertView.getTag();
		}
		GoodsObjectBean.DataBean.ListBean listBean = items.get(position);
         // is_ten is checked first, so an item flagged both ten and pk shows only the ten badge.
         // The background is set in both visible branches because a recycled row may still carry
         // the other badge.
         if (listBean.getIs_ten()==1) {
			holder.tenImage.setVisibility(View.VISIBLE);
			holder.tenImage.setBackgroundResource(R.mipmap.ten_image);
		} else if (listBean.getIs_pk()==1) {
			holder.tenImage.setVisibility(View.VISIBLE);
			holder.tenImage.setBackgroundResource(R.mipmap.pk);
		} else {
			holder.tenImage.setVisibility(View.GONE);
		}
        // Set both ways so a recycled row does not keep the badge of its previous item.
        if(listBean.getIs_zdykj()==1){
            holder.zxkjImage.setVisibility(View.VISIBLE);
         }else{
            holder.zxkjImage.setVisibility(View.GONE);
        }
        
		// The blank image shows while the thumbnail loads and stays if the load fails; both are
		// set before setImageUrl so they apply to this request.
		holder.productImage.setDefaultImageResId(R.mipmap.img_blank);
		holder.productImage.setErrorImageResId(R.mipmap.img_blank);
		holder.productImage.setImageUrl(listBean.getThumb(), imageLoader );
        
		holder.titleText.setText(listBean.getTitle());
		
		// Both counts arrive as strings, and parseInt throws NumberFormatException on null or
		// non-numeric text. For a total of 100 and canyurenshu 30, the text below reads 70 and the
		// bar fills 30 of 100.
		int kucun = Integer.parseInt(listBean.getCanyurenshu());
		int zongrenshu = Integer.parseInt(listBean.getZongrenshu());
		holder.zongxurenciText.setText("总需:"+listBean.getZongrenshu() + "人次");
		holder.canrurenciText.setText((zongrenshu-kucun) + "人次");

		if (kucun != 0) {
			int bifenbi = (int) ((double) kucun / zongrenshu * 100.0);
		
		}

		// Text, background, colour and listener are all set in both branches because a recycled
		// row may come from an item in the other state.
		if (listBean.getIs_yanchi()==1) {
			holder.addListButton.setText("敬请期待");
			holder.addListButton.setBackgroundResource(R.mipmap.add_listhuise);
			holder.addListButton.setTextColor(context.getResources().getColor(R.color.color_jqqd));
			holder.addListButton.setOnClickListener(new GoodsComingSoonListener(this));
		} else {
			 holder.addListButton.setText("加入清单");
			 holder.addListButton.setBackgroundResource(R.mipmap.delete_count);
			 holder.addListButton.setTextColor(context.getResources().getColor(R.color.color_red));
			 // The position is captured now, and every bind installs a new listener, so a recycled
			 // row reports the item it currently shows.
			 holder.addListButton.setOnClickListener(new GoodsItemImageClickListener(this, holder,position));
		}

		// The bar's maximum is the total and its progress is canyurenshu, the same count
		// subtracted for the text above.
		holder.progressBar.setMax(zongrenshu);
		holder.progressBar.setProgress(kucun);

		return convertView;
	}
}
