/*
 * Dialog button handler that submits the chosen delivery address for a win record on
 * WinRecordSignInActivity. It reads the address list and the selected address id from that
 * activity. It then hands the activity to EnsureAddressRequest as both context and result
 * listener, so the reply lands back in the activity.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.jaldavo.request.EnsureAddressRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

class AddressSubmitClickListener implements DialogInterface.OnClickListener {
    final WinRecordSignInActivity activity;

    AddressSubmitClickListener(WinRecordSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no adapter set, a tap does nothing, not even a toast.
        if (activity.addressAdapter != null) {
            if (activity.addressAdapter.getCount() == 0) {
                ToastUtil.show(activity, "请选择地址");

            } else {
                // A null or empty addressId means no single address is picked, so nothing is sent
                // and the user is asked to reconfirm.
                if (!TextUtils.isEmpty(activity.addressId)) {
                    // Each submit stores a fresh request object on the activity, replacing any
                    // earlier one.
                    activity.ensureAddressRequest = new EnsureAddressRequest();
                    String uid = PreferenceUtil.getString(activity, "secret_uid");
                    activity.ensureAddressRequest.submit(activity.uid, activity.id, activity.addressId, uid, activity, activity);
                    System.out.println("=======uid================>" + activity.uid);
                    System.out.println("=======id================>" + activity.id);
                    System.out.println("=======aid================>" + activity.addressId);
                } else {
                    ToastUtil.show(activity, "地址只能选择一个，请重新确认！");
                }
            }
        }
    }
}
