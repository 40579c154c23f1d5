/*
 * Decodes the issue-share reply with fastjson into a BaseObjectBean wrapping EmptyBean and reports
 * it to the IssueShareCallback through onSuccess. Decoding failures go to onError as a ParseError.
 * onResponse casts the payload and delegates to handleIssueShare.
 */
package com.jaldavo.request;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class IssueShareResponseListener implements Response.Listener {
    final IssueShareRequester owner;
    final com.jaldavo.callback.IssueShareCallback callback;

    IssueShareResponseListener(IssueShareRequester owner, com.jaldavo.callback.IssueShareCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        handleIssueShare(responseString);
    }

    public void handleIssueShare (String responseString) {
        Log.d("TAG", "----IssueShare-----" + responseString);
        // Malformed JSON is logged and dropped here rather than thrown out of onResponse.
        BaseObjectBean<EmptyBean> issueShareBeen;
        try {
            issueShareBeen = JSON.parseObject(responseString, new IssueShareTypeRef(this));
        } catch (JSONException e) {
            Log.e("TAG", "-----IssueShare parse error------" + responseString, e);
            callback.onError(new ParseError(e));
            return;
        }
        // Reached only after a parse that did not throw; the full body is logged again at error
        // level before success is reported.
        Log.e("TAG", "-----IssueShare------" + responseString);
        callback.onSuccess(issueShareBeen);
    }
}
