/*
 * Tab colorizer for CenterActivity's sliding tabs; each position gets the same color_red
 * indicator, looked up from resources on every call.
 */
package com.jaldavo.activity;

import com.jaldavo.R;
import com.jaldavo.view.SlidingTabLayout;

class CenterTabColorProvider implements SlidingTabLayout.TabColorizer {
    final CenterActivity activity;

    CenterTabColorProvider(CenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getIndicatorColor(int position) {
        return activity.getResources().getColor(R.color.color_red);
    }
}
