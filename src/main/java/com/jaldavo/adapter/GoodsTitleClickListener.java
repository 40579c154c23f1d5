/*
 * Opens GoodsDetailActivity when the title of a SelfWinRecordAdapter row is clicked. The shopid
 * and qishu of the tagged record go in as the "id" and "issue" extras.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.bean.WinRecodersBean;

class GoodsTitleClickListener implements View.OnClickListener {
    final SelfWinRecordAdapter adapter;

    GoodsTitleClickListener(SelfWinRecordAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // Reading the tag rather than a stored bean keeps the click tied to whatever record the
        // recycled view currently shows.
        WinRecodersBean record = (WinRecodersBean)view.getTag();
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("id", record.getShopid());
        intent.putExtra("issue", record.getQishu());
        adapter.context.startActivity(intent);
    }
}
