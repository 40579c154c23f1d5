/*
 * Binds a list of PersonAddressBean entries to rows of layout_dialoglistviewadapter, showing name,
 * mobile, address and a default marker. The adapter keeps the caller's list itself rather than a
 * copy, so replaceAll and clearAddresses change that same list. Rows are recycled through
 * ViewHolder tags, and each bind resets every view whose state depends on is_default.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.PersonAddressBean;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

	private List<PersonAddressBean> addresses;
	private Context context;
	

	/**
	 * Caches one row's views; layoutIcon keeps the check drawable the layout was inflated with, so
	 * it can be restored later.
	 */
	static class ViewHolder {
		public TextView nameText;
		public TextView phoneText;
		public TextView defaultText;
		public TextView addressText;
		ImageView checkIcon;
		Drawable layoutIcon;
	}

	/**
	 * Holds the bean of the row bound most recently and is overwritten on every getView call.
	 */
	private PersonAddressBean selected;
	

	/**
	 * Clears the backing list before copying, so addressLst must be a different list; passing the
	 * adapter's own list would leave it empty.
	 */
	public void replaceAll(List<PersonAddressBean> addressLst) {
		this.addresses.clear();
		addresses.addAll(addressLst);
		notifyDataSetChanged();
	}

	public AddressAdapter(Context context, List<PersonAddressBean> list) {
		this.context = context;
		this.addresses = list;
	}

	public PersonAddressBean getAddressAt(int position) {
		return addresses.get(position);
	}

	@Override
	public int getCount() {
			
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_dialoglistviewadapter, null);
			viewHolder = new ViewHolder();
			viewHolder.nameText = (TextView) convertView
					.findViewById(R.id.tv_personaldata_username);
			viewHolder.phoneText = (TextView) convertView
					.findViewById(R.id.tv_personaldata_usertel);
			viewHolder.defaultText = (TextView) convertView
					.findViewById(R.id.tv_default);
			viewHolder.addressText = (TextView) convertView
					.findViewById(R.id.tv_showAddress);
			viewHolder.checkIcon=(ImageView) convertView.findViewById(R.id.iv_address_check);
			// Saved before any bind can swap the image, so default rows can put the inflated check
			// icon back after a recycled row showed address_nochecked.
			viewHolder.layoutIcon = viewHolder.checkIcon.getDrawable();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		selected = addresses.get(position);
		viewHolder.nameText.setText(selected.getShouhuoren());
		viewHolder.phoneText.setText(selected.getMobile());
		// is_default must be exactly "Y"; any other value, including null, takes the else branch.
		if ("Y".equals(selected.getIs_default())) {
			viewHolder.defaultText.setText("[默认]");
			viewHolder.defaultText.setVisibility(View.VISIBLE);
			viewHolder.checkIcon.setImageDrawable(viewHolder.layoutIcon);
		} else {
			viewHolder.checkIcon.setImageResource(R.mipmap.address_nochecked);
			viewHolder.defaultText.setVisibility(View.GONE);
		}
		viewHolder.addressText.setText(selected.getAddress());
		return convertView;
	}

	/**
	 * Does not notify the view; a caller that wants the list redrawn must call
	 * notifyDataSetChanged itself.
	 */
	public void clearAddresses() {
		addresses.clear();
	}

}
