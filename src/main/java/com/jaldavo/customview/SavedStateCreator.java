/*
 * Rebuilds LazyViewPager.SavedState from a Parcel, passing the given class loader through to the
 * state's constructor. It also allocates SavedState arrays of the requested size.
 */
package com.jaldavo.customview;

import android.os.Parcel;

final class SavedStateCreator implements android.support.v4.os.ParcelableCompatCreatorCallbacks<LazyViewPager.SavedState> {

	public SavedStateCreator() {
	}

	@Override
	public LazyViewPager.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
		return new LazyViewPager.SavedState(parcel, loader);
	}

	@Override
	public LazyViewPager.SavedState[] newArray(int size) {
		return new LazyViewPager.SavedState[size];
	}
}
