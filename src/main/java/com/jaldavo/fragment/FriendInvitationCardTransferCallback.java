/*
 * Parses the card-resale response as JSON, then toasts a success message when status is 1 or the
 * server's message field otherwise.
 */
package com.jaldavo.fragment;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.util.ToastUtil;

class FriendInvitationCardTransferCallback implements StringResultCallback {
    final FriendInvitationFragment fragment;

    FriendInvitationCardTransferCallback(FriendInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccepted(String result) {
        // Malformed JSON or a missing status, data or message key throws JSONException, which is
        // only printed, so the user sees no toast.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("status");
            // getInt also accepts a numeric string, so "1" and 1 both count as success.
            if (status == 1) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // Both fields must be present, otherwise a JSONException is raised
                dataObject.getString("alipay_number");
                dataObject.getString("yi_money");
                ToastUtil.show(fragment.getActivity(), "卡密转卖成功！");

            } else {

                // For example, {"status":0,"message":"x"} toasts x.
                ToastUtil.show(fragment.getActivity(), jsonObject
                        .getString("message"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRejected(String result) {

    }
}
