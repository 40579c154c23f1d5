/*
 * Hands download URLs from the question page's WebView to another app through ACTION_VIEW, but
 * only for http and https. A null URL or any other scheme starts nothing.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 开始下载时跳转到浏览器的逻辑
 */
class QuestionDownloadListener implements DownloadListener {
    final QuestionActivity activity;

    QuestionDownloadListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
