/*
 * Shows a new PkRuleDialog built on the fragment's activity each time the view is clicked; nothing
 * is kept between clicks.
 */
package com.jaldavo.fragment;

import android.view.View;

import com.jaldavo.dialog.PkRuleDialog;

class PkDialogClickListener implements View.OnClickListener {
    final PkFragment pkFragment;

    PkDialogClickListener(PkFragment fragment) {
        pkFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PkRuleDialog pkRuleDialog = new PkRuleDialog(pkFragment.getActivity());
        pkRuleDialog.show();
    }
}
