/*
 * Submits the password for verification: on click it reads uid from preferences anew, trims the
 * text in passwordEdit and passes both, with the fragment and its activity, to presenter.verify.
 */
package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.util.PreferenceUtil;

class SesameSubmitClickListener implements View.OnClickListener {
    final SesameFragment sesameFragment;

    SesameSubmitClickListener(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        sesameFragment.presenter.verify(PreferenceUtil.getString(sesameFragment.getActivity(), "uid"), sesameFragment.passwordEdit.getText().toString().trim(), sesameFragment, sesameFragment.getActivity());
    }
}
