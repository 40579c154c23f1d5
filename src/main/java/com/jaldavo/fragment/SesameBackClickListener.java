/*
 * Finishes the hosting activity on click; getActivity() must be non-null, so the fragment must be
 * attached.
 */
package com.jaldavo.fragment;

import android.view.View;

class SesameBackClickListener implements View.OnClickListener {
    final SesameFragment sesameFragment;

    SesameBackClickListener(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        sesameFragment.getActivity().finish();
    }
}
