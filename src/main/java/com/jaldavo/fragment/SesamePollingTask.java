/*
 * While the fragment's enabled flag is true, sends message 99 to its handler every 2000 ms.
 */
package com.jaldavo.fragment;

import android.os.Message;

class SesamePollingTask implements Runnable {
    final SesameFragment sesameFragment;

    SesamePollingTask(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public void run() {
        while (sesameFragment.enabled) {
            try {
                Thread.sleep(2000);
                Message message = Message.obtain();
                message.what = 99;
                sesameFragment.handler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
