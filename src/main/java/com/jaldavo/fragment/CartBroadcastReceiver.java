package com.jaldavo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaldavo.util.PreferenceUtil;

/**
 * After a payment the goods' progress and the shopping list have changed: reloads the home page
 * and the list count.
 */
class CartBroadcastReceiver extends BroadcastReceiver {
    final HomeFragment homeFragment;

    CartBroadcastReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        homeFragment.refreshing = true;
        homeFragment.refreshAll();
        homeFragment.userPresenter.loadMessageCount(PreferenceUtil.getString(context, "uid"),
                context, homeFragment);
    }
}
