package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.MainActivity;

/**
 * "More" beside the newest draws switches to the latest-draws tab.
 */
class ShowMoreClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    ShowMoreClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        MainActivity.instance.selectTab(2);
    }
}
