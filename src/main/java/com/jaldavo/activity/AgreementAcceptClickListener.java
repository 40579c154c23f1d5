/*
 * Click handler used on the confirm button while the agreement box is checked; it reaches the
 * activity through the checked-listener and calls onSureClicked.
 */
package com.jaldavo.activity;

import android.view.View;

class AgreementAcceptClickListener implements View.OnClickListener {
    final AgreementCheckedListener outer;

    AgreementAcceptClickListener(AgreementCheckedListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.onSureClicked();
    }
}
