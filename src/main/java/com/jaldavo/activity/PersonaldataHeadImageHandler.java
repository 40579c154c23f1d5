/*
 * Handles the head-image upload response. The JSON body is parsed with Gson into HeadImageBean,
 * and its data value is saved under the headImage preference.
 */
package com.jaldavo.activity;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jaldavo.bean.HeadImageBean;
import com.jaldavo.util.PreferenceUtil;

class PersonaldataHeadImageHandler extends AsyncHttpResponseHandler {
    final PersonaldataActivity activity;

    PersonaldataHeadImageHandler(PersonaldataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        // A parse error, or the null bean Gson returns for empty content, lands in the catch. The
        // stored preference then keeps its old value.
        try {
            HeadImageBean headImageBean = new Gson()
                    .fromJson(content, HeadImageBean.class);
            headImageBean.getData();
            PreferenceUtil.put(activity.getApplicationContext(),
                    "headImage", headImageBean.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
    }
}
