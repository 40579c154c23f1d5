/*
 * Toggles a password label between masked and revealed text, reading the password from the clicked
 * view's tag.
 */
package com.jaldavo.activity;

import android.view.View;
import android.widget.TextView;

class VCardNewPasswordToggleListener implements View.OnClickListener {

    final VCardWinTrackingNewActivity activity;

    VCardNewPasswordToggleListener(VCardWinTrackingNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String password = (String) v.getTag();
        String text = ((TextView) v).getText().toString();
        // Only the exact mask string triggers a reveal; any other text, including the revealed
        // form, switches back to the mask. A null tag would show 密码:null.
        if ("密码:****点击查看密码****".equals(text)) {
            ((TextView) v).setText("密码:" + password);
        } else {
            ((TextView) v).setText("密码:****点击查看密码****");
        }
    }
}
