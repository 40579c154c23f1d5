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
 * Stand-in for the support LocalBroadcastManager: an in-process list of receivers and their
 * filters; a sent intent reaches each matching receiver on the main thread, never other apps. One
 * instance per application (a test's new application gets its own).
 */
public class LocalBroadcastManager {
	private static LocalBroadcastManager instance;

	final Context appContext;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
	private final List<IntentFilter> filters = new ArrayList<IntentFilter>();

	private LocalBroadcastManager(Context context) {
		appContext = context.getApplicationContext();
	}

	public static synchronized LocalBroadcastManager getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new LocalBroadcastManager(context);
		}
		return instance;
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
			// With resolve false, the filter sees only the intent's explicit MIME type, unlike the
			// support manager, which resolves the type through the content resolver before
			// matching.
			if (filters.get(i).match(appContext.getContentResolver(), intent, false, "LocalBroadcast") >= 0) {
				mainHandler.post(new Delivery(receivers.get(i), appContext, intent));
				matched = true;
			}
		}
		return matched;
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
