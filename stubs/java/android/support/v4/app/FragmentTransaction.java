package android.support.v4.app;

/**
 * Stand-in for the support FragmentTransaction under its real name; the same wrapper as ax.
 */
public class FragmentTransaction extends ax {

	FragmentTransaction(android.app.FragmentTransaction transaction) {
		super(transaction);
	}
}
