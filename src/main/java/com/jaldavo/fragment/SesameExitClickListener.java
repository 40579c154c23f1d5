/*
 * On click, sends a CART_BROADCAST intent with an empty bundle through LocalBroadcastManager, then
 * reopens MainActivity at position 0 and finishes the current activity.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.jaldavo.MainActivity;

class SesameExitClickListener implements View.OnClickListener {
    final SesameFragment sesameFragment;

    SesameExitClickListener(SesameFragment fragment) {
        sesameFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.CART_BROADCAST");
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // LocalBroadcastManager delivers only to receivers registered with it in this process.
        LocalBroadcastManager.getInstance(sesameFragment.getActivity()).sendBroadcast(intent);
        Intent intent2 = new Intent(sesameFragment.getActivity(), MainActivity.class);
        // CLEAR_TOP closes activities above an existing MainActivity in the task.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("position", 0);
        sesameFragment.startActivity(intent2);
        sesameFragment.getActivity().finish();
    }
}
