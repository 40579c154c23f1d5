/*
 * Returns to MainActivity at position 0, then switches that activity's static instance to show
 * viewPager and hide fragmentContainer.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.MainActivity;

class PkToMainClickListener implements View.OnClickListener {
    final PkFragment pkFragment;

    PkToMainClickListener(PkFragment fragment) {
        pkFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(pkFragment.getActivity(), MainActivity.class);
        intent.putExtra("position", 0);
        pkFragment.startActivity(intent);
        // Reads MainActivity.instance directly, so an instance must already exist when this click
        // runs.
        MainActivity.instance.fragmentContainer.setVisibility(View.GONE);
        MainActivity.instance.viewPager.setVisibility(View.VISIBLE);
    }
}
