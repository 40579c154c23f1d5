/*
 * Checks the update prompt in two ways: MainActivity started against AppRun's server, whose
 * reported version follows ApiServer.VERSION_PROPERTY, and VersionCheckListener.onResponse called
 * directly with JSON from reply(). A name newer than the app's shows a dialog that can't be
 * cancelled, listing the content2 lines. The optional dialog has a close button and the forced one
 * has none. A download button queues the link with DownloadManager and keeps its id under "plato"
 * in the "downloadplato" preferences.
 */
package com.jaldavo.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.ListView;

import com.jaldavo.AppRun;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


/**
 * The version check MainActivity starts (member/do_check_update): the stand-in reports the app's
 * own version unless its setting names another, so nothing is offered; a newer name offers the
 * update, forced or not.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

	/**
	 * JSON for the given name and forced flag, with two content2 lines and a fixed apk link; for
	 * example, reply("1.5.0", 1) is a forced 1.5.0.
	 */
	private static String reply(String name, int forced) {
		return "{\"status\":1,\"message\":\"\",\"data\":{\"android\":{\"name\":\"" + name + "\",\"forced\":" + forced
				+ ",\"content2\":[\"修复问题\",\"新功能\"],\"link\":\"http://127.0.0.1/app.apk\"}}}";
	}

	@Test
	public void theAppsOwnVersionOffersNoUpdate() {
		AppRun.server();
		AppRun.answered("member/do_check_update", 1, () -> Robolectric.buildActivity(MainActivity.class).setup());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The stand-in set to a newer version: the update is offered and its file is downloaded.
		System.setProperty(ApiServer.VERSION_PROPERTY, "1.5.0");
		// Clears the property even when an assertion fails, so later tests see the default
		// version.
		try {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			// This button starts the download.
			ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.img_new_five).performClick();
			DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
			// -1 is returned when no download id was stored.
			long id = main.getSharedPreferences("downloadplato", 0).getLong("plato", -1);
			assertTrue(shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString().endsWith(".apk"));
		} finally {
			System.clearProperty(ApiServer.VERSION_PROPERTY);
		}
	}

	@Test
	public void aNewerVersionOffersTheUpdateAForcedOneWithNoWayOut() {
		AppRun.server();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Drives the listener directly with hand-built replies, bound to the started activity.
		VersionCheckListener listener = new VersionCheckListener(new VersionCheckRequest(), main, main);

		// An older name offers nothing, even forced.
		listener.onResponse(reply("1.4.0", 1));
		// 1.4.0 is older than the app's version, so the forced flag makes no difference.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		listener.onResponse(reply("1.5.0", 0));
		AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(optional.isShowing());
		// One row for each content2 entry.
		assertEquals(2, ((ListView) optional.findViewById(R.id.listView)).getCount());
		// Even the optional dialog can't be cancelled; only its close button dismisses it.
		assertFalse(shadowOf(optional).isCancelable());
		optional.findViewById(R.id.img_new_four).performClick();
		assertFalse(optional.isShowing());

		// Version names compare by number: 1.10.0 is newer than the app's 1.4.1.
		listener.onResponse(reply("1.10.0", 0));
		// Compared as text, "1.10.0" would sort before "1.4.1"; comparing each part as a number
		// puts 10 above 4.
		AlertDialog tenth = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(tenth != optional && tenth.isShowing());
		tenth.findViewById(R.id.img_new_four).performClick();

		listener.onResponse(reply("1.5.0", 1));
		AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(forced != optional && forced.isShowing());
		// The forced dialog has no close button.
		assertNull(forced.findViewById(R.id.img_new_four));
		assertFalse(shadowOf(forced).isCancelable());
		// Its one button downloads the new version.
		forced.findViewById(R.id.img_new_six).performClick();
		DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
		long id = main.getSharedPreferences("downloadplato", 0).getLong("plato", -1);
		// The queued request's URI is the link from the reply.
		assertEquals("http://127.0.0.1/app.apk", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
	}
}
