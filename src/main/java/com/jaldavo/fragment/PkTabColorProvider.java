/*
 * Supplies the sliding tab indicator color: every position returns the same pk_button_color
 * resource, so all tabs share one indicator color.
 */
package com.jaldavo.fragment;

import com.jaldavo.R;
import com.jaldavo.view.SlidingTabLayout;

class PkTabColorProvider implements SlidingTabLayout.TabColorizer {
    final PkFragment pkFragment;

    PkTabColorProvider(PkFragment fragment) {
        pkFragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return pkFragment.getResources().getColor(R.color.pk_button_color);
    }
}
