/*
 * Base activity that reports each screen to Umeng analytics and JPush on resume and pause. It also
 * offers a blocking spinner dialog, which subclasses open with showProgress and close with
 * hideProgress.
 */
package com.jaldavo.activity;

import android.app.Dialog;
import android.app.ProgressDialog;

import cn.jpush.android.api.JPushInterface;
import com.umeng.analytics.MobclickAgent;

public class LoadingActivity extends android.support.v7.app.AppCompatActivity {
    private ProgressDialog progressDialog;
    private Dialog dialog;

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the runtime subclass's simple name, so BindTelActivity is reported as
        // BindTelActivity rather than LoadingActivity.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    public void showProgress() {
        // Each call builds a new dialog and overwrites the field, so after two calls hideProgress
        // dismisses only the second one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在处理中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminate(false);
        // The back key and outside touches cannot cancel the spinner, so it stays until
        // hideProgress is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void closeActivity() {
        finish();
    }
}
