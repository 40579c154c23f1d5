/*
 * Shows a list of winner records. It keeps its own list, filled by addRecords, which appends, or
 * setRecords, which replaces. Each change calls notifyDataSetChanged. getView reuses a cached
 * ViewHolder when Android supplies a recycled row, then fills it from the record at that position:
 * badge visibility, thumbnail, and resource-formatted total, issue, lucky code, join count and end
 * time. The lucky code is drawn in its own colour. The rows have no click handling.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖者记录
 */
public class WinRecordAdapter extends BaseAdapter {
	/**
	 * Owned by the adapter, unlike SelfWinRecordAdapter, so callers' lists are only copied in and
	 * are never changed here.
	 */
	private List<WinRecodersBean> items = new ArrayList<>();

	private Resources resources;
	private LayoutInflater inflater;

	private ImageLoader imageLoader;


	public WinRecordAdapter(Context context) {
		resources = context.getResources();
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoaderUtil.getImageLoader();
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
	 */
	public WinRecodersBean getRecord(int position) {
		return items.get(position);
	}

	public void addRecords(List<WinRecodersBean> list) {
		items.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * Clearing first and then adding gives a replace. Passing an empty list leaves the adapter
	 * empty.
	 */
	public void setRecords(List<WinRecodersBean> list) {
		items.clear();
		items.addAll(list);
		this.notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		this.notifyDataSetChanged();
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
		ViewHolder viewHolder;

		// Only a fresh row is inflated and looked up. A recycled row already carries its
		// ViewHolder in its tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.win_record_item, null);
			viewHolder.tenImage = (ImageView) convertView.findViewById(R.id.tenImage);
			viewHolder.productImage = (NetworkImageView) convertView.findViewById(R.id.produceImage);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
			viewHolder.totalCountView = (TextView) convertView.findViewById(R.id.zongrenshu);
			viewHolder.issueView = (TextView) convertView.findViewById(R.id.qishu);
			viewHolder.luckNumberView = (TextView) convertView.findViewById(R.id.luckNumber);
			viewHolder.joinCountView = (TextView) convertView.findViewById(R.id.renci);
			viewHolder.endTimeView = (TextView) convertView.findViewById(R.id.end_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		WinRecodersBean item = items.get(position);
		// Any is_ten value other than "0" shows the badge. A null value throws here.
		if(item.getIs_ten().equals("0")){
			viewHolder.tenImage.setVisibility(View.GONE);
		} else {
			viewHolder.tenImage.setVisibility(View.VISIBLE);
		}
		// Placeholders are set before the URL, so a recycled row does not keep showing the
		// previous record's image.
		viewHolder.productImage.setDefaultImageResId(R.mipmap.img_blank);
		viewHolder.productImage.setErrorImageResId(R.mipmap.img_blank);
		viewHolder.productImage.setImageUrl(item.getThumb(), imageLoader);
		viewHolder.titleView.setText(item.getTitle());
		viewHolder.totalCountView.setText(resources.getString(R.string.win_total, item.getZongrenshu()));
		viewHolder.issueView.setText(resources.getString(R.string.win_join_issue, item.getQishu()));

		//设置用户中奖的幸运用户码的颜色
		String code = item.getQ_user_code();
		SpannableStringBuilder style = new SpannableStringBuilder(resources.getString(R.string.win_luck_number, code));
		// The span covers the last code.length() characters, which is the code only if the
		// win_luck_number format ends with it. For example, a formatted line ending in "10000123"
		// with an eight-character code colours exactly those eight digits. code must be non-null.
		style.setSpan(new ForegroundColorSpan(resources.getColor(R.color.self_buy_luck_numner)),
				style.length() - code.length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		viewHolder.luckNumberView.setText(style);
		viewHolder.joinCountView.setText(resources.getString(R.string.win_jion_count, item.getRenci()));
		viewHolder.endTimeView.setText(resources.getString(R.string.win_time, item.getQ_end_time()));

		return convertView;
	}

	public final class ViewHolder {

		NetworkImageView productImage;
		TextView titleView;
		TextView totalCountView;
		TextView issueView;
		TextView luckNumberView;
		TextView joinCountView;
		TextView endTimeView;
		ImageView tenImage;

	}

}
