/*
 * Opens the card-secret agreement page in BaseWebViewActivity. It passes the page address and the
 * title to show through the url and title intent extras.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.view.View;

class VCardAgreementOpenListener implements View.OnClickListener {

    final VCardWinTrackingNewActivity activity;

    VCardAgreementOpenListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        intent.putExtra("url", "http://www.shop.example/yungou/new/autumn/#/deal");
        intent.putExtra("title", "乐享购卡密协议");
        activity.startActivity(intent);
    }
}
