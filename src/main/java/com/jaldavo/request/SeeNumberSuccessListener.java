/*
 * Parses a see-number reply into BaseObjectBean<BeanSeeNumber> through SeeNumberTypeReference. The
 * result is stored on the owning SeeNumberRequest and passed to SeeNumberCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.SeeNumberCallback;
import com.jaldavo.util.ToastUtil;

class SeeNumberSuccessListener implements Response.Listener {
    final SeeNumberRequest owner;

    SeeNumberSuccessListener(SeeNumberRequest seeNumberRequest, Context context, SeeNumberCallback callback)
	{
		super();
		this.owner = seeNumberRequest;
        this.context = context;
        this.callback = callback;
	}

	@Override
	public void onResponse(Object obj)
	{
        handleResponse((String)obj);

	}

	public void handleResponse(String response){
		   try{
               owner.result=JSON.parseObject(response,new SeeNumberTypeReference(this));
           }catch (Exception e){
               // A parse failure shows a toast and returns, so neither the log line below nor
               // onSuccess runs.
               ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
               return;
           }
           // Logs the body at error level with an "S = " prefix, but only after a successful
           // parse.
           Log.e("TAG","S = "+response);
           callback.onSuccess(owner.result);

	}
    final Context context;
    final SeeNumberCallback callback;


}
