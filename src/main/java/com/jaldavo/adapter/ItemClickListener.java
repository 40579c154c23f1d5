/*
 * Forwards a click on a whole row to the adapter's OnItemActionListener as onItemClick, passing
 * the position fixed when this listener was created.
 */
package com.jaldavo.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final WinLogAdapter adapter;
    final int position;

    ItemClickListener(WinLogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
