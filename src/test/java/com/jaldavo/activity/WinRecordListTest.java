/*
 * Drives WinRecordActivity's pull-to-refresh and load-more without a network. setUp stops the
 * image loader's request queue and swaps the activity's winRecordRequest for RecordingRequest,
 * which only notes the page numbers asked for. Tests supply server replies by calling onSuccess6
 * through answer(), then send synthetic touch gestures with drag(). Each test must call answer()
 * before dragging, because drag() expects the list to hold rows.
 */
package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.WinRecodersBean;
import com.jaldavo.callback.WinRecordersListCallback;
import com.jaldavo.request.WinRecordRequest;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The win-record list as WinRecordActivity joins it: WinRecordRefreshHandler behind the pull
 * frame and WinRecordLoadMoreListener behind the list container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WinRecordListTest {

	/** Notes the pages the list asks for instead of sending the requests. */
	static class RecordingRequest extends WinRecordRequest {
		/**
		 * Page numbers in call order; an empty list means no request was made.
		 */
		final List<Integer> pages = new ArrayList<Integer>();

		@Override
		public void load(String uid, int page, String sessionId, WinRecordersListCallback callback,
				Context context) {
			// The callback is never called, so a refresh it starts stays unanswered; that is why
			// refreshing is still true at the end of the first test.
			pages.add(page);
		}
	}

	private WinRecordActivity activity;
	private RecordingRequest request;

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		// init must run before getRequestQueue, and the queue is stopped before the activity is
		// built.
		ImageLoaderUtil.init(context);
		// Nothing leaves the queue: the test answers for the server.
		ImageLoaderUtil.getRequestQueue().stop();
		// Stored before buildActivity, because setup runs the activity's creation, which may read
		// it.
		PreferenceUtil.put(context, "username", "tester");
		activity = Robolectric.buildActivity(WinRecordActivity.class).setup().get();
		request = new RecordingRequest();
		// Swapped in after setup, so only requests made from now on are recorded; one made during
		// creation would go to the stopped queue.
		activity.winRecordRequest = request;
	}

	/**
	 * Builds rows identical records with their flag fields set as the strings "0" and "1". The
	 * reply has status 1 and is delivered directly. settle(100) then lets the list lay out.
	 */
	private void answer(int rows) {
		List<WinRecodersBean> data = new ArrayList<WinRecodersBean>();
		for (int i = 0; i < rows; i++) {
			WinRecodersBean record = new WinRecodersBean();
			record.setIs_ten("0");
			record.setRenci("1");
			record.setQ_end_time("2016-01-01 10:00:00");
			record.setIs_card("0");
			record.setQianshou("0");
			data.add(record);
		}
		BaseListBean<WinRecodersBean> reply = new BaseListBean<WinRecodersBean>();
		reply.setStatus(1);
		reply.setData(data);
		activity.onSuccess6(reply);
		settle(100);
	}

	private static void settle(long millis) {
		// Advances the main looper's clock, running posted work and animations due within that
		// time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger moved from fromY to toY on the refresh frame, held still before it lifts. */
	private void drag(float fromY, float toY) {
		View frame = activity.refreshLayout;
		float x = frame.getWidth() / 2f;
		long t = SystemClock.uptimeMillis();
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x,
					fromY + (toY - fromY) * i / 10, 0));
		}
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, toY, 0));
		// Two seconds let the release animation and any posted refresh run.
		settle(2000);
	}

	@Test
	public void pullRefreshesOnlyWhenTheListIsAtItsTop() {
		answer(8);
		// After a first page of 8 rows, the next page to ask for is 2.
		assertEquals(2, activity.page);

		activity.recordListView.setSelection(7);
		settle(100);
		// With row 7 selected the list can still scroll up, so the pull goes to the list and no
		// refresh starts.
		assertTrue(activity.recordListView.canScrollVertically(-1));
		drag(10, 400);
		assertTrue(request.pages.isEmpty());

		activity.recordListView.setSelection(0);
		settle(100);
		drag(10, 400);
		// WinRecordRefreshRunnable starts over from the first page.
		assertEquals("[1]", request.pages.toString());
		assertTrue(activity.refreshing);
	}

	@Test
	public void listEndLoadsTheNextPageUntilNoMoreIsSaid() {
		answer(8);
		// The gesture starts 10 px above the frame's bottom and moves 2000 px upward, flinging the
		// list to its end.
		int bottom = activity.refreshLayout.getHeight() - 10;

		drag(bottom, bottom - 2000);
		assertEquals("[2]", request.pages.toString());

		// A short page is the last one.
		answer(3);
		drag(bottom, bottom - 2000);
		// Still only page 2: after the 3-row page, reaching the end asks for nothing more.
		assertEquals("[2]", request.pages.toString());
	}
}
