/*
 * Lists the goods in an order. addItems appends beans and refreshes the list. getView binds each
 * row's title and a total line built from a string resource, with the purchase count coloured.
 * Rows reuse their inflated views through a holder stored in the tag.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.PayOrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter {

    private List<PayOrderGoodsBean> items = new ArrayList<PayOrderGoodsBean>();
    private LayoutInflater inflater;
    private Resources resources;

    public OrderGoodsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
    }

    public void addItems(List<PayOrderGoodsBean> list) {
        items.addAll(list);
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
        OrderGoodsHolder holder = null;
        if (convertView == null) {
            holder = new OrderGoodsHolder();
            convertView = inflater.inflate(R.layout.order_item, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.totalText = (TextView) convertView.findViewById(R.id.total);
            convertView.setTag(holder);
        } else {
            holder = (OrderGoodsHolder) convertView.getTag();
        }
        PayOrderGoodsBean payOrderGoodsBean = items.get(position);
        holder.titleText.setText(payOrderGoodsBean.getTitle());
        String numberText = String.valueOf(payOrderGoodsBean.getGonumber());
        // Formats the count into R.string.order_total. The span below assumes the formatted text
        // starts with that count.
        String totalText = resources.getString(R.string.order_total, numberText);
        SpannableString spanString = new SpannableString(totalText);
        int color = Color.parseColor("#D94251");
        ForegroundColorSpan spanColor = new ForegroundColorSpan(color);
        // Colours characters 0 up to the count's digit length with #D94251. For gonumber 12,
        // numberText is "12" and the first 2 characters are coloured. SPAN_EXCLUSIVE_INCLUSIVE
        // also extends the span to text inserted at its end.
        spanString.setSpan(spanColor, 0, numberText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.totalText.setText(spanString);
        return convertView;
    }

    /**
     * Caches the two TextViews of a row so findViewById runs only once per inflated row.
     */
    public final class OrderGoodsHolder {
        TextView titleText;
        TextView totalText;
    }

}
