/*
 * Handles messages posted back to the recharge screen; only `what` 1 is acted on, and it carries a
 * raw payment result string that is parsed and branched on its status code. On 9000 it does five
 * things: opens the payment-success screen, adds the recharged amount to the stored balance, shows
 * a success toast, sends an analytics event and broadcasts a user-refresh within the app. Status
 * 8000 only says the result is still being confirmed, and any other status reports failure.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldavo.action.BroadcastActions;
import com.jaldavo.activity.PaySuccessActivity;
import com.jaldavo.alipay.PayResult;
import com.jaldavo.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class PayResultHandler extends Handler {

    final RechargeNewActivity activity;

    PayResultHandler(RechargeNewActivity rechargeactivity)
    {
        activity = rechargeactivity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch(msg.what)
        {
        case 1:
            PayResult payResult = new PayResult((String)msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if(TextUtils.equals(resultStatus, "9000"))
            {
              Intent payintent=new Intent(activity,PaySuccessActivity.class);
                activity.startActivity(payintent);
              String diamond = PreferenceUtil.getString(activity, "money");
               // Both values are decimal strings, e.g. stored "10.0" plus money "30" is saved as
               // "40.0". `Float.parseFloat` throws if either is null or not numeric.
               float chargeText=Float.parseFloat(activity.money);
               PreferenceUtil.putString(activity, "money", ""+(Float.parseFloat(diamond)+chargeText));
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                Map<String,String> app = new HashMap<String, String>();
                app.put("uid", ""+activity.uid);
                // `Integer.parseInt` needs a whole number here, so a money value like "30.5"
                // throws at this point, after the balance has already been saved.
                MobclickAgent.onEventValue(activity, "Chongzhi2", app, Integer.parseInt(activity.money));
                Intent intent3 = new Intent(BroadcastActions.userRefreshAction);
        		Bundle bundlex = new Bundle();
        		LocalBroadcastManager.getInstance(activity).sendBroadcast(intent3);
            } else
            if(TextUtils.equals(resultStatus, "8000"))
            {
            	Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else 
            {
            	Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
}
