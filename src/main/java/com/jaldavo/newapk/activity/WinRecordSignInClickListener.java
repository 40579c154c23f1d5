/*
 * Dialog button handler that opens the win-record sign-in screen for the current message's goods
 * id, passing finish 2 and fixed intent flags. It then dismisses the dialog and closes the dialog
 * screen.
 */
package com.jaldavo.newapk.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.jaldavo.activity.WinRecordSignInActivity;

// 跳转到中奖记录签收页面
class WinRecordSignInClickListener implements android.content.DialogInterface.OnClickListener {

    final DialogNew2Activity activity;

    WinRecordSignInClickListener(DialogNew2Activity dialognew2activity)
    {
        activity = dialognew2activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent it = new Intent(activity, WinRecordSignInActivity.class);
        it.putExtra("id", activity.msgBean.getGoods_id());
        it.setFlags(335544320);
        it.putExtra("finish", 2);
        activity.startActivity(it);
        // The sign-in screen is started first, then the dialog is dismissed and the hosting screen
        // finished.
        dialog.dismiss();
        activity.finish();
    }
}
