package com.jaldavo.adapter;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.CenterActivity;
import com.jaldavo.bean.UserBean;

class UserCenterClickListener implements android.view.View.OnClickListener {
    final int position;
    final WinAgoAdapter adapter;

    /**
     * The position is fixed when the listener is built. On click, the winner of the item now at
     * that position supplies the name, image and uid.
     */
    UserCenterClickListener(WinAgoAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(adapter.context, CenterActivity.class);
        UserBean user = adapter.items.get(position).getQ_user();
        intent.putExtra("username", user.getUsername());
        intent.putExtra("headImg", user.getImg());
        intent.putExtra("id", user.getUid());
        adapter.context.startActivity(intent);
    }
}
