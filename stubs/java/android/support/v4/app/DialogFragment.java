package android.support.v4.app;

/**
 * Stand-in for the support DialogFragment: a framework DialogFragment, so the calls the app makes
 * (getActivity, getContext, getDialog, dismiss, show) are the framework's own.
 */
public class DialogFragment extends android.app.DialogFragment {
}
