/*
 * Lists addresses from a caller-supplied list that replaceAddresses, removeAddress and
 * clearAddresses edit in place, each followed by notifyDataSetChanged. getView reuses rows through
 * a PersonAddressViewHolder tag and shows the recipient, phone number, address and a marker on the
 * default entry.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.PersonAddressBean;

import java.util.List;

public class PersonAddressAdapter extends BaseAdapter{
	
	private Context context;
	
	private List<PersonAddressBean> addresses;
	
	/**
	 * Returns the live list, so edits made through it reach the screen only after one of the
	 * methods here calls notifyDataSetChanged.
	 */
	public List<PersonAddressBean> getAddresses(){
		return addresses;
	}
	
	/**
	 * Clears before copying, so items must be a different list from the one held here, or the
	 * result is empty.
	 */
	public void replaceAddresses(List<PersonAddressBean> items){
		addresses.clear();
		addresses.addAll(items);
		notifyDataSetChanged();
	}
	
	public PersonAddressAdapter(Context context, List<PersonAddressBean> addresses){
		this.context = context;
		this.addresses = addresses;
	}
	/**
	 * Removes by index and shifts later rows up by one; an index outside 0..getCount()-1 throws
	 * IndexOutOfBoundsException.
	 */
	public void removeAddress(int index){
		addresses.remove(index);
		notifyDataSetChanged();
	}
	public void clearAddresses(){
		addresses.clear();
		notifyDataSetChanged();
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
		PersonAddressViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_persondataadressadapter, null);
			holder = new PersonAddressViewHolder();
			holder.usernameText = (TextView) convertView.findViewById(R.id.tv_personaldata_username);
			holder.usertelText = (TextView) convertView.findViewById(R.id.tv_personaldata_usertel);
			holder.defaultText = (TextView) convertView.findViewById(R.id.tv_default);
			holder.addressText = (TextView) convertView.findViewById(R.id.tv_showAddress);
			convertView.setTag(holder);
		}else{
			holder = (PersonAddressViewHolder) convertView.getTag();
		}
		
		PersonAddressBean addressBean = addresses.get(position);
		holder.usernameText.setText(addressBean.getShouhuoren());
		holder.usertelText.setText(addressBean.getMobile());
        // The constant comes first, so a null flag counts as not default. INVISIBLE keeps the
        // marker's space so that rows line up whether or not they are the default.
        if("Y".equals(addressBean.getIs_default())){
        	holder.defaultText.setText("[默认]");
        	holder.defaultText.setVisibility(View.VISIBLE);
        }else{
        	holder.defaultText.setVisibility(View.INVISIBLE);
        }
		holder.addressText.setText(addressBean.getAddress());
		
		return convertView;
	}
	
	

	static class PersonAddressViewHolder{
		public TextView usernameText;
		public TextView usertelText;
		public TextView defaultText;
		public TextView addressText;
	}
	

}
