/*
 * Shows GuessYouLikeBean items in layout_guessyoulike_adapter rows, each with a ten badge, a
 * thumbnail, a title and a progress bar scaled to 100. The list given to the constructor is stored
 * as is, so addItems appends to the caller's own list. The caller's own changes appear after the
 * next notifyDataSetChanged.
 */
package com.jaldavo.adapter;

import android.content.Context;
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
import com.jaldavo.bean.GuessYouLikeBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.List;

public class GuessListAdapter extends BaseAdapter {

	/**
	 * Must be non-null, because getCount, getItem and addItems use it directly.
	 */
	private List<GuessYouLikeBean> items;
	private Context context;
	private ImageLoader imageLoader;

	/**
	 * Appends to the list shared with the caller and then redraws.
	 */
	public void addItems(List<GuessYouLikeBean> guess) {
		items.addAll(guess);
		notifyDataSetChanged();
	}

	public GuessListAdapter(Context context, List<GuessYouLikeBean> items) {
		this.context = context;
		this.items = items;
		imageLoader = ImageLoaderUtil.getImageLoader();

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
		// The position doubles as the id.
		return position;
	}

	/**
	 * Each getView sets this to the item being bound, and it keeps the last bound item afterwards.
	 */
	private GuessYouLikeBean currentItem;

	/**
	 * Caches the four child views of a row so that recycled rows skip the lookups.
	 */
	class GuessListHolder {
		private ImageView tenBadge;
		private NetworkImageView thumb;
		private TextView titleText;
		private ProgressBar progressBar;
	}

	

	@Override
	public View getView(final int position, View convertView, final ViewGroup p) {
		GuessListHolder holder = null;

		// A null convertView means a new row is inflated and tagged with its holder; otherwise the
		// tag's holder is reused.
		if (convertView == null) {
			holder = new GuessListHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_guessyoulike_adapter, null);

			holder.tenBadge = (ImageView) convertView
					.findViewById(R.id.imageView_guess_ten);

			holder.thumb = (NetworkImageView) convertView
					.findViewById(R.id.imageView_guess_thumb);

			holder.titleText = (TextView) convertView
					.findViewById(R.id.tv_guess_title);

			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.progress_guess);

			convertView.setTag(holder);
		} else {
			holder = (GuessListHolder) convertView.getTag();
		}

		currentItem = items.get(position);

		// The progress scale is 0 to 100, so getBilv is read as a fraction. For example, 0.456
		// becomes 45.6, which the int cast truncates to 45.
		holder.progressBar.setMax(100);
		holder.progressBar.setProgress((int) (currentItem.getBilv() * 100.0));

		holder.titleText.setText(currentItem.getTitle());

		// The blank mipmap covers the loading and failed states of the Volley image request.
		holder.thumb.setDefaultImageResId(R.mipmap.img_blank);
		holder.thumb.setErrorImageResId(R.mipmap.img_blank);
		holder.thumb.setImageUrl(currentItem.getThumb(), imageLoader);

		// A string comparison that tolerates null. The badge is shown or hidden here on every bind.
		if ("1".equals(currentItem.getIs_ten()))
			holder.tenBadge.setVisibility(View.VISIBLE);
		else
			holder.tenBadge.setVisibility(View.GONE);

		return convertView;
	}
}
