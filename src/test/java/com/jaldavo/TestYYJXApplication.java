package com.jaldavo;

import com.android.volley.RequestQueue;
import com.jaldavo.util.ImageLoaderUtil;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The application of the tests that run YYJXApplication: Robolectric takes a class named "Test"
 * and the manifest's application class in its stead. Each test builds its own Volley queue (in
 * onCreate) while the main looper stays; after the test, the requests still on the queue are
 * cancelled, so no late answer (a toast, a list) reaches the next test, AppRun's server stops and
 * the screens that the test left open close.
 */
public class TestYYJXApplication extends YYJXApplication implements TestLifecycleApplication {

	@Override
	public void beforeTest(Method method) {
	}

	@Override
	public void prepareTest(Object test) {
	}

	@Override
	public void afterTest(Method method) {
		RequestQueue queue = ImageLoaderUtil.getRequestQueue();
		queue.cancelAll(request -> true);
		queue.stop();
		AppRun.stopServer();
		ActivityStack.getInstance().finishAllSafely();
	}
}
