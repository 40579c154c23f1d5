/*
 * Holds its own list of share posts, appended through addAll and emptied through clear, and binds
 * each post into a recycled row. getView fills five views per row: a network picture, a line
 * joining user name and time, the title, an issue-and-goods line and the post text. The image
 * loader is fetched from ImageLoaderUtil on each bind rather than kept in a field.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.BeanMySearchList;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单列表: one row per share order (poster and time, title, issue and goods, text, picture).
 */
public class ShareAdapter extends BaseAdapter {
	private Context context;
	private List<BeanMySearchList> shares = new ArrayList<>();

	public ShareAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Takes any list of BeanMySearchList subtypes and copies the entries into the adapter's own
	 * list, so later changes to the caller's list don't show.
	 */
	public void addAll(List<? extends BeanMySearchList> list) {
		shares.addAll(list);
		notifyDataSetChanged();
	}

	public void clear() {
		shares.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return shares.size();
	}

	@Override
	public Object getItem(int position) {
		return shares.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.share_item, null);
			holder = new ViewHolder();
			holder.thumbImage = (NetworkImageView) convertView.findViewById(R.id.iv_share_thumb);
			holder.userText = (TextView) convertView.findViewById(R.id.tv_share_user);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_share_title);
			holder.goodsText = (TextView) convertView.findViewById(R.id.tv_share_goods);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_share_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BeanMySearchList share = shares.get(position);
		holder.thumbImage.setDefaultImageResId(R.mipmap.img_blank);
		// The same blank picture stands for both loading and a failed download.
		holder.thumbImage.setErrorImageResId(R.mipmap.img_blank);
		holder.thumbImage.setImageUrl(share.getThumb(), ImageLoaderUtil.getImageLoader());
		// Two spaces separate name and time, so "amy" and "10:05" give "amy  10:05".
		holder.userText.setText(share.getUsername() + "  " + share.getTime());
		holder.titleText.setText(share.getTitle());
		// Example: qishu 12 with goods title "Phone" gives "第12期 Phone".
		holder.goodsText.setText("第" + share.getQishu() + "期 " + share.getGoodstitle());
		holder.contentText.setText(share.getContent());
		return convertView;
	}

	static class ViewHolder {
		NetworkImageView thumbImage;
		TextView userText;
		TextView titleText;
		TextView goodsText;
		TextView contentText;
	}
}
