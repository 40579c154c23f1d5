/*
 * Shows BeanFindData entries as find_item rows with a remotely loaded image, title, description
 * and a badge for new items. getView inflates and tags a ViewHolder only when no recycled view is
 * given, then bindView fills every row from the holder in the tag. The constructor's list is used
 * directly, so addAll and clearItems change the caller's list.
 */
package com.jaldavo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.jaldavo.R;
import com.jaldavo.bean.BeanFindData;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.List;

public class FindDataAdapter extends BaseAdapter {
	
	private List<BeanFindData> items;
	private LayoutInflater inflater;
	
	
	public FindDataAdapter(List<BeanFindData> items,LayoutInflater inflater){
		this.items=items;
		this.inflater=inflater;
	}
	
	public BeanFindData findDataAt(int position) {
		return getFindData(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getFindData(position);
	}
	
	public BeanFindData getFindData(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			// Inflated with the parent but with attachToRoot false, so layout params come from the
			// parent while the list view adds the row itself.
			convertView = inflater.inflate(R.layout.find_item, parent,false);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.mapImage = (ImageView) convertView.findViewById(R.id.img_map);
			viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			viewHolder.newBadge = (ImageView) convertView.findViewById(R.id.img_new);
			convertView.setTag(viewHolder);
		}
		
		bindView(position, convertView, parent);
		
		return convertView;
	}
	
	private class ViewHolder {
		ImageView mapImage;
		TextView titleText;
	    TextView contentText;
		ImageView newBadge;
	}
	
	private void bindView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		BeanFindData findData=items.get(position);
		viewHolder.mapImage.setTag(findData.getImg_path());
        ImageLoader.ImageListener imageListener =ImageLoader.getImageListener(viewHolder.mapImage,R.mipmap.img_blank, R.mipmap.img_blank);
        // Volley's ImageLoader shows img_blank while loading and on error; a maxWidth and
        // maxHeight of 0 request the image without downscaling.
        ImageLoaderUtil.getImageLoader().get(findData.getImg_path(), imageListener, 0, 0); 
		viewHolder.titleText.setText(findData.getTitle());
		viewHolder.contentText.setText(findData.getDescription());
		
		// getIs_new() must not be null here; only the exact string "1" shows the badge.
		if (findData.getIs_new().equals("1")) {
			viewHolder.newBadge .setVisibility(View.VISIBLE);
		} else {
			viewHolder.newBadge .setVisibility(View.GONE);
		}
	}
	
	/**
	 * Takes a raw List, so element types are not checked at compile time; bindView throws
	 * ClassCastException on any non-BeanFindData element.
	 */
	public void addAll (List data) {
		this.items.addAll(data);
		
		super.notifyDataSetChanged();
	}
	
	public void clearItems(){
		items.clear();
		notifyDataSetChanged();
	}

}
