/*
 * Pages through a list of fragments, answering getItem and getCount straight from that list. The
 * one-argument constructor starts with a new empty list. The two-argument constructor passes its
 * list to FragmentListPagerAdapter and also keeps it, so both refer to one list object.
 */
package com.jaldavo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jaldavo.customview.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SesameSeedsPagerAdapter extends FragmentListPagerAdapter {
    private List<Fragment> fragments;

    public SesameSeedsPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.fragments = new ArrayList<>();
    }

    public SesameSeedsPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
        super(supportFragmentManager, fragments);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
