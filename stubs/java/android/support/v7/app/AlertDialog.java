package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog; only its Builder is used, which hands on to the
 * framework AlertDialog.Builder.
 */
public class AlertDialog {

	public static class Builder {
		private final android.app.AlertDialog.Builder builder;

		public Builder(Context context) {
			builder = new android.app.AlertDialog.Builder(context);
		}

		/** Sets the message. */
		public Builder setMessage(CharSequence message) {
			builder.setMessage(message);
			return this;
		}

		/** Sets the positive button. */
		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		/** Sets the negative button. */
		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}

		/** Creates the dialog. */
		public android.app.AlertDialog create() {
			return builder.create();
		}
	}
}
