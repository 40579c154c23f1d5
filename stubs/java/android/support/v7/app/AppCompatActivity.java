package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's AppCompatActivity; the app calls no member of its own, so it
 * is a FragmentActivity.
 */
public class AppCompatActivity extends FragmentActivity {
}
