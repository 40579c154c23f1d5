package android.support.v4.os;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the support library's ParcelableCompat: turns creator callbacks into a
 * Parcelable.Creator that passes the class loader on.
 */
public final class ParcelableCompat {

	private ParcelableCompat() {
	}

	public static <T> Parcelable.Creator<T> newCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
		return new CompatCreator<T>(callbacks);
	}

	static class CompatCreator<T> implements Parcelable.ClassLoaderCreator<T> {
		final ParcelableCompatCreatorCallbacks<T> callbacks;

		CompatCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
			this.callbacks = callbacks;
		}

		@Override
		public T createFromParcel(Parcel in) {
			return callbacks.createFromParcel(in, null);
		}

		@Override
		public T createFromParcel(Parcel in, ClassLoader loader) {
			return callbacks.createFromParcel(in, loader);
		}

		@Override
		public T[] newArray(int size) {
			return callbacks.newArray(size);
		}
	}
}
