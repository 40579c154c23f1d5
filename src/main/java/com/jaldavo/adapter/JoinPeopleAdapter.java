/*
 * Keeps its own list of participants, filled page by page through addData and emptied through
 * clear, and each change notifies the list view. getView recycles rows through a holder in the
 * view's tag and loads each head image over the network with the shared image loader. getBean and
 * getJoinPeople both return the entry at a position.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.JoinPeopleBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与本期的人: one row per participant, head image and name.
 */
public class JoinPeopleAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Created empty and owned by the adapter, so only addData and clear change what the list
	 * shows.
	 */
	private List<JoinPeopleBean> items = new ArrayList<JoinPeopleBean>();
	private ImageLoader imageLoader;

	public JoinPeopleAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoaderUtil.getImageLoader();
	}

	/**
	 * Appends a page of participants.
	 */
	public void addData(List<JoinPeopleBean> data) {
		items.addAll(data);
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public JoinPeopleBean getBean(int position) {
		return items.get(position);
	}

	/**
	 * Same lookup as getBean; an index outside 0 to getCount() - 1 throws.
	 */
	public JoinPeopleBean getJoinPeople(int position) {
		return getBean(position);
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
		JoinPeopleHolder holder;
		if (convertView == null) {
			// Passing parent with attachToRoot false lets the row's root layout params apply,
			// while the list still adds the row itself.
			convertView = inflater.inflate(R.layout.join_people_item, parent, false);
			holder = new JoinPeopleHolder();
			holder.headImage = (NetworkImageView) convertView.findViewById(R.id.join_head);
			holder.nameText = (TextView) convertView.findViewById(R.id.join_name);
			convertView.setTag(holder);
		} else {
			holder = (JoinPeopleHolder) convertView.getTag();
		}
		JoinPeopleBean bean = items.get(position);
		// Set on every bind so the blank picture shows while a recycled row loads its new head
		// image.
		holder.headImage.setDefaultImageResId(R.mipmap.img_blank);
		holder.headImage.setImageUrl(bean.getUphoto(), imageLoader);
		holder.nameText.setText(bean.getUsername());
		return convertView;
	}

	private class JoinPeopleHolder {
		NetworkImageView headImage;
		TextView nameText;
	}
}
