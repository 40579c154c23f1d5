package com.jaldavo.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.jaldavo.util.PreferenceUtil;

class SesameEnterKeyListener implements View.OnKeyListener {
    final SesameFragment sesameFragment;

    SesameEnterKeyListener(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // keyCode selects this branch, so both the down and up events of Enter reach it;
        // only the down event verifies.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Unlike the submit button, this stores uid on the fragment before verifying.
            sesameFragment.uid = PreferenceUtil.getString(sesameFragment.getActivity(), "uid");
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                sesameFragment.presenter.verify(sesameFragment.uid, sesameFragment.passwordEdit.getText().toString().trim(), sesameFragment, sesameFragment.getActivity());
            }
            // Returning true consumes Enter. Other keys return false and get default handling.
            return true;
        }
        return false;
    }
}
