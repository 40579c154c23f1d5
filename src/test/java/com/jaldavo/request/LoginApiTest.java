/*
 * Runs the real login request chain against a JDK HttpServer on a free loopback port, with
 * BaseRequest pointed at it through a system property. The server's handler records method, URI
 * and decoded body in received and answers with whatever status and reply the test set. login()
 * calls LoginApi.doLogin and then pumps the main looper until the Recorder holds a result or an
 * error, or 10 seconds pass. The property and ImageLoaderUtil's request queue are set up before
 * any login, and tearDown stops the queue and server and clears the property.
 */
package com.jaldavo.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanLogin;
import com.jaldavo.callback.LoginCallback;
import com.jaldavo.util.ImageLoaderUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

/**
 * The login chain against a local HTTP answer: LoginApi -> LoginRequest -> LoginListener
 * (or LoginErrorListener) -> LoginCallback, with the API root taken from the base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginApiTest {

	/**
	 * Keeps whichever callback fired; login() stops waiting as soon as either field is set.
	 */
	static class Recorder implements LoginCallback {
		BaseObjectBean result;
		VolleyError error;

		@Override
		public void onSuccess5(BaseObjectBean baseObjectBean) {
			result = baseObjectBean;
		}

		@Override
		public void onError4(VolleyError error) {
			this.error = error;
		}
	}

	private HttpServer server;
	/**
	 * Volatile because the server's handler thread reads status and reply and writes received
	 * while the test thread sets and checks them.
	 */
	private volatile int status;
	private volatile String reply;
	private volatile String received;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system choose a free port, which is read back for the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// Reads the request body to its end, one buffer at a time.
			for (int n; (n = in.read(buf)) > 0; ) {
				body.write(buf, 0, n);
			}
			// Decoding the form body lets the tests match fields such as mobile=... as plain text.
			received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
					+ URLDecoder.decode(body.toString("UTF-8"), "UTF-8");
			byte[] out = reply.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			// Sends the status the test chose, with the exact byte length of the reply.
			exchange.sendResponseHeaders(status, out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
		System.setProperty(BaseRequest.BASE_URL_PROPERTY,
				"http://127.0.0.1:" + server.getAddress().getPort() + "/index.php/yungouapi/");
		ImageLoaderUtil.init(RuntimeEnvironment.getApplication());
	}

	@After
	public void tearDown() {
		// Stops the queue's threads before closing the server, and clears the property so later
		// tests get the default root.
		ImageLoaderUtil.getRequestQueue().stop();
		server.stop(0);
		System.clearProperty(BaseRequest.BASE_URL_PROPERTY);
	}

	private Recorder login(String name, String pwd) throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		Recorder recorder = new Recorder();
		new LoginApi().doLogin(recorder, name, pwd, context);
		// Volley posts its callbacks to the main looper, which the test runner only runs when
		// idled, so the loop idles it every 10 ms; after 10 seconds both fields stay null and the
		// test's assertions fail.
		long end = System.currentTimeMillis() + 10000;
		while (recorder.result == null && recorder.error == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return recorder;
	}

	@Test
	public void loginPostsTheFormAndHandsOnTheParsedUser() throws Exception {
		status = 200;
		reply = "{\"status\":1,\"message\":\"ok\",\"data\":{\"uid\":\"7\",\"username\":\"tester\",\"secret_uid\":\"s7\"}}";
		Recorder recorder = login("13800000000", "abcdefsecretghijkl");

		assertNull(recorder.error);
		assertEquals(1, recorder.result.getStatus());
		BeanLogin user = (BeanLogin) recorder.result.getData();
		assertEquals("7", user.getUid());
		assertEquals("s7", user.getSecret_uid());
		// The signed parameters partner, timestamp and sign go in the query string, while the form
		// fields travel in the body.
		assertTrue(received, received.startsWith("POST /index.php/yungouapi/member/do_login?partner="));
		assertTrue(received, received.contains("&timestamp=") && received.contains("&sign="));
		assertTrue(received, received.contains("mobile=13800000000"));
		assertTrue(received, received.contains("password=abcdefsecretghijkl"));
	}

	@Test
	public void httpErrorReachesTheErrorMethod() throws Exception {
		// A 500 status makes Volley report an error, so the chain calls onError4 and onSuccess5 is
		// never called.
		status = 500;
		reply = "{}";
		Recorder recorder = login("13800000000", "abcdefsecretghijkl");

		assertNotNull(recorder.error);
		assertNull(recorder.result);
	}
}
