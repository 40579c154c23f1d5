/*
 * Switches UserInvitationActivity to its commission tab. It logs an analytics event, paints the
 * commission tab red and the invitation tab white, then swaps a fresh CommissiondetailsFragment
 * into the ln_content container.
 */
package com.jaldavo.activity;

import android.view.View;

import com.jaldavo.R;
import com.jaldavo.fragment.CommissiondetailsFragment;
import com.umeng.analytics.MobclickAgent;

class InvitationCommissionClickListener implements View.OnClickListener {
    final UserInvitationActivity activity;

    InvitationCommissionClickListener(UserInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "WodeYaoClick2");
        activity.commissionTab
                .setBackgroundColor(activity.getResources().getColor(
                        R.color.color_red));
        activity.invitationTab.setBackgroundColor(activity.getResources().getColor(
                R.color.white));
        // A new fragment is built and stored on the activity on every click, so repeated taps
        // replace the previous instance rather than reuse it.
        activity.commissionFragment = new CommissiondetailsFragment();
        android.support.v4.app.FragmentTransaction transaction = activity.fragmentManager
                .beginTransaction();
        transaction.replace(R.id.ln_content, activity.commissionFragment);
        transaction.commit();
    }
}
