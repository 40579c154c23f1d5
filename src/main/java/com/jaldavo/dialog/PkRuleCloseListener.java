/*
 * Dismisses the PK rule dialog when the close icon is tapped.
 */
package com.jaldavo.dialog;

import android.view.View;

/**
 * 关闭按钮监听
 */
class PkRuleCloseListener implements View.OnClickListener {

    final PkRuleDialog dialog;

    PkRuleCloseListener(final PkRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
