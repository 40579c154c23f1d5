/*
 * Handles the server reply to a resell application. A status of 1 shows the message and
 * immediately issues cardActionRequest.sell for the tracked record with the stored secret_uid; any
 * other status just shows the message.
 */
package com.jaldavo.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

class VCardSellCallback implements StringResultCallback {
    final VCardWinTrackingNewActivity activity;

    VCardSellCallback(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccepted(String result) {
        try {
            final JSONObject js = new JSONObject(result);
            int status = js.getInt("status");
            if (status == 1) {
                ToastUtil.show(activity, js.getString("message"));
                String secret = PreferenceUtil.getString(activity, "secret_uid");
                activity.cardActionRequest.sell(activity.trackingBean.getUid(), activity.trackingBean.getGoodId(), activity.trackingBean.getRecordId(),
                        activity.trackingBean.getType(), secret, "", activity, activity);
            } else {
                ToastUtil.show(activity, js.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON, or a missing status or message key, is only printed, so the user
            // sees no toast in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void onRejected(String result) {
        // The result text is ignored here; the user always gets the same fixed failure toast.
        ToastUtil.show(activity, "申请卡密转卖失败");
    }
}
