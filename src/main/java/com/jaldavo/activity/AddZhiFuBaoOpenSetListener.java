/*
 * Click handler that opens SetZhiFuBaoActivity and then finishes the current AddZhiFuBaoActivity,
 * so pressing back does not return to it.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.view.View;

class AddZhiFuBaoOpenSetListener implements View.OnClickListener {
    final AddZhiFuBaoActivity activity;

    AddZhiFuBaoOpenSetListener(AddZhiFuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SetZhiFuBaoActivity.class));
        activity.finish();
    }
}
