/*
 * Parses a see-number reply into BaseObjectBean<BeanSeeNumber> through
 * SeeNumberFallbackTypeReference. The bean is stored in the owning SeeNumberRequest's result field
 * and passed to SeeNumberCallback.onSuccess.
 */
package com.jaldavo.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.callback.SeeNumberCallback;
import com.jaldavo.util.ToastUtil;

class SeeNumberFallbackSuccessListener implements Response.Listener {
    final SeeNumberRequest owner;

    SeeNumberFallbackSuccessListener(SeeNumberRequest seeNumberRequest, Context context, SeeNumberCallback seeNumberCallback)
	{
		super();
		this.owner = seeNumberRequest;
        this.context = context;
        this.callback = seeNumberCallback;
	}

	@Override
	public void onResponse(Object obj)
	{
        handleResponse((String)obj);


	}

	public void handleResponse(String response){
		   try{
               // This writes the same owner.result field that SeeNumberSuccessListener writes, and
               // it happens only when parsing returns normally.
               owner.result=JSON.parseObject(response,new SeeNumberFallbackTypeReference(this));
           }catch (Exception e){
               // On any parse exception only a toast appears; onSuccess is skipped and
               // owner.result is unchanged.
               ToastUtil.showToast(context,"服务器开了个小差，请稍后再试");
               return;
           }
           callback.onSuccess(owner.result);

	}
    final Context context;
    final SeeNumberCallback callback;


}
