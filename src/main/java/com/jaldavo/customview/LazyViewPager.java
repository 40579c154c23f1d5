/*
 * Adds nothing to ViewPager's behaviour: its constructor only passes its arguments through, and it
 * nests ItemInfo, holding a page position, and SavedState, whose CREATOR comes from
 * ParcelableCompat.newCreator wrapped around a SavedStateCreator.
 */
package com.jaldavo.customview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Horizontal twin of VerticalViewPager, holding the types its comparator and state creator use.
 */
public class LazyViewPager extends ViewPager {

	public LazyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	static class ItemInfo {
		int position;
	}

	public static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

		SavedState(Parcel in, ClassLoader loader) {
			super(in, loader);
		}
	}
}
