/*
 * Finishes the hosting activity on click, which needs the fragment to still be attached so
 * getActivity() is non-null.
 */
package com.jaldavo.fragment;

import android.view.View;

class SesameFinishClickListener implements View.OnClickListener {
    final SesameFragment sesameFragment;

    SesameFinishClickListener(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        sesameFragment.getActivity().finish();
    }
}
