/*
 * Mirror of the commission tab handler. It logs an analytics event, paints the invitation tab red
 * and the commission tab white, and replaces ln_content with a new FriendInvitationFragment.
 */
package com.jaldavo.activity;

import android.view.View;

import com.jaldavo.R;
import com.jaldavo.fragment.FriendInvitationFragment;
import com.umeng.analytics.MobclickAgent;

class InvitationFriendClickListener implements View.OnClickListener {
    final UserInvitationActivity activity;

    InvitationFriendClickListener(UserInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(activity, "WodeYaoClick4");
        activity.commissionTab
                .setBackgroundColor(activity.getResources().getColor(
                        R.color.white));
        activity.invitationTab.setBackgroundColor(activity.getResources().getColor(
                R.color.color_red));
        // Each tap creates a new FriendInvitationFragment and stores it in the activity field,
        // replacing whatever fragment the container held before.
        activity.invitationFragment = new FriendInvitationFragment();
        android.support.v4.app.FragmentTransaction transaction = activity.fragmentManager
                .beginTransaction();
        transaction.replace(R.id.ln_content, activity.invitationFragment);
        transaction.commit();
    }
}
