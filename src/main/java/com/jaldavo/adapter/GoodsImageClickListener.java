/*
 * Opens GoodsDetailActivity when the goods image of a SelfWinRecordAdapter row is clicked. The
 * record comes from the clicked view's tag, which getView sets to the row's bean before attaching
 * this listener.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.bean.WinRecodersBean;

class GoodsImageClickListener implements View.OnClickListener {
    final SelfWinRecordAdapter adapter;

    GoodsImageClickListener(SelfWinRecordAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // The cast throws unless the view's tag holds a WinRecodersBean.
        WinRecodersBean record = (WinRecodersBean)view.getTag();
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("id", record.getShopid());
        intent.putExtra("issue", record.getQishu());
        adapter.context.startActivity(intent);
    }
}
