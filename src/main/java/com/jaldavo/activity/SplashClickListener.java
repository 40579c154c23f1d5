/*
 * Handles a tap on the splash ad: it hides the ad layout and records the ad type in the shared
 * static IntentExtras.limit.
 */
package com.jaldavo.activity;

import android.text.TextUtils;
import android.view.View;

import com.jaldavo.bean.SplashBean;
import com.jaldavo.config.IntentExtras;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;
    final int type;
    final SplashBean bean;

    SplashClickListener(SplashActivity activity, int type, SplashBean bean) {
        this.activity = activity;
        this.type = type;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        activity.adLayout.setVisibility(View.GONE);
        // Type 0 reads the first data entry, so the bean must hold at least one. In that case
        // limit becomes 0 only when the link is non-empty. Types other than 1 and 2 otherwise
        // leave limit unchanged.
        if (type == 0) {
            String link = bean.getData().get(0).getLink();
            if (!TextUtils.isEmpty(link)) {
                IntentExtras.limit = 0;
            }
        } else if (type == 1) {
            IntentExtras.limit = 1;
        } else if (type == 2) {
            IntentExtras.limit = 2;
        } else if (type == 3) {
        }
    }
}
