/*
 * Opens GoodsDetailActivity when the participation count of a SelfWinRecordAdapter row is clicked.
 * The record is taken from the view's tag, and its shopid and qishu become the "id" and "issue"
 * extras.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.bean.WinRecodersBean;

class ParticipationClickListener implements View.OnClickListener {
    final SelfWinRecordAdapter adapter;

    ParticipationClickListener(SelfWinRecordAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // The tag must have been set to a WinRecodersBean by getView, or this cast fails.
        WinRecodersBean record = (WinRecodersBean)view.getTag();
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("id", record.getShopid());
        intent.putExtra("issue", record.getQishu());
        adapter.context.startActivity(intent);
    }
}
