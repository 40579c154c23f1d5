/*
 * Opens SeeNumberDetailsActivity for one purchase record, passing the record's rid as the "rid"
 * extra. The activity is started from the context of the list the row belongs to. One instance is
 * made on each bind of a row, so each instance holds that row's record.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.activity.SeeNumberDetailsActivity;
import com.jaldavo.bean.BeanNumberList;

class NumberClickListener implements View.OnClickListener {

    final LotteryNumberAdapter adapter;
    final ViewGroup parent;
    final BeanNumberList item;

    NumberClickListener(LotteryNumberAdapter adapter, ViewGroup parent, BeanNumberList item) {
        this.adapter = adapter;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.parent.getContext(), SeeNumberDetailsActivity.class);
        intent.putExtra("rid", this.item.getRid());
        this.parent.getContext().startActivity(intent);
    }

}
