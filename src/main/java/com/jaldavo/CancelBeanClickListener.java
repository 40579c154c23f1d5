/*
 * Click handler that closes the activity's update dialog and then starts downloading the captured
 * bean; its body matches ConfirmBeanClickListener, so both buttons lead to the download.
 */
package com.jaldavo;

import android.view.View;

import com.jaldavo.bean.BaseObjectBean;

class CancelBeanClickListener implements View.OnClickListener {
    final MainActivity activity;
    final BaseObjectBean bean;

    CancelBeanClickListener(MainActivity mainActivity, BaseObjectBean baseObjectBean) {
        activity = mainActivity;
        bean = baseObjectBean;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        activity.downloadFromBean(bean);
    }
}
