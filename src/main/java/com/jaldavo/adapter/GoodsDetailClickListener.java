/*
 * Opens GoodsDetailActivity when a WinAgoAdapter row is clicked. The row position is fixed when
 * the listener is built, and the bean's id and qishu are sent as the "id" and "issue" extras.
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.bean.WinAgoBean;

class GoodsDetailClickListener implements View.OnClickListener {
    final int position;
    final WinAgoAdapter adapter;

    GoodsDetailClickListener(WinAgoAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(adapter.context, GoodsDetailActivity.class);
        // The item is read at click time, so if the adapter's list changes after binding, this
        // position may point at another item or be out of range.
        WinAgoBean bean = adapter.items.get(position);
        intent.putExtra("id", bean.getId());
        intent.putExtra("issue", bean.getQishu());
        adapter.context.startActivity(intent);
    }
}
