package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog under its obfuscated name; only its Builder
 * (a_2) is used, which hands on to the framework AlertDialog.Builder.
 */
public class o {

	public static class a_2 {
		private final AlertDialog.Builder builder;

		public a_2(Context context) {
			builder = new AlertDialog.Builder(context);
		}

		/** Sets the message. */
		public a_2 b(CharSequence message) {
			builder.setMessage(message);
			return this;
		}

		/** Sets the positive button. */
		public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		/** Sets the negative button. */
		public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}

		/** Creates the dialog. */
		public AlertDialog b() {
			return builder.create();
		}
	}
}
