/*
 * Sends a download that PictureActivity's web view starts to another app through a VIEW intent,
 * but only for http or https addresses.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class PictureDownloadListener implements DownloadListener {
    final PictureActivity activity;

    PictureDownloadListener(PictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A null address, or one with any other scheme, starts nothing.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
