/*
 * Opens SeeNumberActivity for the record held by a WinRecordHolder. It passes the stored "uid"
 * preference together with the holder bean's shopid and shopqishu, using the extra keys "uid",
 * "id" and "qishu".
 */
package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.activity.SeeNumberActivity;
import com.jaldavo.util.PreferenceUtil;

class SeeNumberClickListener implements View.OnClickListener {
    final WinRecordHolder holder;
    final ViewGroup parent;

    SeeNumberClickListener(WinRecordHolder holder, ViewGroup parent)
    {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(holder.context, SeeNumberActivity.class);
        // The uid is read from preferences at click time through the parent's context, so it
        // reflects the user stored at the moment of the tap.
        intent.putExtra("uid", PreferenceUtil.getString(parent.getContext(), "uid"));
        intent.putExtra("id", holder.bean.getShopid());
        // This key is "qishu" rather than the "issue" used by the goods-detail listeners.
        intent.putExtra("qishu", holder.bean.getShopqishu());
        holder.context.startActivity(intent);
    }
}
