/*
 * Checks that GuideActivity's ViewPager shows the fragments its adapter returns. After setup and a
 * main-looper idle, OneFragment is first in the fragment manager and its layout is in the pager,
 * while the third page's layout is not. Jumping to item 2 and idling again adds that layout.
 */
package com.jaldavo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.jaldavo.newapk.activity.fragment.OneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideActivityTest {

	@Test
	public void pagerShowsTheFragmentsItsAdapterReturns() {
		GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		// Idling runs the work queued during setup, so the pager has added its first pages before
		// the checks.
		shadowOf(Looper.getMainLooper()).idle();

		// OneFragment's onCreateView put its layout into the pager.
		assertTrue(activity.getFragmentManager().getFragments().get(0) instanceof OneFragment);
		assertNotNull(pager.findViewById(R.id.ln_one));
		// A ViewPager builds only the current page and one page on each side by default, so page 2
		// is absent while item 0 shows.
		assertNull(pager.findViewById(R.id.ln_three));

		// Without smooth scrolling, the jump has no animation, and the next idle lets the pager
		// add page 2.
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(pager.findViewById(R.id.ln_three));
	}
}
