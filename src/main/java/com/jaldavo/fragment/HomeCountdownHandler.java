/*
 * Drives the home countdown display: each message with what 1 advances the fragment's countdown
 * and copies hours, minutes, seconds and tenths into four text views, and other messages are
 * ignored.
 */
package com.jaldavo.fragment;

import android.os.Handler;
import android.os.Message;

class HomeCountdownHandler extends Handler {
	final HomeFragment homeFragment;

	HomeCountdownHandler(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:

			// Ticking before setText makes the views show the new values rather than the previous
			// ones.
			homeFragment.countdownTick();

			homeFragment.countText1.setText(homeFragment.hours + "");
			homeFragment.countText2.setText(homeFragment.minutes + "");
			homeFragment.countText3.setText(homeFragment.seconds + "");
			homeFragment.countText4.setText(homeFragment.tenths + "");

			if (homeFragment.hours == 0 && homeFragment.minutes == 0
					&& homeFragment.seconds == 0 && homeFragment.tenths == 0) {

			}

			break;
		default:
			break;
		}
	}
};
