package android.support.v4.view;

/**
 * Stand-in for the support PagerAdapter: the framework-internal PagerAdapter, whose callbacks
 * (getCount, instantiateItem, destroyItem, isViewFromObject, startUpdate, finishUpdate,
 * setPrimaryItem, getItemPosition, getPageTitle ...) the app's adapters override by name.
 */
public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
