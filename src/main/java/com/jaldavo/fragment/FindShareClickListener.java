/*
 * Opens ShareActivity from the find fragment when its share view is clicked, using the fragment's
 * activity as the launch context and passing no extras.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.ShareActivity;

class FindShareClickListener implements View.OnClickListener {
    final FindFragment findFragment;

    FindShareClickListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(findFragment.getActivity(), ShareActivity.class);
        findFragment.startActivity(intent);
    }
}
