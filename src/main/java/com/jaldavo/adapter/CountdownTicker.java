package com.jaldavo.adapter;

/**
 * Counts the adapter's draws down, then reposts itself every 30 ms on the adapter's handler, until
 * it is removed from it.
 */
class CountdownTicker implements Runnable {
    final WinListAdapter list;

    CountdownTicker(WinListAdapter list) {
        this.list = list;
    }

    @Override
    public void run() {
        list.refreshCountdowns();
        // Reschedules itself every 30 ms
        list.handler.postDelayed(this, 30);
    }
}
