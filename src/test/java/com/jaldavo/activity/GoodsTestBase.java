package com.jaldavo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the goods, PK and recharge job tests: each test runs against a fresh server stand-in,
 * whose demo user holds 37 codes of the phone's running issue and won its first one; helpers
 * that log in, open screens as the program starts them and read what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GoodsTestBase {

	private ApiServer server;
	private String savedBaseUrl;

	@Before
	public void startFresh() {
		savedBaseUrl = System.getProperty(ApiServer.BASE_URL_PROPERTY);
		server = ApiServer.start();
	}

	@After
	public void stop() {
		server.stop();
		if (savedBaseUrl != null) {
			System.setProperty(ApiServer.BASE_URL_PROPERTY, savedBaseUrl);
		}
	}

	/** The demo user logs in through the login window. */
	static void logInDemo() {
		LoginWindowActivity login = Robolectric.buildActivity(LoginWindowActivity.class).setup().get();
		((TextView) login.findViewById(R.id.editText_acc)).setText(ApiServer.DEMO_MOBILE);
		((TextView) login.findViewById(R.id.editText_pswd)).setText(ApiServer.DEMO_PASSWORD);
		login.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(login::isFinishing);
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// what the login started is not followed
		}
	}

	/** Shows the activity started last, which must be of the given class, with its window focused. */
	static <T extends Activity> T opened(Class<T> cls) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
	}

	/** The visible texts under a view, in layout order. */
	static List<String> texts(View view) {
		List<String> out = new ArrayList<>();
		collect(view, out, null);
		return out;
	}

	/** The visible view under root that shows exactly this text. */
	static View withText(View root, String text) {
		List<View> found = new ArrayList<>();
		collect(root, new ArrayList<>(), v -> {
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
				found.add(v);
			}
		});
		assertTrue("no view shows " + text, !found.isEmpty());
		return found.get(0);
	}

	private static void collect(View view, List<String> out, Consumer<View> each) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (each != null) {
			each.accept(view);
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out, each);
			}
		}
	}

	/** The texts of each row of a list, one string a row. */
	static List<String> rows(AdapterView<?> list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(String.join(" ", texts(list.getAdapter().getView(i, null, (ViewGroup) list))));
		}
		return rows;
	}

	/** The running main screen, which a start of MainActivity with CLEAR_TOP reaches. */
	static ActivityController<MainActivity> mainScreen;

	/** The main screen with the home grid filled. */
	static MainActivity main() {
		mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = mainScreen.get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		AppRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 2);
		return main;
	}

	/** Taps the home grid's goods of this title. */
	static void tapHomeGoods(MainActivity main, String title) {
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (!grid.getAdapter().isEnabled(i)) {
				continue; // the header row, whose newest draws may show the same title
			}
			View cell = grid.getAdapter().getView(i, null, grid);
			TextView titleView = (TextView) cell.findViewById(R.id.title);
			if (titleView != null && title.equals(titleView.getText().toString())) {
				grid.performItemClick(cell, i, i);
				return;
			}
		}
		throw new AssertionError("no goods " + title);
	}

	/** A finger drag up the list, as a user scrolls it. */
	static void dragUp(View list) {
		long t = SystemClock.uptimeMillis();
		float x = list.getWidth() / 2f;
		float y = list.getHeight() - 10f;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int k = 1; k <= 5; k++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE, x, y - 60 * k, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
	}

	/** A finger drags the frame's list back to its top and pulls on, as a user asks for a refresh. */
	static void pullDown(View frame) {
		long t = SystemClock.uptimeMillis();
		float x = frame.getWidth() / 2f;
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 0, 0));
		for (int k = 1; k <= 40; k++) {
			frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * k, MotionEvent.ACTION_MOVE, x, 50 * k, 0));
		}
		frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 2000, 0));
	}

	/** All views under root with this id. */
	static List<View> all(View root, int id) {
		List<View> found = new ArrayList<>();
		if (root.getId() == id) {
			found.add(root);
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			found.addAll(all(((ViewGroup) root).getChildAt(i), id));
		}
		return found;
	}

	/** Taps the item of an adapter view that shows this text (an icon, a tab page's goods). */
	static void tapItem(View root, String text) {
		View view = withText(root, text);
		while (!(view.getParent() instanceof AdapterView)) {
			view = (View) view.getParent();
		}
		AdapterView<?> list = (AdapterView<?>) view.getParent();
		int position = list.getPositionForView(view);
		list.performItemClick(view, position, list.getItemIdAtPosition(position));
	}

	/** The phone's goods detail, opened from the home grid (by the demo user if logIn), its header shown. */
	static GoodsDetailActivity phoneDetail(boolean logIn) {
		if (logIn) {
			logInDemo();
		}
		tapHomeGoods(main(), "智能手机 64G");
		GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
		AppRun.waitFor(() -> detail.goodsDetail != null);
		AppRun.idleFor(100);
		return detail;
	}
}
