/*
 * Runs when a WinListAdapter row's CountdownView finishes. It zeroes the adapter's countdownTime,
 * hides that row's countdown view and requests winner info for the item at the captured position.
 * The adapter is the request's callback, and its onSuccessWithValue later sets tag 0 or 3.
 */
package com.jaldavo.adapter;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.jaldavo.request.WinMemberInfoRequest;

class WinCountdownEndListener implements CountdownView.OnCountdownEndListener {
    final WinListAdapter list;
    final WinListAdapter.WinViewHolder holder;
    final int position;

    WinCountdownEndListener(WinListAdapter list, WinListAdapter.WinViewHolder holder, int position) {
        this.list = list;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onEnd(CountdownView c) {
        list.countdownTime = 0;
        // The item is calculating until the winner reply comes.
        list.items.get(position).setTag(2);
        holder.countdownView.setVisibility(View.GONE);


        new WinMemberInfoRequest(position)
                .fetchWinMemberInfo(
                        list.items.get(position)
                                .getId(), list, list.context);

        // Rebinds rows.
        list.notifyDataSetChanged();
    }
}
