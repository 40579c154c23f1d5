/*
 * Click handler that moves the operator choice on VCardWinTrackingNewActivity to "telecom" and
 * swaps the operator icons to match. Only a current choice of mobile or unicom, in any case, is
 * switched; null, telecom or any other value leaves state and icons unchanged.
 */
package com.jaldavo.activity;

import android.view.View;
import android.widget.ImageView;

import com.jaldavo.R;

/**
 * 点击时选中电信运营商的逻辑
 */
class OperatorSelectClickListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final ImageView mobileIcon;
    final ImageView telecomIcon;
    final ImageView unicomIcon;

    OperatorSelectClickListener(VCardWinTrackingNewActivity activity, ImageView mobileIcon, ImageView telecomIcon, ImageView unicomIcon) {

        this.activity = activity;
        this.mobileIcon = mobileIcon;
        this.telecomIcon = telecomIcon;
        this.unicomIcon = unicomIcon;
    }

    @Override
    public void onClick(View v) {
        //选中运营商
        if ("mobile".equalsIgnoreCase(activity.selectedOperator)) {
            activity.selectedOperator = "telecom";
            mobileIcon.setImageResource(R.mipmap.address_nochecked);
            telecomIcon.setImageResource(R.mipmap.img_green);
        }
        if ("unicom".equalsIgnoreCase(activity.selectedOperator)) {
            activity.selectedOperator = "telecom";
            unicomIcon.setImageResource(R.mipmap.address_nochecked);
            telecomIcon.setImageResource(R.mipmap.img_green);
        }
    }
}
