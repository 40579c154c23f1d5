/*
 * Appends pages of past issues to its own list and binds each one into a recycled row. A row shows
 * the issue number and, when there is a winner, the winner's head image and name. Each bind
 * attaches new click listeners, GoodsDetailClickListener on the whole row and
 * UserCenterClickListener on the name, both built from this adapter and the row's position.
 * context and items are package-private, so classes in this package can reach them.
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
import com.jaldavo.bean.UserBean;
import com.jaldavo.bean.WinAgoBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期揭晓: one row per past issue with its winner. The row opens the issue, the winner opens
 * his centre.
 */
public class WinAgoAdapter extends BaseAdapter {
	Context context;
	List<WinAgoBean> items = new ArrayList<WinAgoBean>();
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public WinAgoAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoaderUtil.getImageLoader();
	}

	public void appendRecords(List<WinAgoBean> records) {
		items.addAll(records);
		notifyDataSetChanged();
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
		WinAgoHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.win_ago_item, parent, false);
			holder = new WinAgoHolder();
			holder.issueText = (TextView) convertView.findViewById(R.id.win_ago_issue);
			holder.headImage = (NetworkImageView) convertView.findViewById(R.id.win_ago_head);
			holder.nameText = (TextView) convertView.findViewById(R.id.win_ago_name);
			convertView.setTag(holder);
		} else {
			holder = (WinAgoHolder) convertView.getTag();
		}
		WinAgoBean bean = items.get(position);
		// Example: qishu 7 shows as "第7期".
		holder.issueText.setText("第" + bean.getQishu() + "期");
		UserBean user = bean.getQ_user();
		// Without a winner, the row clears the image, the name and the name's listener, so a
		// recycled row keeps nothing from the issue it showed before.
		if (user != null) {
			holder.headImage.setDefaultImageResId(R.mipmap.img_blank);
			holder.headImage.setImageUrl(user.getImg(), imageLoader);
			holder.nameText.setText(user.getUsername());
			// A new listener is made on each bind so its position matches the row now shown, not
			// the one the recycled view last held.
			holder.nameText.setOnClickListener(new UserCenterClickListener(this, position));
		} else {
			// A null URL cancels any image load the recycled row still has pending.
			holder.headImage.setImageUrl(null, imageLoader);
			holder.nameText.setText("");
			holder.nameText.setOnClickListener(null);
		}
		// Replaced on every bind for the same reason as the name listener.
		convertView.setOnClickListener(new GoodsDetailClickListener(this, position));
		return convertView;
	}

	private class WinAgoHolder {
		TextView issueText;
		NetworkImageView headImage;
		TextView nameText;
	}
}
