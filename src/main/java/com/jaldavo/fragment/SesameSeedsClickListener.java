/*
 * On click, only calls showTvTab on the SesameSeedsActivity passed to the constructor; the
 * activity is held directly rather than read from the fragment.
 */
package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.activity.SesameSeedsActivity;

class SesameSeedsClickListener implements View.OnClickListener {
    final SesameFragment sesameFragment;
    final SesameSeedsActivity seedsActivity;

    SesameSeedsClickListener(SesameFragment fragment, SesameSeedsActivity activity) {
        sesameFragment = fragment;
        seedsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        seedsActivity.showTvTab();
    }
}
