/*
 * Builds the GET URL for card info, attaches a CardInfoListener and a CardInfoErrorListener to it,
 * and queues it through ImageLoaderUtil. The listener writes the parsed result into cardInfo, so a
 * reused CardInfoRequest hands callers the last value stored there.
 */
package com.jaldavo.request;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.jaldavo.bean.BaseCardListBean;
import com.jaldavo.bean.GetCardInfoBean;
import com.jaldavo.callback.BaseCardListCallback;
import com.jaldavo.util.ImageLoaderUtil;

public class CardInfoRequest extends BaseRequest {
    private String urlPath = "card/get_card_info?";
    BaseCardListBean cardInfo = new BaseCardListBean();
    public void requestCardInfo(String uid, String shopid, String rid, String type,String secret_uid,String card_type,
                                final BaseCardListCallback<GetCardInfoBean> paramBaseCardListCallback, Context paramContext) {
        String str;
        // A uid of "-1" sends only shopid after the common parameters, and rid, type, secret_uid
        // and card_type are dropped. Example: uid "-1" with shopid "5" gives baseUrl +
        // "card/get_card_info?" + commonParams + "&shopid=5".
        if ("-1".equalsIgnoreCase(uid)) {
            str = this.baseUrl + this.urlPath + commonParams(paramContext)
                    + "&shopid=" + shopid;
        }else{
            str = this.baseUrl + this.urlPath + commonParams(paramContext)
                    + "&uid=" + uid + "&shopid=" + shopid
                    + "&rid=" + rid + "&type=" + type+"&secret_uid="+secret_uid+"&card_type="+card_type;
        }
        Log.d("TAG",str);
        StringRequest localStringRequest = new StringRequest(str, new CardInfoListener(this, paramContext, paramBaseCardListCallback),
                new CardInfoErrorListener( this, paramBaseCardListCallback));
        // The request gets a 10000 ms timeout and zero retries, so the 1.0 backoff multiplier
        // never applies.
        localStringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        ImageLoaderUtil.addRequest(localStringRequest, ImageLoaderUtil.getRequestQueue());
    }
}
