/*
 * Shows payment records from a list the caller passes in and keeps sharing, and appendRecords adds
 * to that same list before calling notifyDataSetChanged. getView inflates a row once and keeps its
 * five text views in a PayRecordViewHolder stored as the row's tag. On each bind it writes the
 * date, payment type, currency symbol and amount. It then uses the status to set the result label
 * and the strike-through on both money views.
 */
package com.jaldavo.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.PayRecodersBean;

import java.util.List;

public class PayRecordAdapter extends BaseAdapter {
	
	private Context context;
	
	/**
	 * Held by reference, not copied, so changes the caller makes to this list show up after
	 * notifyDataSetChanged runs.
	 */
	private List<PayRecodersBean> records;
	
	private Resources resources;
	
	/**
	 * Adds to the shared list, so the caller's list grows too; duplicates are kept.
	 */
	public void appendRecords(List<PayRecodersBean> items){
		records.addAll(items);
		notifyDataSetChanged();
	}
	
	public PayRecordAdapter(Context context, List<PayRecodersBean> records){
		this.context = context;
		this.records = records;
		resources = context.getResources();
	}
	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayRecordViewHolder holder = null;
		if(convertView == null){
			// Inflated with no parent; the list attaches the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_payrecodesadapter, null);
			holder = new PayRecordViewHolder();
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
			holder.payTypeText = (TextView) convertView.findViewById(R.id.tv_pay);
			holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
			holder.resultText = (TextView) convertView.findViewById(R.id.tv_result);
			holder.moneyRmbText = (TextView) convertView.findViewById(R.id.tv_money_rmb);
			convertView.setTag(holder);
		}else{
			holder = (PayRecordViewHolder) convertView.getTag();
		}
		PayRecodersBean record = records.get(position);
		holder.dateText.setText(record.getTime());
		holder.payTypeText.setText(record.getPay_type());
		// The currency symbol and the amount go into two separate views, and both get the same
		// strike-through treatment below.
		holder.moneyText.setText(resources.getString(R.string.symbol));
		// toString throws NullPointerException when the record has no money value.
		holder.moneyRmbText.setText(record.getMoney().toString());
		holder.dateText.setText(record.getTime());
		// Every branch sets both paint flags because a recycled row may still carry the
		// strike-through of an expired record. Only the strike-through flag is toggled; other
		// paint flags are kept. A status other than 0, 1 or -1 leaves the row as the previous record drew it.
		if(record.getStatus() == 0){
			// An unpaid row shows its label and clears any strike-through left over from an
			// expired record.
			holder.resultText.setVisibility(View.VISIBLE);
			holder.resultText.setText("未支付");
			holder.moneyText.setPaintFlags(holder.moneyText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			holder.moneyRmbText.setPaintFlags(holder.moneyRmbText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
		}else if(record.getStatus()==1){
			holder.moneyText.setPaintFlags(holder.moneyText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			holder.moneyRmbText.setPaintFlags(holder.moneyRmbText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			// INVISIBLE rather than GONE keeps the label's space in the layout for paid rows.
			holder.resultText.setVisibility(View.INVISIBLE);
		}else if(record.getStatus()==-1){
			holder.resultText.setVisibility(View.VISIBLE);
			holder.resultText.setText("已过期");
			// OR-ing adds strike-through while keeping the text's other paint flags, such as
			// anti-aliasing.
			holder.moneyText.setPaintFlags(holder.moneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			holder.moneyRmbText.setPaintFlags(holder.moneyRmbText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
		return convertView;
	}
	private void strikeThrough(TextView moneyText,TextView moneyRmbText) {
		if (moneyRmbText != null && moneyText != null) {

			moneyRmbText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			moneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
	
	private void showExpired(TextView moneyText,TextView moneyRmbText, TextView resultText){
		strikeThrough(moneyText,moneyRmbText);
		resultText.setVisibility(View.VISIBLE);
		resultText.setText("已过期");
		
	}

	/**
	 * Static, so it holds no reference to the adapter; there is one per inflated row, kept as the
	 * row's tag.
	 */
	static class PayRecordViewHolder{
		public TextView dateText;
		public TextView payTypeText;
		public TextView moneyText;
		public TextView resultText;
		public TextView moneyRmbText;
	}

}
