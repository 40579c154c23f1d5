/*
 * Backs a list of category entries, each row showing a network-loaded thumbnail and a name.
 * Callers append entries through addClassify, which redraws the list. getView inflates a row once
 * and caches its two views in a ViewHolder stored as the view tag. It then rebinds both views on
 * every call, so recycled rows show the current entry.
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
import com.jaldavo.bean.BeanClassfy;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyThumbAdapter extends BaseAdapter {

    private List<BeanClassfy> classifies = new ArrayList<>();
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    @Override
    public Object getItem(int position) {
        return getClassify(position);
    }

    public ClassifyThumbAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        imageLoader = ImageLoaderUtil.getImageLoader();
    }

    /**
     * Appends to the existing entries rather than replacing them, so adding the same list twice
     * shows its entries twice; an empty list still triggers a redraw.
     */
    public void addClassify(List<BeanClassfy> classifies) {
        this.classifies.addAll(classifies);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return classifies.size();
    }

    public BeanClassfy getClassify(int position) {
        return classifies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent means the root element's layout params in the row
            // layout are not applied.
            view = inflater.inflate(R.layout.classcy_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.thumbImage = (NetworkImageView) view.findViewById(R.id.img_shangpin);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_biaoti);
            view.setTag(viewHolder);
        }
        // Read back from the tag in both the fresh and the recycled case, so the branch above only
        // has to build and attach the holder.
        viewHolder = (ViewHolder) view.getTag();
        BeanClassfy classfy = classifies.get(position);
        viewHolder.thumbImage.setImageUrl(classfy.getThumb(), imageLoader);
        viewHolder.nameText.setText(classfy.getName());

        return view;
    }

    private class ViewHolder {
        NetworkImageView thumbImage;
        TextView nameText;
    }
}
