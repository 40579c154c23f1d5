/*
 * Maps animation progress t to 1 + (t−1)^5, which rises quickly and eases into 1. For example, 0.5
 * gives 1 − 0.03125 = 0.96875, and 1 gives exactly 1.
 */
package com.jaldavo.customview;

import android.view.animation.Interpolator;

final class QuarticEaseOutInterpolator implements Interpolator {
	public QuarticEaseOutInterpolator() {
	}

	@Override
	public float getInterpolation(float input) {
		float f = input - 1.0F;
		return 1.0F + f * (f * f * f * f);
	}
}
