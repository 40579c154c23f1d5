/*
 * Sends a password change as a POST. uid and secret_uid go in the query string, and the three
 * password fields go in the form body through an anonymous StringRequest subclass. Replies go to
 * UpdatePasswordResponseListener and failures to UpdatePasswordErrorListener, both holding this
 * instance.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.UpdatePasswordCallback;
import com.jaldavo.util.ImageLoaderUtil;

import java.util.HashMap;
import java.util.Map;

//修改密码
public class UpdatePasswordRequest extends BaseRequest{
    private RequestQueue queue;
    private String path = "member/update_password?";
    //根节点
    BaseObjectBean result = new BaseObjectBean();

    /**
     * The three password parameters are final because the anonymous subclass below reads them
     * later, when Volley builds the body.
     */
    public void updatePassword(String uid,final String old_password,final String new_password,final String check_password,String secret_uid,   UpdatePasswordCallback callback, final Context context) {
        queue = ImageLoaderUtil.getRequestQueue();
        String url = baseUrl +  path + getCommonParams(context) + "&uid=" + uid + "&secret_uid=" + secret_uid;
        // 只记录不含密码的地址
        Log.d("TAGW", baseUrl + path);
        com.android.volley.toolbox.StringRequest mStringRequest = new com.android.volley.toolbox.StringRequest(Request.Method.POST,url, new UpdatePasswordResponseListener(this, context,callback),
                new UpdatePasswordErrorListener(this, callback)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("new_password", new_password);
                params.put("old_password", old_password);
                params.put("check_password", check_password);
                return params;
            }
        };
        // Each attempt waits up to 10000 ms; the backoff multiplier only scales the timeout on a
        // retry.
        mStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 使用上面的有参构造函数的情况下，重试次数设为0次
        ImageLoaderUtil.addRequest(mStringRequest,queue);
    }

}
