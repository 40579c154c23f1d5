/*
 * Shows Alist entries as item_time_spike rows with a title, network thumbnail, remaining count and
 * a participation progress bar. The list passed in replaces the initial ArrayList, so the adapter
 * reads the caller's list directly. Rows are recycled via a ViewHolder tag, and every field is
 * rebound on each getView.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.Alist;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeSpikeAdapter extends BaseAdapter{
	List<Alist> items = new ArrayList<Alist>();
	private LayoutInflater inflater;
	private Resources resources;
	private ImageLoader imageLoader;

	
	public TimeSpikeAdapter(Context context,List<Alist> items){
		inflater = LayoutInflater.from(context);
		resources = context.getResources();
		this.imageLoader = ImageLoaderUtil.getImageLoader();
		this.items = items;
	}
	
	@Override
	public int getCount() {
		
		return items.size();
	}

	/**
	 * Returns null for every position, so callers cannot get a row's Alist through this method.
	 */
	@Override
	public Object getItem(int position) {
		
		return null;
	}

	/**
	 * Every row reports the same id, 0.
	 */
	@Override
	public long getItemId(int position) {
		
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_time_spike, parent,
					false);
			viewHolder.titleText = (TextView) convertView.findViewById(R.id.biao_ti);
			viewHolder.thumbImage = (NetworkImageView) convertView
					.findViewById(R.id.produceImage1);
			viewHolder.crowdCountText = (TextView) convertView.findViewById(R.id.tv_zongxurenci);
			viewHolder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progress1);
			viewHolder.crowdTotalText = (TextView) convertView
					.findViewById(R.id.tv_zxq1);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Both values are parsed from strings and throw NumberFormatException on non-integer text;
		// for zongrenshu "50" and canyurenshu "20", crowdCountText reads 30人次.
		int joined_count = Integer.parseInt(items.get(position).getCanyurenshu());
		int total = Integer.parseInt(items.get(position).getZongrenshu());
		int Residue = total - joined_count;
		viewHolder.crowdCountText.setText("" + Residue+"人次");
		viewHolder.crowdTotalText.setText(total+"人次");
		int percent = 0;
		if (joined_count != 0) {
			percent = (int) (((double) joined_count / (double) total) * 100);
		}
		viewHolder.titleText.setText(items.get(position).getTitle());
		viewHolder.thumbImage.setDefaultImageResId(R.mipmap.img_blank);
		viewHolder.thumbImage.setErrorImageResId(R.mipmap.img_blank);
		viewHolder.thumbImage.setImageUrl(
				items.get(position).getThumb(), imageLoader);
		// Max is the total and progress is the joined count, so for 50 and 20 the bar is 40%
		// filled.
		viewHolder.progressBar.setMax(total);
		viewHolder.progressBar.setProgress(joined_count);
		// Replaces the text set a few lines above, so the row ends up showing the raw zongrenshu
		// string, e.g. 50, without the 人次 suffix.
		viewHolder.crowdTotalText.setText(items.get(position).getZongrenshu()+"");
		return convertView;
	}

	private class ViewHolder {

		public TextView titleText;
		public NetworkImageView thumbImage;
		public TextView crowdCountText;
		private ProgressBar progressBar;
		private TextView crowdTotalText;

	}
}
