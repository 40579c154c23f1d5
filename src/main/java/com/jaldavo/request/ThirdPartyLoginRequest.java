/*
 * Builds a POST login request, tied to a QQLoginRequest, whose form body is assembled in
 * getParams. Besides the openId, nickname and avatar URL stored at construction, it adds reg_plat
 * fixed to "android", su and sk from YYJXApplication.channel, and token from
 * YYJXApplication.deviceId.
 */
package com.jaldavo.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.YYJXApplication;

import java.util.HashMap;
import java.util.Map;

class ThirdPartyLoginRequest extends StringRequest {
    final QQLoginRequest loginHolder;
    final String openId;
    final String nickName;
    final String headImgUrl;

    ThirdPartyLoginRequest(QQLoginRequest loginHolder, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String openId, String nickName, String headImgUrl) {
        super(method, url, listener, errorListener);

        this.loginHolder = loginHolder;
        this.openId = openId;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;

    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("openid", openId);
        params.put("nickname", nickName);
        params.put("headimgurl", headImgUrl);
        params.put("reg_plat", "android");
        // channel and deviceId are read when Volley builds the body, not when the request is
        // constructed, so changes to those static fields before then are included.
        params.put("su", YYJXApplication.channel);
        params.put("sk", YYJXApplication.channel);
        params.put("token", YYJXApplication.deviceId);

        return params;
    }
}
