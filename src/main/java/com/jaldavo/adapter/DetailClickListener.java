/*
 * Forwards a click to the adapter's OnItemActionListener as onDetailClick, passing the row
 * position fixed when this listener was created.
 */
package com.jaldavo.adapter;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final WinLogAdapter adapter;
    final int position;

    DetailClickListener(WinLogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDetailClick(position);
    }
}
