/*
 * Parses the user-centre reply into PersonaldataBean with a new Gson instance for each reply. It
 * stores the bean on the owning request's result field and gives it to the callback's onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.jaldavo.bean.PersonaldataBean;
import com.jaldavo.callback.PersonaldataCallback;
import com.jaldavo.util.ToastUtil;

class PersonalDataResponseListener implements Response.Listener {
    final PersonalDataRequest request;
    final Context context;
    final PersonaldataCallback callback;

    PersonalDataResponseListener(PersonalDataRequest request, Context context, PersonaldataCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object obj) {
                parseResponse((String) obj);
    }

    public void parseResponse(String response) {
        Log.d("TAG", response);
        Gson json = new Gson();
        try {
            request.result = json.fromJson(response, PersonaldataBean.class);
        } catch (Exception e) {
            // The stack trace is printed and a toast is shown, then the method returns. The
            // callback gets neither onSuccess nor onError, and result keeps its earlier value.
            e.printStackTrace();
            ToastUtil.show(context, "服务器开了个小差，请稍后再试");
            return;
        }

        // Reached only after a successful parse, so the callback gets the result of this reply.
        callback.onSuccess(request.result);
    }

};
