/*
 * Checks the ActivityStack singleton: finding an activity by its exact class, finishing by class,
 * and finishing all. It runs on a plain Application, so the app's own application class is not
 * created.
 */
package com.jaldavo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

	/**
	 * A subclass, yet findActivity(Activity.class) below returns first, not other.
	 */
	static class OtherActivity extends Activity {
	}

	@Test
	public void findsExactClassAndFinishesByClassAndAll() {
		ActivityStack stack = ActivityStack.getInstance();
		// The stack is a singleton shared across tests, so it is emptied first.
		stack.finishAll();
		Activity first = Robolectric.buildActivity(Activity.class).create().get();
		Activity other = Robolectric.buildActivity(OtherActivity.class).create().get();
		stack.push(first);
		stack.push(other);

		assertSame(first, ActivityStack.findActivity(Activity.class));
		assertSame(other, stack.peek());

		// Only the subclass's activity finishes; the base-class one stays.
		stack.finishByClass(OtherActivity.class);
		assertTrue(other.isFinishing());
		assertNull(ActivityStack.findActivity(OtherActivity.class));
		assertFalse(first.isFinishing());

		stack.finishAll();
		assertTrue(first.isFinishing());
		assertNull(ActivityStack.findActivity(Activity.class));
	}
}
