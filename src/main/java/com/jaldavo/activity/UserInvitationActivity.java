/*
 * Hosts two tabs on one screen. onCreate looks up both tab views and gives each one a click
 * listener built with this activity, and gives the back icon a close listener. The tab and
 * fragment fields are package-visible, so listener classes in this package can reach them. No
 * fragment is created in this class.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jaldavo.R;
import com.jaldavo.fragment.CommissiondetailsFragment;
import com.jaldavo.fragment.FriendInvitationFragment;
import com.jaldavo.util.ActivityUtil;

/**
 * 邀请好友: the invitation page (link, QR code, invitation code) and my commission (friends'
 * rebates, withdrawal) in two tabs.
 */
public class UserInvitationActivity extends LoadingActivity {

	View commissionTab;
	View invitationTab;
	CommissiondetailsFragment commissionFragment;
	FriendInvitationFragment invitationFragment;
	FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_invitation);
		fragmentManager = getSupportFragmentManager();
		commissionTab = findViewById(R.id.tv_invitation_commission);
		invitationTab = findViewById(R.id.tv_invitation_friend);
		findViewById(R.id.iv_invitation_back).setOnClickListener(new InvitationCloseListener(this));
		commissionTab.setOnClickListener(new InvitationCommissionClickListener(this));
		invitationTab.setOnClickListener(new InvitationFriendClickListener(this));
		// The invitation page shows first.
		commissionTab.performClick();
		ActivityUtil.addActivity(this);
	}
}
