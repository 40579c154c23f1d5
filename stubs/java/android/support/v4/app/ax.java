package android.support.v4.app;

/**
 * Stand-in for the support FragmentTransaction under its obfuscated name: wraps the framework
 * FragmentTransaction.
 */
public class ax {
	final android.app.FragmentTransaction transaction;

	ax(android.app.FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/** Replaces the fragments in the container. */
	public ax b(int containerViewId, Fragment fragment, String tag) {
		transaction.replace(containerViewId, fragment, tag);
		return this;
	}

	public ax b(int containerViewId, Fragment fragment) {
		transaction.replace(containerViewId, fragment);
		return this;
	}

	/** Commits. */
	public int h() {
		return transaction.commit();
	}

	/** Commits, also after the host saved its state. */
	public int i() {
		return transaction.commitAllowingStateLoss();
	}
}
