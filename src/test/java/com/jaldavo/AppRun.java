package com.jaldavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.jaldavo.server.ApiServer;
import com.jaldavo.util.ImageLoaderUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Runs the app as its host does: the server stand-in on 127.0.0.1, then screens built by Robolectric. */
public final class AppRun {

	private static ApiServer server;

	private AppRun() {
	}

	/** Starts the server stand-in once a test; it sets the API root property the requests read. */
	public static ApiServer server() {
		if (server == null) {
			server = ApiServer.start();
		}
		System.setProperty(ApiServer.BASE_URL_PROPERTY, server.baseUrl());
		return server;
	}

	/** Stops the test's server stand-in, so the next test starts with a fresh one. */
	static void stopServer() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	/** Runs the main looper until the condition holds (network replies arrive on other threads). */
	public static void waitFor(Callable<Boolean> condition) {
		long end = System.nanoTime() + 15_000_000_000L;
		try {
			while (!condition.call()) {
				if (System.nanoTime() > end) {
					throw new AssertionError("timed out waiting");
				}
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the action, then waits until that many requests to the endpoint have been answered. */
	public static void answered(String endpoint, int replies, Runnable action) {
		List<String> done = new ArrayList<>();
		RequestQueue.RequestFinishedListener<Object> finished = r -> done.add(r.getUrl());
		ImageLoaderUtil.getRequestQueue().addRequestFinishedListener(finished);
		action.run();
		waitFor(() -> done.stream().filter(url -> url.contains(endpoint)).count() >= replies);
		ImageLoaderUtil.getRequestQueue().removeRequestFinishedListener(finished);
	}

	/** Idles the main looper for the given time, so delayed posts run. */
	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}

	/** The activity's fragment of the given class (a tab page, what a container shows), or null. */
	public static <T> T fragment(Activity activity, Class<T> type) {
		return activity.getFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
				.findFirst().orElse(null);
	}

	/** Builds and shows the next activity that was started, or returns null when none was. */
	public static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The texts a screen shows, in layout order. */
	public static List<String> texts(Activity activity) {
		List<String> out = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}

	/** Prints the screen's class and texts. */
	public static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getName());
		for (String text : texts(activity)) {
			System.out.println("   " + text);
		}
	}

	/** Saves a PNG of the screen under target/. */
	public static File screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		int width = 480;
		int height = 800;
		root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
