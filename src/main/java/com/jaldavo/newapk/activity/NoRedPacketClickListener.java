/*
 * Click handler that only shows a toast on the owning pay-order screen saying no red packet is
 * available.
 */
package com.jaldavo.newapk.activity;

import android.view.View;

import com.jaldavo.util.ToastUtil;

class NoRedPacketClickListener
    implements android.view.View.OnClickListener
{

    final PayNewOrderActivity activity;

    NoRedPacketClickListener(PayNewOrderActivity paynostockactivity)
    {
        activity = paynostockactivity;
    }

    @Override
    public void onClick(View view)
    {
    	ToastUtil.show(activity, "无可用红包");
    }
}
