/*
 * Forwards a click on the winner text to the adapter's OnItemActionListener as onWinnerClick,
 * passing the position fixed when this listener was created.
 */
package com.jaldavo.adapter;

import android.view.View;

class WinnerClickListener implements View.OnClickListener {
    final WinLogAdapter adapter;
    final int position;

    WinnerClickListener(WinLogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onWinnerClick(position);
    }
}
