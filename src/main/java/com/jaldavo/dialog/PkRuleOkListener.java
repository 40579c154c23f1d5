/*
 * Dismisses the PK rule dialog when its confirm button is tapped.
 */
package com.jaldavo.dialog;

import android.view.View;

/**
 * Ok 按钮的监听器
 */
class PkRuleOkListener implements View.OnClickListener {
    final PkRuleDialog dialog;

    PkRuleOkListener(final PkRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
