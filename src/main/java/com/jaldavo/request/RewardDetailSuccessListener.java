/*
 * Parses a reward detail reply into BaseObjectBean<RewardDetailBean> through
 * RewardDetailTypeReference. The bean is stored on the owning RewardDetailRequest and then passed
 * to the callback.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.RewardDetailCallback;
import com.jaldavo.util.ToastUtil;

class RewardDetailSuccessListener implements Response.Listener {
    final RewardDetailRequest owner;

    RewardDetailSuccessListener(RewardDetailRequest rewarddetailrequest, Context context, RewardDetailCallback rewarddetailcallback)
    {
        super();
        this.owner = rewarddetailrequest;
        this.context = context;
        this.callback = rewarddetailcallback;
    }

    @Override
    public void onResponse(Object obj)
    {
        handleResponse((String)obj);
    }

    public void handleResponse(String s){
        // Logged before parsing, so a malformed reply is still visible in the log.
        Log.d("TAGW",s);
        try{
            // The assignment happens only if parsing returns, so a failure leaves owner.result
            // untouched.
            owner.result=JSON.parseObject(s,new RewardDetailTypeReference(this));
        }catch (Exception e){
            // A parse failure ends here with a toast; RewardDetailCallback gets neither onSuccess
            // nor onError.
            ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
            return;
        }
        callback.onSuccess(owner.result);
    }
    final Context context;
    final RewardDetailCallback callback;
}
