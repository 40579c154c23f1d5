/*
 * Switches the selected operator to unicom and updates the three selection icons to match.
 */
package com.jaldavo.activity;

import android.view.View;
import android.widget.ImageView;

import com.jaldavo.R;

class VCardUnicomSelectListener implements View.OnClickListener {
    final VCardWinTrackingNewActivity activity;
    final ImageView mobileIcon;
    final ImageView unicomIcon;
    final ImageView telecomIcon;

    VCardUnicomSelectListener(VCardWinTrackingNewActivity activity, ImageView mobileIcon, ImageView unicomIcon, ImageView telecomIcon) {
        this.activity = activity;
        this.mobileIcon = mobileIcon;
        this.unicomIcon = unicomIcon;
        this.telecomIcon = telecomIcon;
    }

    @Override
    public void onClick(View v) {
        // It only switches from mobile or telecom. If selectedOperator is already unicom or holds
        // any other value, the click changes nothing. Once the first branch sets unicom the second
        // cannot match, so at most one branch runs, and each branch clears only the icon of the
        // operator it leaves.
        if ("mobile".equalsIgnoreCase(activity.selectedOperator)) {
            activity.selectedOperator = "unicom";
            mobileIcon.setImageResource(R.mipmap.address_nochecked);
            unicomIcon.setImageResource(R.mipmap.img_green);
        }
        if ("telecom".equalsIgnoreCase(activity.selectedOperator)) {
            telecomIcon.setImageResource(R.mipmap.address_nochecked);
            activity.selectedOperator = "unicom";
            unicomIcon.setImageResource(R.mipmap.img_green);
        }
    }
}
