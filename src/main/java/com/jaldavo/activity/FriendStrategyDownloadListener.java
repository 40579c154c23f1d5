/*
 * Sends download links from FriendStrategyActivity's web view to an outside viewer through
 * ACTION_VIEW instead of downloading in the app; only the URL is used.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 开始下载时跳转到浏览器的逻辑
 */
class FriendStrategyDownloadListener implements DownloadListener {
    final FriendStrategyActivity activity;

    FriendStrategyDownloadListener(FriendStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            Intent browserIntent = new Intent(
                    Intent.ACTION_VIEW, Uri
                    .parse(url));
            activity.startActivity(browserIntent);
        }
    }
}
