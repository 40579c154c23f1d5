package com.jaldavo.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer from the home page's phone icon; the user enters the number.
 */
class CallPhoneClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    CallPhoneClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        homeFragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }
}
