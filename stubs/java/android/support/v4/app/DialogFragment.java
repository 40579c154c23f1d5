package android.support.v4.app;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the support DialogFragment under the names the app calls; the framework
 * DialogFragment does the work.
 */
public class DialogFragment extends android.app.DialogFragment {

	public FragmentActivity r() {
		return (FragmentActivity) getActivity();
	}

	public Context q() {
		return getContext();
	}

	public Dialog c() {
		return getDialog();
	}

	public void a() {
		dismiss();
	}
}
