package com.jaldavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.jaldavo.activity.SplashActivity;
import com.jaldavo.fragment.UserFragment;
import com.jaldavo.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as its host runs it: the launcher AppStart, the guide on a first run or
 * the splash later, then MainActivity with the home tab showing the server's goods. Each screen's
 * class and texts are printed; MainActivity's screenshot lands in target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void firstRunShowsTheGuideThenTheMainScreen() throws Exception {
		AppRun.server();
		Activity start = Robolectric.buildActivity(AppStart.class).setup().get();
		AppRun.print(start);
		Activity guide = AppRun.next();
		assertEquals(GuideActivity.class, guide.getClass());
		AppRun.print(guide);
		guide.findViewById(R.id.btn_start).performClick();
		assertTrue(guide.isFinishing());
		reachMainScreen("main-first-run");
	}

	@Test
	public void laterRunShowsTheSplashThenTheMainScreen() throws Exception {
		AppRun.server();
		// A user logged in on tab 我的 (its avatar saved on the way) starts the app again.
		View tab = AccountTest.userTab();
		AccountTest.type(tab, R.id.editText_acc, ApiServer.DEMO_MOBILE);
		AccountTest.type(tab, R.id.editText_pswd, ApiServer.DEMO_PASSWORD);
		tab.findViewById(R.id.btn_login).performClick();
		AppRun.waitFor(() -> tab.findViewById(R.id.layout_logined).isShown());
		RuntimeEnvironment.getApplication().getSharedPreferences("count", Context.MODE_PRIVATE).edit()
				.putInt("count", 1).commit();
		// Started while the main screen runs, the launcher goes back to it and opens nothing.
		assertTrue(Robolectric.buildActivity(AppStart.class).setup().get().isFinishing());
		assertNull(AppRun.next());
		// The user leaves the app (back to the home tab, then back twice) before starting it again.
		Activity left = UserFragment.getInstance().getActivity();
		for (int i = 0; i < 3 && !left.isFinishing(); i++) {
			left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		assertTrue(left.isFinishing());
		Activity start = Robolectric.buildActivity(AppStart.class).setup().get();
		AppRun.print(start);
		MainActivity main = reachMainScreen("main");
		main.findViewById(R.id.user).performClick();
		View panel = UserFragment.getInstance().getView().findViewById(R.id.layout_logined);
		AppRun.waitFor(() -> panel.isShown() && AccountTest.text(panel, R.id.username).equals("演示用户"));
	}

	private MainActivity reachMainScreen(String screenshot) throws Exception {
		Activity splash = AppRun.next();
		assertEquals(SplashActivity.class, splash.getClass());
		AppRun.waitFor(() -> splash.findViewById(R.id.ad_layout).isShown());
		AppRun.print(splash);
		AppRun.idleFor(3000);
		final MainActivity main = (MainActivity) AppRun.next();
		final GridView grid = (GridView) main.findViewById(R.id.gridView);
		AppRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
		AppRun.print(main);
		System.out.println("screenshot: " + AppRun.screenshot(main, screenshot));
		return main;
	}
}
