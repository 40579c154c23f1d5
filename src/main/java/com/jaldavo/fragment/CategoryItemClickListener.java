/*
 * Each tap passes the tapped entry's key, the home fragment's whole categoryList and the position
 * to handleItemJump, which chooses the screen to open.
 */
package com.jaldavo.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * A home icon opens what its native key names.
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment homeFragment;

    CategoryItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes categoryList directly, so the grid must show that list's entries in
        // the same order.
        homeFragment.handleItemJump(homeFragment.categoryList.get(position).getKey(),
                homeFragment.categoryList, position);
    }
}
