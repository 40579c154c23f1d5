package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's AppCompatActivity under its obfuscated name; the app calls
 * no member of its own, so it is a FragmentActivity.
 */
public class p extends FragmentActivity {
}
