package android.support.v4.app;

/**
 * Stand-in for the support FragmentTransaction: wraps the framework FragmentTransaction.
 */
public class FragmentTransaction {
	final android.app.FragmentTransaction transaction;

	FragmentTransaction(android.app.FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** Replaces the fragments in the container. */
	public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
		transaction.replace(containerViewId, fragment, tag);
		return this;
	}

	public FragmentTransaction replace(int containerViewId, Fragment fragment) {
		transaction.replace(containerViewId, fragment);
		return this;
	}

	/** Commits. */
	public int commit() {
		return transaction.commit();
	}

	/** Commits, also after the host saved its state. */
	public int commitAllowingStateLoss() {
		return transaction.commitAllowingStateLoss();
	}
}
