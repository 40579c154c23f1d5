/*
 * Binds a caller-supplied list of entries to grid cells. getView inflates home_category_item only
 * when no recycled cell is given, keeps its two views in a CategoryHolder tag, and fills them from
 * the entry at that position. The list is held by reference, not copied.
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
import com.jaldavo.bean.CategoryListBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.List;

/**
 * 首页入口: the home page's icon grid, an icon and a name per entry.
 */
public class CategoryAdapter extends BaseAdapter {

	private List<CategoryListBean> categories;

	private LayoutInflater inflater;

	private ImageLoader imageLoader;

	public CategoryAdapter(List<CategoryListBean> categories, Context context) {
		this.categories = categories;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoaderUtil.getImageLoader();
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryHolder holder;
		if (convertView == null) {
			// Passing the parent with false applies the grid's layout params without attaching the
			// cell, since the grid adds it itself.
			convertView = inflater.inflate(R.layout.home_category_item, parent, false);
			holder = new CategoryHolder();
			holder.icon = (NetworkImageView) convertView.findViewById(R.id.produceImage);
			holder.nameText = (TextView) convertView.findViewById(R.id.title);
			convertView.setTag(holder);
		} else {
			holder = (CategoryHolder) convertView.getTag();
		}
		CategoryListBean category = categories.get(position);
		// The blank default and error images are set before the URL, so a recycled cell shows
		// blank instead of an old icon while the new one loads or when it fails.
		holder.icon.setDefaultImageResId(R.mipmap.img_blank);
		holder.icon.setErrorImageResId(R.mipmap.img_blank);
		holder.icon.setImageUrl(category.getImg(), imageLoader);
		holder.nameText.setText(category.getName());
		return convertView;
	}

	private class CategoryHolder {
		NetworkImageView icon;
		TextView nameText;
	}
}
