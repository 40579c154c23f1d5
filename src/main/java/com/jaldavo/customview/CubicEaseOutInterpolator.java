/*
 * Maps animation progress t to 1 + (t−1)³, which rises quickly and eases into 1. For example, 0.5
 * gives 1 − 0.125 = 0.875.
 */
package com.jaldavo.customview;

import android.view.animation.Interpolator;

final class CubicEaseOutInterpolator implements Interpolator {
	public CubicEaseOutInterpolator() {
	}

	@Override
	public float getInterpolation(float input) {
		float f = input - 1.0F;
		return 1.0F + f * (f * f);
	}
}
