package android.support.v4.app;

/**
 * Stand-in for the support FragmentManager: wraps the framework FragmentManager.
 */
public class FragmentManager {
	final android.app.FragmentManager manager;

	FragmentManager(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** Begins a transaction. */
	public FragmentTransaction beginTransaction() {
		return new FragmentTransaction(manager.beginTransaction());
	}
}
