/*
 * Maps a tap on the recharge screen's payment-method list to the activity's `payType` code. It
 * first highlights the tapped row through the shared adapter. Then the `pay_class` of the matching
 * entry in the list given at construction picks the code: alipay 0, fentenix 1, wxpay 2, wft 3.
 * The list must be in the same order as the adapter rows. Only positions 0 to 3 are handled, and a
 * later row or an unrecognised `pay_class` leaves `payType` at its previous value.
 */
package com.jaldavo.newapk.activity;

import android.view.View;
import android.widget.AdapterView;

import com.jaldavo.bean.RechargeWayBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

class PayWayItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final RechargeNewActivity activity;
    /**
     * Raw list whose elements are cast to `RechargeWayBean` on each read, so any other element
     * type throws `ClassCastException`.
     */
    final List payWayList;

    PayWayItemClickListener(RechargeNewActivity rechargeactivity, List list)
    {
        activity = rechargeactivity;
        payWayList = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.payWayAdapter.setSelectedPosition(position);
        // Makes the list redraw so the new selected position is shown.
        activity.payWayAdapter.notifyDataSetInvalidated();
        if(position == 0)
        {
            // `equals` is called on the `getPay_class` result, so a null `pay_class` throws here.
            // Example: row 0 with "wft" logs DingClick3 and sets `payType` 3. Analytics events are
            // sent only from row 0, and never for wxpay.
            if(((RechargeWayBean)payWayList.get(0)).getPay_class().equals("wxpay"))
            {
                activity.payType = 2;
            } else
            if(((RechargeWayBean)payWayList.get(0)).getPay_class().equals("alipay"))
            {
                MobclickAgent.onEvent(activity, "DingClick2");
                activity.payType = 0;
            } else
            if(((RechargeWayBean)payWayList.get(0)).getPay_class().equals("fentenix"))
            {
                MobclickAgent.onEvent(activity, "DingClick4");
                activity.payType = 1;
            } else
            if(((RechargeWayBean)payWayList.get(0)).getPay_class().equals("wft"))
            {
                MobclickAgent.onEvent(activity, "DingClick3");
                activity.payType = 3;
            }
        } else
        if(position == 1)
        {
            // Same mapping as row 0 but without analytics events.
            if(((RechargeWayBean)payWayList.get(1)).getPay_class().equals("wxpay"))
            {
                activity.payType = 2;
            } else
            if(((RechargeWayBean)payWayList.get(1)).getPay_class().equals("alipay"))
            {
                activity.payType = 0;
            } else
            if(((RechargeWayBean)payWayList.get(1)).getPay_class().equals("fentenix"))
            {
                activity.payType = 1;
            } else
            if(((RechargeWayBean)payWayList.get(1)).getPay_class().equals("wft"))
            {
                activity.payType = 3;
            }
        } else
        if(position == 2)
        {
            if(((RechargeWayBean)payWayList.get(2)).getPay_class().equals("wxpay"))
            {
                activity.payType = 2;
            } else
            if(((RechargeWayBean)payWayList.get(2)).getPay_class().equals("alipay"))
            {
                activity.payType = 0;
            } else
            if(((RechargeWayBean)payWayList.get(2)).getPay_class().equals("fentenix"))
            {
                activity.payType = 1;
            } else
            if(((RechargeWayBean)payWayList.get(2)).getPay_class().equals("wft"))
            {
                activity.payType = 3;
            }
        } else
        if(position == 3)
            if(((RechargeWayBean)payWayList.get(3)).getPay_class().equals("wxpay"))
            {
                activity.payType = 2;
            } else
            if(((RechargeWayBean)payWayList.get(3)).getPay_class().equals("alipay"))
            {
                activity.payType = 0;
            } else
            if(((RechargeWayBean)payWayList.get(3)).getPay_class().equals("fentenix"))
            {
                activity.payType = 1;
            } else
            if(((RechargeWayBean)payWayList.get(3)).getPay_class().equals("wft"))
            {
                activity.payType = 3;
            }
    }
}
