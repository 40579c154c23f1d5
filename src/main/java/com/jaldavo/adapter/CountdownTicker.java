package com.jaldavo.adapter;

/**
 * Runnable that only reposts itself every 30 ms on the adapter's handler, until it is removed from
 * it.
 */
class CountdownTicker implements Runnable {
    final WinListAdapter list;

    CountdownTicker(WinListAdapter list) {
        this.list = list;
    }

    @Override
    public void run() {
        // Reschedules itself every 30 ms
        list.handler.postDelayed(this, 30);
    }
}
