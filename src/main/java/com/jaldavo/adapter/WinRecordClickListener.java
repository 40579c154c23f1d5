/*
 * Opens the follow-up screen for the log entry stored as the clicked view's tag. Entries with
 * is_card "0" go to WinRecordSignInActivity; all others go to VCardWinTrackingNewActivity, with
 * the entry's fields copied into extras. When the adapter's context is a SelfBuyRecordActivity,
 * the entry is first stored in itemsByRid under its rid. The activity is then started for a result
 * with that screen's request code, so the host can find the entry again by rid when the result
 * arrives. Other contexts just start the activity.
 */
package com.jaldavo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.SelfBuyRecordActivity;
import com.jaldavo.activity.VCardWinTrackingNewActivity;
import com.jaldavo.activity.WinRecordSignInActivity;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.bean.BeanAllLogUser;

class WinRecordClickListener implements View.OnClickListener {
    final WinLogAdapter adapter;

    WinRecordClickListener(WinLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        BeanAllLogList log = (BeanAllLogList) v.getTag();
        if ("0".equals(log.getIs_card())) {
            Intent intent = new Intent(adapter.context, WinRecordSignInActivity.class);
            intent.putExtra("id", log.getRid());
            intent.putExtra("is_ten", log.getIs_ten());
            if (adapter.context instanceof SelfBuyRecordActivity) {
                // Stored before the launch so the entry is in the map by the time a result comes
                // back; a second click on the same rid replaces the earlier value.
                adapter.itemsByRid.put(log.getRid(), log);
                ((Activity) adapter.context).startActivityForResult(intent, SelfBuyRecordActivity.RECEIVE_REQUEST_CODE);
            } else {
                adapter.context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(adapter.context, VCardWinTrackingNewActivity.class);
            intent.putExtra("EXTRA_KEY_STR_ID", log.getRid());
            intent.putExtra("EXTRA_KEY_STR_LOGO_URL", log.getThumb());
            intent.putExtra("EXTRA_KEY_STR_GOOD_TITLE", log.getShopname());
            intent.putExtra("EXTRA_KEY_STR_GOOD_STATE", log.getExchange());
            intent.putExtra("EXTRA_KEY_STR_GOOD_ID", log.getShopid());
            intent.putExtra("EXTRA_KEY_STR_TOTAL_HEAD_COUNT", log.getZongrenshu());
            intent.putExtra("EXTRA_KEY_STR_WIN_DATE", log.getQ_end_time());
            intent.putExtra("EXTRA_KEY_STR_CONFIRM_DATE", log.getConfrim_addr_time());
            intent.putExtra("EXTRA_KEY_STR_QI_SHU", log.getShopqishu());
            BeanAllLogUser record = log.getQ_user();
            intent.putExtra("EXTRA_KEY_STR_REN_CI", log.getGonumber());
            // A missing winner sends the string "0" as the user code instead of leaving the extra
            // out.
            if (null != record) {
                intent.putExtra("EXTRA_KEY_STR_USER_CODE", record.getQ_user_code());
            } else {
                intent.putExtra("EXTRA_KEY_STR_USER_CODE", "0");
            }
            if (adapter.context instanceof SelfBuyRecordActivity) {
                adapter.itemsByRid.put(log.getRid(), log);
                ((Activity) adapter.context).startActivityForResult(intent, SelfBuyRecordActivity.EXCHANGE_REQUEST_CODE);
            } else {
                adapter.context.startActivity(intent);
            }
        }
    }
}
