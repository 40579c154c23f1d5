/*
 * Result handler for the unread-message query on the goods detail screen. On a good reply it
 * broadcasts the count under the action messageStateChange and shows or hides the count badge on
 * GoodsDetailActivity. Errors are ignored, leaving the badge as it was.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.view.View;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.BaseListCallback;

import java.util.List;

/**
 * 查询未读消息的数量
 */
class GoodsMessageCountCallback implements BaseListCallback {
    final GoodsDetailActivity activity;

    GoodsMessageCountCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseListBean baseBean) {
        // Only status 1 counts as success; a null bean or any other status changes nothing and
        // sends no broadcast.
        if (baseBean != null && baseBean.getStatus() == 1) {
            List messageList = baseBean.getData();
            //  设置是否有消息的标题
            Intent messageStateIntent = new Intent();
            messageStateIntent.setAction("messageStateChange");
            // The count is the list size, e.g. three entries broadcast count 3 and show "3" on the
            // badge.
            messageStateIntent.putExtra("count", messageList.size());
            activity.sendBroadcast(messageStateIntent);
            if (messageList.size() > 0) {
                activity.messageCountText.setVisibility(View.VISIBLE);
                activity.messageCountText.setText("" + messageList.size());
            } else {
                // An empty list takes the badge out of the layout (GONE) and resets its text to 0.
                activity.messageCountText.setVisibility(View.GONE);
                activity.messageCountText.setText("0");
            }
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
