/*
 * Backs a grid of PK goods, where the total count of each item is split into equal shares, one per
 * participant, and is_pk holds the number of participants as a string. appendItems grows the items
 * and clearItems empties them, and both call notifyDataSetChanged. getView reuses rows through a
 * PkViewHolder tag. On each bind it loads the thumbnail, writes the needed and remaining counts in
 * times and in people, fills the bar, and for an open item marks slot images by how many shares
 * are taken. The button gets a PkComingSoonListener or a PkItemImageClickListener, which reports
 * to the PkItemCallback.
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
import com.jaldavo.bean.PkGoodListBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class PkGoodAdapter extends BaseAdapter {
	private LayoutInflater inflater = null;
	/**
	 * Package-private so PkItemImageClickListener can fetch the bound item when the button is
	 * tapped.
	 */
	List<PkGoodListBean> items = new ArrayList<PkGoodListBean>();
	/**
	 * The third argument holds the product image's x and y in the window, not a list index.
	 */
	public interface PkItemCallback{
       void onItemImageClick(PkGoodListBean pkGoodListBean,Drawable drawable,int[] position);
	}
	/**
	 * May be null, and taps on the button then do nothing.
	 */
	PkItemCallback listener;
	
	Context context;
	private ImageLoader imageLoader; 
	private Resources resources;
	public PkGoodAdapter(Context context,PkItemCallback listener) {
		this.context = context;
		inflater = LayoutInflater.from(context);		
		this.listener = listener;
		imageLoader = ImageLoaderUtil.getImageLoader();
		resources = context.getResources();
	}

	/**
	 * Appends after the current rows, so earlier positions do not change; duplicates are kept.
	 */
	public void appendItems(List<PkGoodListBean> addItems) {
		items.addAll(addItems);
		notifyDataSetChanged();
	}

	public void clearItems() {
		items.clear();
		notifyDataSetChanged();
	}
	
	public PkGoodListBean getItemBean(int position){
		return items.get(position);
	}

	/**
	 * One holder per inflated row, stored as its tag; of progress1 to progress5, getView shows
	 * two, three or all five depending on is_pk.
	 */
	final class PkViewHolder {
		public ImageView tenImage;
		public NetworkImageView productImage;
		public TextView spareText;
		public TextView titleText;
		public ProgressBar progressBar;
		public TextView addListButton;
		public TextView zongxurenciText;
		public TextView canrurenciText;
		public ImageView progress1;
		public ImageView progress2;
		public ImageView progress3;
		public ImageView progress4;
		public ImageView progress5;
		public ImageView zxkjImage;

		private PkViewHolder() {}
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PkViewHolder holder = null;
		if (convertView == null) {
			holder = new PkViewHolder();
			// Inflated with no parent; the grid attaches the row itself.
			convertView = inflater.inflate(R.layout.pk_griditem, null);
			holder.tenImage = (ImageView) convertView.findViewById(R.id.tenImage);
			holder.productImage = (NetworkImageView) convertView.findViewById(R.id.produceImage);
			holder.titleText = (TextView) convertView.findViewById(R.id.title);
			holder.zongxurenciText = (TextView) convertView.findViewById(R.id.tv_zongxurenci);
			holder.canrurenciText = (TextView) convertView.findViewById(R.id.tv_canrurenci);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
			holder.addListButton = (TextView) convertView.findViewById(R.id.addList);
			holder.progress1 = (ImageView) convertView.findViewById(R.id.pk_progress_1);
			holder.progress2 = (ImageView) convertView.findViewById(R.id.pk_progress_2);
			holder.progress3 = (ImageView) convertView.findViewById(R.id.pk_progress_3);
			holder.progress4 = (ImageView) convertView.findViewById(R.id.pk_progress_4);
			holder.progress5 = (ImageView) convertView.findViewById(R.id.pk_progress_5);
			holder.zxkjImage = (ImageView) convertView.findViewById(R.id.img_zxkj);
			convertView.setTag(holder);
		} else {
			holder = (PkViewHolder) convertView.getTag();
		}
		PkGoodListBean pkGoodListBean = items.get(position);
		
		// The blank image shows while the thumbnail loads and stays if the load fails.
		holder.productImage.setDefaultImageResId(R.mipmap.img_blank);
		holder.productImage.setErrorImageResId(R.mipmap.img_blank);
		holder.productImage.setImageUrl(pkGoodListBean.getThumb(), imageLoader );
		
		holder.titleText.setText(pkGoodListBean.getTitle());
		
		// Set both ways so a recycled row does not keep its previous item's badge.
		if(pkGoodListBean.getIs_zdykj() == 1){
			holder.zxkjImage.setVisibility(View.VISIBLE);
		}else{
			holder.zxkjImage.setVisibility(View.GONE);
		}
		
		// parseInt throws NumberFormatException for null or non-numeric counts.
		int kucun = Integer.parseInt(pkGoodListBean.getCanyurenshu());
		int zongrenshu = Integer.parseInt(pkGoodListBean.getZongrenshu());
		holder.zongxurenciText.setText("总需 "+pkGoodListBean.getZongrenshu() + "次 / "+pkGoodListBean.getIs_pk()+"人");
		// canrurenshu is one participant's share: a total of 300 with is_pk "3" gives 100. is_pk
		// must parse to a positive number no larger than the total, or this division or the one
		// below throws ArithmeticException.
		int canrurenshu = zongrenshu/Integer.parseInt(pkGoodListBean.getIs_pk());
		// With a total of 300, canyurenshu 100 and is_pk 3, this shows 200 times and 2 people,
		// because the remaining 200 divided by the share of 100 gives 2. Integer division drops
		// any partial share.
		holder.canrurenciText.setText((zongrenshu-kucun) + "次 / "+(zongrenshu-kucun)/canrurenshu+"人");
		
		if(kucun!=0){
			int bifenbi = (int) ((double) kucun / zongrenshu * 100.0);
			
		}
		
       // Button text, background, colour and listener are set in both branches because a recycled
       // row may come from an item in the other state. The slot images are changed only in the
       // open branch.
       if (pkGoodListBean.getIs_yanchi()==1) {
			holder.addListButton.setText("敬请期待");
			holder.addListButton.setBackgroundResource(R.mipmap.add_listhuise);
			holder.addListButton.setTextColor(context.getResources().getColor(R.color.color_jqqd));
			holder.addListButton.setOnClickListener(new PkComingSoonListener(this));
		} else {
			 holder.addListButton.setText("参与");
			// number of participant slots still open
			int jindu = (zongrenshu-kucun)/canrurenshu;
			// Each branch shows exactly is_pk slot images and hides the rest, then marks is_pk
			// minus jindu of them as sel, starting from progress1. A jindu outside 0..is_pk, or an
			// is_pk other than 2, 3 or 5, leaves the images as the recycled row had them.
			if(pkGoodListBean.getIs_pk().equals("2")){
				holder.progress1.setVisibility(View.VISIBLE);
				holder.progress2.setVisibility(View.VISIBLE);
				holder.progress3.setVisibility(View.GONE);
				holder.progress4.setVisibility(View.GONE);
				holder.progress5.setVisibility(View.GONE);
				// jindu 0 leaves no open share, so both images are sel.
				if(jindu == 0){
					holder.progress1.setImageResource(R.mipmap.pk_2_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_2_progress_sel);
				}else if(jindu == 1){
					holder.progress1.setImageResource(R.mipmap.pk_2_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_2_progress_unsel);
				}else if(jindu == 2){
					holder.progress1.setImageResource(R.mipmap.pk_2_progress_unsel);
					holder.progress2.setImageResource(R.mipmap.pk_2_progress_unsel);
				}
			}else if(pkGoodListBean.getIs_pk().equals("3")){
				holder.progress1.setVisibility(View.VISIBLE);
				holder.progress2.setVisibility(View.VISIBLE);
				holder.progress3.setVisibility(View.VISIBLE);
				holder.progress4.setVisibility(View.GONE);
				holder.progress5.setVisibility(View.GONE);
				// Example: a total of 300 and canyurenshu 100 give jindu (300-100)/100 = 2, so
				// only progress1 is sel.
				if(jindu == 0){
					holder.progress1.setImageResource(R.mipmap.pk_3_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_3_progress_sel);
					holder.progress3.setImageResource(R.mipmap.pk_3_progress_sel);
				}else if(jindu == 1){
					holder.progress1.setImageResource(R.mipmap.pk_3_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_3_progress_sel);
					holder.progress3.setImageResource(R.mipmap.pk_3_progress_unsel);
				}else if(jindu == 2){
					holder.progress1.setImageResource(R.mipmap.pk_3_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_3_progress_unsel);
					holder.progress3.setImageResource(R.mipmap.pk_3_progress_unsel);
				}else if(jindu == 3){
					holder.progress1.setImageResource(R.mipmap.pk_3_progress_unsel);
					holder.progress2.setImageResource(R.mipmap.pk_3_progress_unsel);
					holder.progress3.setImageResource(R.mipmap.pk_3_progress_unsel);
				}
			}else if(pkGoodListBean.getIs_pk().equals("5")){
				holder.progress1.setVisibility(View.VISIBLE);
				holder.progress2.setVisibility(View.VISIBLE);
				holder.progress3.setVisibility(View.VISIBLE);
				holder.progress4.setVisibility(View.VISIBLE);
				holder.progress5.setVisibility(View.VISIBLE);
				// jindu 0 marks all five sel, and each further open share turns one more image
				// unsel, working back from progress5.
				if(jindu == 0){
					holder.progress1.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress3.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress4.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress5.setImageResource(R.mipmap.pk_5_progress_sel);
				}else if(jindu == 1){
					holder.progress1.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress3.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress4.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress5.setImageResource(R.mipmap.pk_5_progress_unsel);
				}else if(jindu == 2){
					holder.progress1.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress3.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress4.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress5.setImageResource(R.mipmap.pk_5_progress_unsel);
				}else if(jindu == 3){
					holder.progress1.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress3.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress4.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress5.setImageResource(R.mipmap.pk_5_progress_unsel);
				}else if(jindu == 4){
					holder.progress1.setImageResource(R.mipmap.pk_5_progress_sel);
					holder.progress2.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress3.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress4.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress5.setImageResource(R.mipmap.pk_5_progress_unsel);
				}else if(jindu == 5){
					holder.progress1.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress2.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress3.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress4.setImageResource(R.mipmap.pk_5_progress_unsel);
					holder.progress5.setImageResource(R.mipmap.pk_5_progress_unsel);
				}
			}
			
			// The position is captured now and a new listener is made on every bind, so a recycled
			// row reports the item it currently shows.
			holder.addListButton.setBackgroundResource(R.mipmap.delete_count);
			holder.addListButton.setTextColor(context.getResources().getColor(R.color.color_red));
			holder.addListButton.setOnClickListener(new PkItemImageClickListener(this,holder,position));
		}
		
		// The bar fills with canyurenshu out of the total, for example 100 of 300.
		holder.progressBar.setMax(zongrenshu);
		holder.progressBar.setProgress(kucun);


		return convertView;
	}
}
