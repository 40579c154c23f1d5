/*
 * Runnable that calls navigateToMain on WelcomeActivity, so the call can be posted or delayed.
 */
package com.jaldavo.activity;

class WelcomeStartRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeStartRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateToMain();
    }
}
