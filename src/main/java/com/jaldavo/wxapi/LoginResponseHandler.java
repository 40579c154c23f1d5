/*
 * Processes the app server's reply to the WeChat login POST. On HTTP 200 with status 1, it copies
 * the user fields under data into preferences. It then uploads the JPush registration id with the
 * uid and the device id, and closes any open register screen. Every path, success or failure, ends
 * by scheduling MSG_FINISH on the entry activity's handler 300 ms later. The activity then closes
 * and notifies the login callback after the toast has appeared.
 */
package com.jaldavo.wxapi;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jaldavo.YYJXApplication;
import com.jaldavo.activity.RegisterActivity;
import com.jaldavo.request.PushTokenRequester;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends AsyncHttpResponseHandler {
    final WXEntryActivity activity;
    LoginResponseHandler(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        if (statusCode == 200) {
            try {
                JSONObject object = new JSONObject(content);
                // The server message is shown before status is checked, so a rejected login also
                // shows its text.
                ToastUtil.show(activity, object.getString("message"));
                int state = object.getInt("status");
                if (state == 1) {
                    JSONObject jsonData = object.getJSONObject("data");
                    PreferenceUtil.put(activity, "uid",
                            jsonData.getString("uid"));

                    PreferenceUtil.put(activity, "username",
                            jsonData.getString("username"));
                    PreferenceUtil.put(activity, "email",
                            jsonData.getString("email"));

                    String phone = jsonData.getString("mobile");
                    // A literal "null" text, like an empty value, is stored as an empty string, so
                    // later reads see no phone number.
                    if (TextUtils.isEmpty(phone) ||phone.equalsIgnoreCase("null")) {
                        PreferenceUtil.put(activity, "mobile", "");
                    } else {
                        PreferenceUtil.put(activity, "mobile", phone);
                    }

                    PreferenceUtil.put(activity, "headImage",
                            jsonData.getString("img"));
                    PreferenceUtil.put(activity, "money",
                            jsonData.getString("money"));
                    PreferenceUtil.put(activity, "yaoqing",
                            jsonData.getString("yaoqing"));
                    PreferenceUtil.put(activity, "rebate_total",
                            jsonData.getString("rebate_total"));
                    PreferenceUtil.put(activity, "secret_uid",
                            jsonData.getString("secret_uid"));
                    PreferenceUtil.put(activity, "check_token",
                            jsonData.getString("check_token"));

                    YYJXApplication.debugMode = true;
                    String regId = JPushInterface.getRegistrationID(activity);

                    String equipment = ((TelephonyManager) activity
                            .getSystemService(Context.TELEPHONY_SERVICE))
                            .getDeviceId();
                    PushTokenRequester pushTokenRequester = new PushTokenRequester();
                    // The uid is read again from the reply rather than from preferences. The
                    // callback does nothing with the result.
                    pushTokenRequester.pushToken(regId, jsonData.getString("uid"), equipment,
                            new LoginRequestCallback(this), activity);

                    if (RegisterActivity.instance != null) {
                        RegisterActivity.instance.finish();
                    }
                }

            } catch (JSONException e) {
                // A missing key anywhere above stops the rest of the success path, so some
                // preferences may already have been written.
                e.printStackTrace();
                ToastUtil.show(activity, "网络错误");
            }

        } else {
            ToastUtil.show(activity, "网络错误");
        }
        super.onSuccess(statusCode, content);
        // finish the entry activity shortly after
        activity.handler.sendEmptyMessageDelayed(WXEntryActivity.MSG_FINISH, 300);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        ToastUtil.show(activity, "网络错误");
        super.onFailure(error, content);
        // A transport failure schedules the same delayed finish, so the activity still closes.
        activity.handler.sendEmptyMessageDelayed(WXEntryActivity.MSG_FINISH, 300);

    }
}
