/*
 * Switches the selected operator to mobile and updates the three selection icons to match.
 */
package com.jaldavo.activity;

import android.view.View;
import android.widget.ImageView;

import com.jaldavo.R;

class VCardMobileSelectListener implements View.OnClickListener {

    final VCardWinTrackingNewActivity activity;
    final ImageView unicomIcon;
    final ImageView mobileIcon;
    final ImageView telecomIcon;

    VCardMobileSelectListener(VCardWinTrackingNewActivity activity, ImageView unicomIcon, ImageView mobileIcon, ImageView telecomIcon) {
        this.activity = activity;
        this.unicomIcon = unicomIcon;
        this.mobileIcon = mobileIcon;
        this.telecomIcon = telecomIcon;
    }

    @Override
    public void onClick(View v) {
        // It only switches from unicom or telecom. If selectedOperator is already mobile or holds
        // any other value, the click changes nothing. Once the first branch sets mobile the second
        // cannot match, so at most one branch runs, and each branch clears only the icon of the
        // operator it leaves.
        if ("unicom".equalsIgnoreCase(activity.selectedOperator)) {
            activity.selectedOperator = "mobile";
            unicomIcon.setImageResource(R.mipmap.address_nochecked);
            mobileIcon.setImageResource(R.mipmap.img_green);
        }
        if ("telecom".equalsIgnoreCase(activity.selectedOperator)) {
            telecomIcon.setImageResource(R.mipmap.address_nochecked);
            activity.selectedOperator = "mobile";
            mobileIcon.setImageResource(R.mipmap.img_green);
        }
    }
}
