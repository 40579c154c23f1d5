package com.jaldavo.request;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.EmptyBean;

class IssueShareResponseListener implements Response.Listener {
    final IssueShareRequester owner;
    final com.jaldavo.callback.BaseObjectCallback42 callback;

    IssueShareResponseListener(IssueShareRequester owner, com.jaldavo.callback.BaseObjectCallback42 callback) {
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
        // Not wrapped in try/catch, so malformed JSON throws out of onResponse and the callback is
        // not called.
        BaseObjectBean<EmptyBean> issueShareBeen = JSON.parseObject(responseString, new IssueShareTypeRef(this));
        Log.e("TAG", "-----IssueShare------" + responseString);
        callback.onSuccess(issueShareBeen);
    }
}
