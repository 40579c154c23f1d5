package android.support.v4.app;

/**
 * Stand-in for the support FragmentManager under its real name; the same wrapper as aj.
 */
public class FragmentManager extends aj {

	FragmentManager(android.app.FragmentManager manager) {
		super(manager);
	}
}
