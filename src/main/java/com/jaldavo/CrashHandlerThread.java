package com.jaldavo;

import android.os.Looper;
import android.widget.Toast;

/**
 * Tells the user about the crash on its own looper while the crashing thread waits.
 */
class CrashHandlerThread extends Thread {
	final CrashHandler handler;

	CrashHandlerThread(CrashHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(handler.context, "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}
