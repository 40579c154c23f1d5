/*
 * Receives countdown ticks on its looper: for what 99 it advances the fragment's countdown and
 * writes days, hours, minutes and seconds into four text views; other message codes are ignored.
 */
package com.jaldavo.fragment;

import android.os.Handler;
import android.os.Message;

class SesameCountHandler extends Handler {
    final SesameFragment sesameFragment;

    SesameCountHandler(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // tick posted by SesamePollingTask
            case 99:
                // The countdown advances first, so the four views show the new values as decimal
                // text.
                sesameFragment.tickCountdown();
                sesameFragment.hintText.setText(sesameFragment.days + "");
                sesameFragment.errorText.setText(sesameFragment.hours + "");
                sesameFragment.titleText.setText(sesameFragment.minutes + "");
                sesameFragment.subtitleText.setText(sesameFragment.seconds + "");

                if (sesameFragment.days == 0 && sesameFragment.hours == 0 && sesameFragment.minutes == 0 && sesameFragment.seconds == 0) {
                }
                break;
        }
    }
}
