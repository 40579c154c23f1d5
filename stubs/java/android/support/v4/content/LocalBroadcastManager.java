package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the support LocalBroadcastManager under its real name; one instance per application
 * (a test's new application gets its own), shared with r.
 */
public class LocalBroadcastManager extends r {
	private static LocalBroadcastManager instance;

	private LocalBroadcastManager(Context context) {
		super(context);
	}

	public static synchronized LocalBroadcastManager getInstance(Context context) {
		if (instance == null || instance.appContext != context.getApplicationContext()) {
			instance = new LocalBroadcastManager(context);
		}
		return instance;
	}
}
