/*
 * Opens JPushWinActivity for the log entry stored as the clicked view's tag, passing it as Gson
 * JSON under a string extra.
 */
package com.jaldavo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jaldavo.activity.JPushWinActivity;
import com.jaldavo.bean.BeanAllLogList;
import com.jaldavo.util.ActivityAnimUtil;

class JPushWinClickListener implements View.OnClickListener {
    final WinLogAdapter adapter;

    JPushWinClickListener(WinLogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BeanAllLogList bean = (BeanAllLogList) v.getTag();
        Intent intent = new Intent(adapter.context, JPushWinActivity.class);
        intent.putExtra("EXTRA_KEY_STR_FROM_SELF_BUY_EXTRA", new Gson().toJson(bean, BeanAllLogList.class));
        adapter.context.startActivity(intent);
        // The enter animation needs an Activity, so it is skipped when the adapter was built with
        // another kind of Context.
        if (adapter.context instanceof Activity) {
            ActivityAnimUtil.playEnterAnimation((Activity) adapter.context);
        }
    }
}
