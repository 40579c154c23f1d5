/*
 * Opens SearchActivity from the home fragment when the search view is clicked.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.SearchActivity;

class HomeSearchClickListener implements View.OnClickListener {
    /**
     * The field shares its type's name; in expressions such as HomeFragment.getActivity(), Java
     * resolves the name to this field, not the class.
     */
    final HomeFragment HomeFragment;

    HomeSearchClickListener(HomeFragment HomeFragment) {
        this.HomeFragment = HomeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(HomeFragment.getActivity(), SearchActivity.class);
        HomeFragment.startActivity(intent);
    }
}
