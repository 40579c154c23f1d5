/*
 * Forwards a countdown's end to the owning NewestLotteryAdapter's listener. It reads that field at
 * the moment the countdown ends, so nothing happens if no listener is set by then.
 */
package com.jaldavo.adapter;

import cn.iwgang.countdownview.CountdownView;

class CountdownEndListener implements CountdownView.OnCountdownEndListener {

    @Override
    public void onEnd(CountdownView cv) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onFinish();
        }
    }

    final NewestLotteryAdapter adapter;

    CountdownEndListener(NewestLotteryAdapter adapter) {
        this.adapter = adapter;
    }
}
