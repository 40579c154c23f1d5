/*
 * Rebuilds VerticalViewPager.SavedState from a Parcel, passing the given class loader through to
 * the state's constructor. It also allocates SavedState arrays of the requested size, mirroring
 * the LazyViewPager creator.
 */
package com.jaldavo.customview;

import android.os.Parcel;

final class VerticalSavedStateCreator implements android.support.v4.os.ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {

	public VerticalSavedStateCreator() {
	}

	@Override
	public VerticalViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
		return new VerticalViewPager.SavedState(parcel, loader);
	}

	@Override
	public VerticalViewPager.SavedState[] newArray(int size) {
		return new VerticalViewPager.SavedState[size];
	}
}
