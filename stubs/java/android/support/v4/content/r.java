package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support LocalBroadcastManager under its obfuscated name: an in-process list
 * of receivers and their filters; a sent intent reaches each matching receiver on the main
 * thread, never other apps.
 */
public class r {
	final Context appContext;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
	private final List<IntentFilter> filters = new ArrayList<IntentFilter>();

	r(Context context) {
		appContext = context.getApplicationContext();
	}

	public static r a(Context context) {
		return LocalBroadcastManager.getInstance(context);
	}

	public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		receivers.add(receiver);
		filters.add(filter);
	}

	public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
		for (int i = receivers.size() - 1; i >= 0; i--) {
			if (receivers.get(i) == receiver) {
				receivers.remove(i);
				filters.remove(i);
			}
		}
	}

	/** Returns whether any receiver matched. */
	public synchronized boolean sendBroadcast(Intent intent) {
		boolean matched = false;
		for (int i = 0; i < receivers.size(); i++) {
			if (filters.get(i).match(appContext.getContentResolver(), intent, false, "LocalBroadcast") >= 0) {
				mainHandler.post(new Delivery(receivers.get(i), appContext, intent));
				matched = true;
			}
		}
		return matched;
	}

	public boolean a(Intent intent) {
		return sendBroadcast(intent);
	}

	static class Delivery implements Runnable {
		final BroadcastReceiver receiver;
		final Context context;
		final Intent intent;

		Delivery(BroadcastReceiver receiver, Context context, Intent intent) {
			this.receiver = receiver;
			this.context = context;
			this.intent = intent;
		}

		@Override
		public void run() {
			receiver.onReceive(context, intent);
		}
	}
}
