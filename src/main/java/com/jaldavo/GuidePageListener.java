/*
 * Page-change listener bound to a GuideActivity; all three callbacks are empty, so scrolling and
 * page selection trigger nothing beyond the pager's own behaviour.
 */
package com.jaldavo;

import android.support.v4.view.ViewPager;

class GuidePageListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageListener(GuideActivity guideActivity) {
        activity = guideActivity;
    }

    @Override
    public void onPageScrolled(int arg1, float arg2, int arg3) {
    }

    @Override
    public void onPageSelected(int arg1) {
    }

    @Override
    public void onPageScrollStateChanged(int arg1) {
    }
}
