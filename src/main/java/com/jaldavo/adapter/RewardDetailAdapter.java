/*
 * Lists friend reward entries from a caller-supplied list that appendRewards and clearRewards edit
 * in place, each followed by notifyDataSetChanged. getView inflates a row once, reuses it through
 * a RewardDetailViewHolder tag, and writes three text fields on each bind.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.PersonalDataFriendRewardBean;

import java.util.List;

public class RewardDetailAdapter extends BaseAdapter {
	
	private Context context;
	
	/**
	 * Held by reference, so the caller's list and this adapter change together.
	 */
	private List<PersonalDataFriendRewardBean> rewards;
	
	/**
	 * Adds after the existing rows; duplicates are kept and earlier positions do not move.
	 */
	public void appendRewards(List<PersonalDataFriendRewardBean> items){
		rewards.addAll(items);
		notifyDataSetChanged();
	}
	
	public void clearRewards(List<PersonalDataFriendRewardBean> items){
		rewards.clear();
		notifyDataSetChanged();
	}
	
	public RewardDetailAdapter(Context context, List<PersonalDataFriendRewardBean> rewards){
		this.context = context;
		this.rewards = rewards;
	}

	@Override
	public int getCount() {
		return rewards.size();
	}

	@Override
	public Object getItem(int position) {
		return rewards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RewardDetailViewHolder holder = null;
		if(convertView == null){
			// Inflated with no parent; the list attaches the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_rewarddetailadapter, null);
			holder = new RewardDetailViewHolder();
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.mobileText = (TextView) convertView.findViewById(R.id.tv_mobile);
			holder.jifenText = (TextView) convertView.findViewById(R.id.tv_jifen);
			convertView.setTag(holder);
		}else{
			holder = (RewardDetailViewHolder) convertView.getTag();
		}
		// All three fields are rewritten on each bind, so a recycled row shows no text from its
		// previous entry.
		PersonalDataFriendRewardBean friendReward =  rewards.get(position);
		holder.timeText.setText(friendReward.getUid());
		holder.mobileText.setText(friendReward.getMobile());
		holder.jifenText.setText(friendReward.getJifen());
		return convertView;
	}

	/**
	 * Static, so it holds no reference to the adapter; there is one per inflated row, kept as the
	 * row's tag.
	 */
	static class RewardDetailViewHolder{
		public TextView timeText;
		public TextView mobileText;
		public TextView jifenText;
	}

}
