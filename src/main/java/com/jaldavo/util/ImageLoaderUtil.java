/*
 * Static holder of one shared Volley queue and an ImageLoader built on it, which caches images in
 * memory through BitmapCache. The request classes fetch the queue and then add their requests to
 * it.
 */
package com.jaldavo.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue and image loader, built by init from YYJXApplication.
 */
public class ImageLoaderUtil {

	private static RequestQueue requestQueue;
	private static ImageLoader imageLoader;

	/**
	 * Must run before any getter is used. Calling it again builds a new queue and loader, while
	 * callers keep whatever they fetched before.
	 */
	public static void init(Context context) {
		requestQueue = Volley.newRequestQueue(context);
		imageLoader = new ImageLoader(requestQueue, new BitmapCache());
	}

	public static RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public static ImageLoader getImageLoader() {
		return imageLoader;
	}

	public static void addRequest(Request<?> request, RequestQueue queue) {
		queue.add(request);
	}

	public static void addToQueue(Request<?> request, RequestQueue queue) {
		addRequest(request, queue);
	}

	public static void addToRequestQueue(Request<?> request, RequestQueue queue) {
		addRequest(request, queue);
	}
}
