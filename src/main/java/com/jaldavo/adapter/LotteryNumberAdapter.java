/*
 * Binds purchase-record rows. addNumbers appends records, and getView inflates or reuses a row and
 * hands it to bindView. bindView writes the time split over two lines and the count with its
 * suffix in black. It also attaches a click handler that opens the details screen for that record.
 * currentUid, fixed at construction, is compared with the uid stored in preferences to decide
 * whether the link text is replaced.
 */
package com.jaldavo.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.BeanNumberList;
import com.jaldavo.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class LotteryNumberAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<BeanNumberList> numbers = new ArrayList<BeanNumberList>();
    private String currentUid = "";

    public LotteryNumberAdapter(Context context, String uid) {
        inflater = LayoutInflater.from(context);
        currentUid = uid;
    }

    @Override
    public int getCount() {
        return numbers.size();
    }

    public BeanNumberList getNumber(int position) {
        return numbers.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getNumber(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.morenumber_item, parent, false);
            NumberHolder holder = new NumberHolder();
            holder.timeText = (TextView) convertView.findViewById(R.id.duobao_time);
            holder.peopleText = (TextView) convertView.findViewById(R.id.number_people);
            holder.seeText = (TextView) convertView.findViewById(R.id.see_number);
            convertView.setTag(holder);
        }
        bindView(position, parent, convertView);
        return convertView;
    }

    private void bindView(int position, ViewGroup parent, View view) {
        NumberHolder holder = (NumberHolder) view.getTag();
        BeanNumberList number = numbers.get(position);

        // Breaks the time after its 10th character by inserting a line break, so getTime must
        // return at least 10 characters.
        StringBuilder time = insertSeparator(number.getTime(), "\r\n", 10);
        holder.timeText.setText("\t" + time.toString());


        String countText = number.getGonumber() + "人次";
        Log.d("TAG", "-----" + time.length());

        SpannableStringBuilder countBuilder = new SpannableStringBuilder(countText);
        // Colours only the last two characters, the suffix added above. For gonumber 15 the text
        // "15人次" has length 4, and the span covers indexes 2 to 4.
        countBuilder.setSpan(new ForegroundColorSpan(parent.getResources().getColor(R.color.color_black)), countText.length() - 2, countText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        holder.peopleText.setText(countBuilder);

        String uid = PreferenceUtil.getString(parent.getContext(), "uid", "");
        // The link text is replaced only when currentUid matches a non-empty stored uid; otherwise
        // this method leaves the text as it is.
        if (currentUid.equals(uid) && !uid.isEmpty()) {
            holder.seeText.setText("查看我的号码");
        }

        holder.seeText.setOnClickListener(new NumberClickListener(this, parent, number));
    }

    private class NumberHolder {
        TextView timeText;
        TextView peopleText;
        TextView seeText;
    }

    /**
     * Copies str and inserts separator before index number. For "abcdefghijklm", "\r\n" and 10 the
     * result is "abcdefghij\r\nklm". StringBuilder.insert throws if number exceeds the string's
     * length.
     */
    public static StringBuilder insertSeparator(String str, String separator, int number) {
        StringBuilder strBuild = new StringBuilder();
        strBuild.append(str);
        strBuild.insert(number, separator);
        return strBuild;
    }

    public void addNumbers(List<BeanNumberList> numbers) {
        this.numbers.addAll(numbers);
        notifyDataSetChanged();
    }

}
