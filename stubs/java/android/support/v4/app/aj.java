package android.support.v4.app;

/**
 * Stand-in for the support FragmentManager under its obfuscated name: wraps the framework
 * FragmentManager.
 */
public class aj {
	final android.app.FragmentManager manager;

	aj(android.app.FragmentManager manager) {
		this.manager = manager;
	}

	/** Begins a transaction. */
	public FragmentTransaction a() {
		return new FragmentTransaction(manager.beginTransaction());
	}
}
