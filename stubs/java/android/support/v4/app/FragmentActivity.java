package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity: a framework Activity whose fragment
 * manager is handed out under the support names.
 */
public class FragmentActivity extends Activity {
	private FragmentManager supportManager;

	public FragmentManager getSupportFragmentManager() {
		if (supportManager == null) {
			supportManager = new FragmentManager(getFragmentManager());
		}
		return supportManager;
	}
}
