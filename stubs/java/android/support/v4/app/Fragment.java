package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment. The framework Fragment does the work: the app's
 * lifecycle overrides (onAttach, onCreate, onCreateView, onActivityCreated, onStart, onResume,
 * onPause, onStop, onDestroy, onDetach, setUserVisibleHint, onActivityResult) are the framework's
 * own callbacks, and so are the calls it makes (getActivity, getContext, getResources,
 * startActivity, startActivityForResult). The framework's getActivity is final and answers an
 * Activity, not a FragmentActivity.
 */
public class Fragment extends android.app.Fragment {

	/**
	 * The child fragment manager, for pagers nested in this fragment: the support library's
	 * getChildFragmentManager, which cannot take that name here because the framework's is final and
	 * answers the framework FragmentManager.
	 */
	public FragmentManager getSupportChildFragmentManager() {
		return new FragmentManager(getChildFragmentManager());
	}
}
