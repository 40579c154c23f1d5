/*
 * When a download-finished broadcast arrives, this receiver compares the download id in the
 * broadcast with the id stored under key plato in the downloadplato preferences. If they match, it
 * asks the system to open that downloaded file as an Android package for installation.
 */
package com.jaldavo.broadcast;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context ctx, Intent intent) {
		// 获取下载任务的id
		long reference = intent.getLongExtra(
				DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		// 获取sp文件中正在下载状态的任务id
		SharedPreferences sp = ctx.getSharedPreferences(
				"downloadplato", Context.MODE_PRIVATE);
		// A missing stored id reads as 0, while a missing extra reads as -1. So a broadcast
		// without an id never matches when nothing is stored.
		long id = sp.getLong("plato", 0);
		if (id == reference) {
			DownloadManager dm = (DownloadManager) ctx
					.getSystemService(Context.DOWNLOAD_SERVICE);
			Intent install = new Intent(
					Intent.ACTION_VIEW);
			install.setDataAndType(
					dm.getUriForDownloadedFile(id),
					"application/vnd.android.package-archive");
			// NEW_TASK is needed because a receiver's Context is not an Activity. The read grant
			// lets the opening app read the download's content URI.
			install.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK);
			install.addFlags(
					Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// If no activity handles the package type, the exception is swallowed and nothing
			// happens.
			try{
				ctx.startActivity(install);
			}catch(ActivityNotFoundException e){

			}

		}
	}
}
