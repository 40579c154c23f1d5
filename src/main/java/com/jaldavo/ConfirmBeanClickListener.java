/*
 * Click handler for the update dialog: dismisses MainActivity.updateDialog first, then passes the
 * bean captured at construction to downloadFromBean.
 */
package com.jaldavo;

import android.view.View;

import com.jaldavo.bean.BaseObjectBean;

class ConfirmBeanClickListener implements View.OnClickListener {
    final MainActivity activity;
    final BaseObjectBean bean;

    ConfirmBeanClickListener(MainActivity mainActivity, BaseObjectBean baseObjectBean) {
        activity = mainActivity;
        bean = baseObjectBean;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
        activity.downloadFromBean(bean);
    }
}
