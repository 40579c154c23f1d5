/*
 * Shows BeanBestNewList items in a GridView, where each item's tag picks its row: 0 winner
 * details, 1 a running countdown, 2 calculating, 3 failed. The constructor posts a CountdownTicker
 * on its Handler, which calls refreshCountdowns every 30 ms. That call lowers each tag-1 item's
 * jiexiao_time by 30 and writes visible countdown text straight into the grid's children. When the
 * time runs out, it sets tag 2 and sends a WinMemberInfoRequest. The reply reaches
 * onSuccessWithValue, which sets tag 0 with the winner or tag 3. WinCountdownEndListener takes the
 * same path when a row's CountdownView ends.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanBestNewList;
import com.jaldavo.bean.WinInfoBean;
import com.jaldavo.callback.BaseObjectValueCallback;
import com.jaldavo.request.WinMemberInfoRequest;
import com.jaldavo.util.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class WinListAdapter extends BaseAdapter implements
		BaseObjectValueCallback {

	/**
	 * Package-visible so that WinCountdownEndListener can change tags and read ids.
	 */
	List<BeanBestNewList> items = new ArrayList<>();

	private LayoutInflater inflater;

	private ImageLoader imageLoader;

	private Resources resources;
	private SimpleDateFormat dateFormat;
	/**
	 * Created on the constructing thread, which must have a Looper, and CountdownTicker reposts on
	 * it.
	 */
	Handler handler;
	/**
	 * The constructor posts this, and it reposts itself every 30 ms.
	 */
	private Runnable ticker = new CountdownTicker(this);

	/**
	 * Maps item indexes to on-screen children for the direct countdown text updates.
	 */
	private GridView gridView;

	@Override
	public Object getItem(int position) {
		return getBestNewAt(position);
	}

	/**
	 * Steps every counting item (tag 1) down by 30 ms; other items are passed over.
	 */
	public void refreshCountdowns() {
		final int count = items.size();
		// The visible range is read once per tick; an item index minus firstVisiblePosition gives
		// its child index.
		final int firstVisiblePosition = gridView.getFirstVisiblePosition();
		final int lastVisiblePosition = gridView.getLastVisiblePosition();

		for (int i = 0; i < count; i++) {
			BeanBestNewList objectList = items.get(i);

			long countdownTime = objectList.getJiexiao_time();

			int tag = objectList.getTag();
			if (tag != 1) {
				continue;
			}
			// For example, 1,000 ms left becomes 970 and is stored back into the item, so the next
			// rebind reads the lowered value.
			if (countdownTime > 0) {
				countdownTime -= 30;
				objectList.setJiexiao_time(countdownTime);
				// Rows from firstVisiblePosition up to, but not including, lastVisiblePosition get
				// their text updated here.
				if (i >= firstVisiblePosition && i < lastVisiblePosition) {
					updateCountdownText(i - firstVisiblePosition, countdownTime);
				}
			} else {
				// If time expired
				objectList.setTag(2);
				final int j = i;
				// Tag 2 is set before the request, so later ticks skip this item and send only one
				// request; j comes back as pos in onSuccessWithValue.
				new WinMemberInfoRequest(j).fetchWinMemberInfo(items
						.get(j).getId(), this,context);
			}

			// Each tag-1 item triggers a rebind on each tick, so visible rows run getView again
			// with the lowered time.
			notifyDataSetChanged();

		}
	}

	/**
	 * position is a child index, not an item index. 65,430 ms is formatted as 01:05:430, and
	 * dropping the last character shows 01:05:43.
	 */
	private void updateCountdownText(int position, long time) {
		View v = gridView.getChildAt(position);

		WinViewHolder holder = (WinViewHolder) v.getTag();

		if (holder != null) {
			String trime = dateFormat.format(new Date(time));
            holder.countDownText.setText(trime.substring(0,trime.length()-1));
		}
	}

	/**
	 * The tick loop starts here even before any items exist, and with an empty list each tick only
	 * reads the grid's visible range.
	 */
	public WinListAdapter(Context context, GridView gridView) {
		this.context = context;
		resources = context.getResources();

		imageLoader = ImageLoaderUtil.getImageLoader();

		inflater = LayoutInflater.from(context);

		// Minutes, seconds and milliseconds of a millisecond count; the UTC zone keeps the local
		// offset out of the result.
		dateFormat = new SimpleDateFormat("mm:ss:SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

		handler = new Handler();

		this.gridView = gridView;

		handler.post(ticker);
	}

	/**
	 * Appends with no duplicate check and then redraws.
	 */
	public void addItems(ArrayList<BeanBestNewList> goodsCategories) {
		items.addAll(goodsCategories);
		notifyDataSetChanged();
	}

	/**
	 * Empties the list without notifying, so the grid keeps showing old rows until some later
	 * notifyDataSetChanged.
	 */
	public void clear() {
		items.clear();
	}

	public int getCount() {
		return items.size();
	}

	public BeanBestNewList getBestNewAt(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	private CountdownView countdownView;
	/**
	 * getView sets this to the countdown of the tag-1 row it binds, and WinCountdownEndListener
	 * sets it to 0.
	 */
	long countdownTime;
	/**
	 * Passed to each WinMemberInfoRequest.
	 */
	Context context;

    /**
     * Caches every child view of a row so that recycled rows skip the lookups.
     */
    class WinViewHolder {
        ImageView tenBadge;
        NetworkImageView image;
        TextView titleText;
        TextView issueText;
        TextView holderText;
        TextView peopleText;
        TextView luckText;
        TextView dateText;
        TextView endIssueText;
        TextView timeText;
        TextView countDownText;
        ImageView customBadge;
        CountdownView countdownView;

        /**
         * The private constructor means only this adapter creates holders.
         */
        private WinViewHolder() {}
    }

	public View getView(final int position, View convertView, ViewGroup parent) {

		WinViewHolder holder = null;

		if (convertView == null) {
			// The parent is passed with attachToRoot false, so the layout root's params are built
			// for the grid while the grid itself attaches the view.
			convertView = inflater.inflate(R.layout.gridview_item_yes, parent,
					false);
			holder = new WinViewHolder();

			holder.tenBadge = (ImageView) convertView
					.findViewById(R.id.img_ten);

			holder.image = (NetworkImageView) convertView
					.findViewById(R.id.produceImage);

			holder.titleText = (TextView) convertView
					.findViewById(R.id.tv_title);

			holder.issueText = (TextView) convertView
					.findViewById(R.id.tv_issue);

			holder.holderText = (TextView) convertView
					.findViewById(R.id.tv_holder);

			holder.peopleText = (TextView) convertView
					.findViewById(R.id.tv_peoplen_umber);

			holder.luckText = (TextView) convertView
					.findViewById(R.id.tv_lucknumber);

			holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);

			holder.endIssueText = (TextView) convertView
					.findViewById(R.id.endIssue);

			holder.timeText = (TextView) convertView.findViewById(R.id.time);

			holder.countDownText = (TextView) convertView
					.findViewById(R.id.countDownTime);

			holder.countdownView = (CountdownView) convertView
					.findViewById(R.id.cv_countdownViewTest);

			holder.customBadge = (ImageView) convertView
					.findViewById(R.id.img_zxkj);

			convertView.setTag(holder);

		} else {
			holder = (WinViewHolder) convertView.getTag();
		}

		BeanBestNewList objectItem = items.get(position);

		// is_ten 1 takes priority, and is_pk must be above 1; every branch sets visibility, so
		// recycled rows drop stale badges.
		if (objectItem.getIs_ten() == 1) {
			holder.tenBadge.setVisibility(View.VISIBLE);
			holder.tenBadge.setBackgroundResource(R.mipmap.ten_image);

		} else if (objectItem.getIs_pk() > 1) {

			holder.tenBadge.setVisibility(View.VISIBLE);
			holder.tenBadge.setBackgroundResource(R.mipmap.pk);
		} else {
			holder.tenBadge.setVisibility(View.GONE);
		}

		if (objectItem.getIs_zdykj() == 1) {
			holder.customBadge.setVisibility(View.VISIBLE);
		} else {
			holder.customBadge.setVisibility(View.GONE);
		}

		holder.image.setDefaultImageResId(R.mipmap.img_blank);
		holder.image.setErrorImageResId(R.mipmap.img_blank);
		holder.image.setImageUrl(objectItem.getThumb(), imageLoader);

		holder.titleText.setText(objectItem.getTitle());

		int tag = objectItem.getTag();
		// Each case sets the visibility of the views it uses, so a row recycled from another state
		// is redrawn for this one. A tag outside 0 to 3 leaves the recycled row as it was.
		switch (tag) {
		case 0:
			setWinnerVisibility(true, holder);
			holder.countDownText.setVisibility(View.GONE);
			String userName = objectItem.getUsername();
			holder.issueText.setText(resources.getString(R.string.win_issue,
					objectItem.getQishu()));

			SpannableString spanStr = new SpannableString(
					resources.getString(R.string.win_join_people, userName));

			// Colours the last userName.length() characters blue: for a 20-character string and a
			// 3-character name, that is characters 17 to 20. A null username throws
			// NullPointerException at length().
			spanStr.setSpan(
					new ForegroundColorSpan(resources
							.getColor(R.color.color_blue)),
					spanStr.length() - userName.length(), spanStr.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.holderText.setText(spanStr);

			holder.peopleText.setText(resources.getString(R.string.win_jion,
					objectItem.getGonumber()));

			String luckNum = objectItem.getQ_user_code();

			SpannableString luckNumStr = new SpannableString(
					resources.getString(R.string.win_luck_number, luckNum));

			// Colours the trailing luckNum.length() characters red in the same way, and a null
			// code throws.
			luckNumStr.setSpan(
					new ForegroundColorSpan(resources
							.getColor(R.color.color_red)),
					luckNumStr.length() - luckNum.length(),
					luckNumStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.luckText.setText(luckNumStr);

			holder.dateText.setText(resources.getString(R.string.win_time,
					objectItem.getQ_end_time2()));

			break;
		case 1:
			setWinnerVisibility(false, holder);

			holder.endIssueText.setText(resources.getString(
					R.string.end_issue, objectItem.getQishu()));

			holder.timeText.setText(resources.getString(R.string.win_now));

			// The remaining milliseconds are copied into the adapter's countdownTime before the
			// view is given them.
			countdownTime = objectItem.getJiexiao_time();
			holder.countdownView.setVisibility(View.VISIBLE);
			holder.countDownText.setVisibility(View.GONE);

			holder.countdownView.a(countdownTime);
			// A new listener on each bind captures this row's holder and position.
			holder.countdownView
					.setOnCountdownEndListener(new WinCountdownEndListener(this,
							holder, position));
			break;
		case 2:
			setWinnerVisibility(false, holder);
			holder.timeText.setText(resources.getString(R.string.calculate));
			// setWinnerVisibility shows the countdown view, so it is hidden again here after that
			// call.
			holder.countdownView.setVisibility(View.GONE);
			holder.countDownText.setVisibility(View.GONE);
			break;
		case 3:
			setWinnerVisibility(false, holder);
			holder.timeText.setText(resources
					.getString(R.string.result_fail));
			holder.countdownView.setVisibility(View.GONE);
			// Only this state shows countDownText, with a fixed message.
			holder.countDownText.setVisibility(View.VISIBLE);
			holder.countDownText.setText("正在获取开奖结果");
			break;

		}

		return convertView;
	}

	/**
	 * Switches between the winner group (issue, holder, people, luck, date) and the pending group
	 * (end issue, time, countdown view); countDownText is left to the caller.
	 */
	private void setWinnerVisibility(boolean showWinner, WinViewHolder holder) {

		if (showWinner) {
			holder.holderText.setVisibility(View.VISIBLE);
			holder.peopleText.setVisibility(View.VISIBLE);
			holder.luckText.setVisibility(View.VISIBLE);
			holder.dateText.setVisibility(View.VISIBLE);
			holder.issueText.setVisibility(View.VISIBLE);

			holder.endIssueText.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.GONE);
			holder.countdownView.setVisibility(View.GONE);

		} else {
			holder.holderText.setVisibility(View.GONE);
			holder.peopleText.setVisibility(View.GONE);
			holder.luckText.setVisibility(View.GONE);
			holder.dateText.setVisibility(View.GONE);
			holder.issueText.setVisibility(View.GONE);

			holder.endIssueText.setVisibility(View.VISIBLE);
			holder.timeText.setVisibility(View.VISIBLE);
			holder.countdownView.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * pos must still index the same item when the response arrives. Status 1 sets tag 0 with the
	 * winner data, and any other status sets tag 3. A null bean leaves tag 2. The rows are redrawn.
	 */
	@Override
	public void onSuccessWithValue(BaseObjectBean objectBean, int pos) {

		BeanBestNewList objectList = items.get(pos);

		if (objectBean != null) {

			if (objectBean.getStatus() == 1) {
				// A status-1 reply's data must be a WinInfoBean or the cast throws
				// ClassCastException; renci is stored as a string in gonumber.
				WinInfoBean winInfo = (WinInfoBean) objectBean.getData();
				objectList.setTag(0);

				objectList.setUsername(winInfo.getUsername());
				objectList.setGonumber(String.valueOf(winInfo.getRenci()));
				objectList.setQ_user_code(winInfo.getQ_user_code());
				objectList.setQ_end_time2(winInfo.getQ_end_time());
			} else {
				objectList.setTag(3);
			}

		}
		// Redraws for a null bean too, so the tag-2 calculating row is drawn again.
		notifyDataSetChanged();

	}

	@Override
	public void onError(VolleyError volleyError) {
	}

}
