/*
 * Hosts a screen whose back and rule views get click listeners and whose pager holds three
 * PkConFragment pages under a sliding tab strip. onCreateView inflates the layout, wires the
 * listeners, then calls initViewPager, which needs rootView already set. The page list and the tab
 * items from getTabs go to PkPagerAdapter together and match by position.
 */
package com.jaldavo.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.R;
import com.jaldavo.adapter.PkPagerAdapter;
import com.jaldavo.util.TabItem;
import com.jaldavo.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PkFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    private View rootView;
    private List<UserBaseFragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_pk, container, false);
        bindClickListeners(rootView);
        initViewPager();
        return rootView;
    }

    private void bindClickListeners(View view) {
        view.findViewById(R.id.pk_back).setOnClickListener(new PkToMainClickListener(this));
        view.findViewById(R.id.pk_rule).setOnClickListener(new PkDialogClickListener(this));
    }

    private void initViewPager() {

        fragments = new ArrayList<>();
        // Page order must line up with getTabs: index 0 pairs with tab id 1, index 1 with id 2,
        // index 2 with id 3.
        fragments.add(new PkConFragment(2));
        fragments.add(new PkConFragment(3));
        fragments.add(new PkConFragment(5));
        viewPager = (ViewPager) rootView.findViewById(R.id.pk_viewpager);
        PkPagerAdapter pagerAdapter = new PkPagerAdapter(getSupportChildFragmentManager(), fragments, this.getTabs());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // pages 1 and 2 are both within reach.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);

        SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.pk_sliding_tab_layout);

        mSlidingTabLayout.setViewPager(viewPager);

        // 设置tab左右填充
        mSlidingTabLayout.setTabStripWidth(150);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setSelectCurrentTabTilteColor(getResources().getColor(R.color.pk_button_color));
        mSlidingTabLayout.setUnselectCurrentTabTilteColor(getResources().getColor(R.color.self_buy_win));

        mSlidingTabLayout.setCustomTabColorizer(new PkTabColorProvider(this));

    }

    /**
     * Builds a new array on each call; the adapter only receives the one made in initViewPager.
     */
    public TabItem[] getTabs() {
        return new TabItem[]{ new TabItem(1, "两人速购"), new TabItem(2, "三人速购"), new TabItem(3, "五人速购")};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
