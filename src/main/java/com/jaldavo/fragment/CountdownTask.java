package com.jaldavo.fragment;

/**
 * Sends a countdown tick (message 1) sixty times a second while countdownRunning is set.
 */
class CountdownTask implements Runnable {
    final HomeFragment homeFragment;

    CountdownTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        while (homeFragment.countdownRunning) {
            try {
                Thread.sleep(1000 / 60);
            } catch (InterruptedException e) {
                return;
            }
            homeFragment.countdownHandler.sendEmptyMessage(1);
        }
    }
}
