/*
 * Response handler for posting a share entry. On success it clears the static list of chosen
 * images, shows a success toast, and finishes the activity on the UI thread. On a failure that
 * carries only an error, it shows a failure toast; the remaining overrides defer to the library
 * defaults.
 */
package com.jaldavo.activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jaldavo.util.ToastUtil;

/**
 * 	分享--发表晒单
 *
 */
class IssueShareResponseHandler extends AsyncHttpResponseHandler {
	final IssueShareActivity activity;

	IssueShareResponseHandler(IssueShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		super.onSuccess(content);
		IssueShareActivity.shareImages.clear();
		ToastUtil.show(activity, "晒单成功");
		activity.runOnUiThread(new IssueShareFinishRunnable(this));
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		ToastUtil.show(activity, "晒单失败");
	}

	@Override
	public void onFailure(Throwable error, String content) {
		super.onFailure(error, content);
	}
}
