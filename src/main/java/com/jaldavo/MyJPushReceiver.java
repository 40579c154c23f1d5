/*
 * Receives JPush broadcasts and routes each one by action. A registration id goes on to
 * YYJXApplication.registerDevice, and a received notification opens a web page or goods page
 * straight from its extra JSON. Custom messages, opened notifications and rich-push callbacks go
 * through handleMessageByType, which picks an activity from the message type and from whether
 * MainActivity exists and is in front. onReceive stores its Context in a field before anything
 * else, because openPayloadTarget reads the context from there.
 */
package com.jaldavo;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jaldavo.activity.BaseWebViewActivity;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.PkGoodsDetailActivity;
import com.jaldavo.bean.JpushMsgBean;
import com.jaldavo.util.ActivityAnimUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.newapk.activity.DialogNew2Activity;
import com.jaldavo.newapk.activity.DialogNeweActivity;
import com.jaldavo.newapk.activity.JPushNewWinActivity;
import com.jaldavo.newapk.activity.JpushRedPopUpActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "Think";

    /**
     * Replaced on each handleMessageByType call, first by a fresh bean and then by the Gson
     * result; no other method reads it.
     */
    private JpushMsgBean pushMessage;
    /**
     * Set at the top of each onReceive; openPayloadTarget takes no Context parameter and relies on
     * this field.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // All extras are logged through bundleToString before dispatch, and the JPush extra JSON
        // is read once here for every branch that needs it.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        String msgJson = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String registrationID = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + registrationID);
            // 上传设备注册信息
            if(registrationID!=null){
                // A null id is skipped; a non-null one is sent by registerDevice along with the
                // device id and stored uid.
                YYJXApplication.getInstance().registerDevice(registrationID,context);
            }

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleMessageByType(intent, context, bundle, msgJson);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            // Delivery of the notification alone opens a page here; the notification id is only
            // logged.
            openPayloadTarget(msgJson);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            handleMessageByType(intent, context, bundle, msgJson);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            handleMessageByType(intent, context, bundle, msgJson);
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Connection changes are only logged; false is the default when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
    /**
     * 收到通知时根据消息内容打开对应页面
     */
    private void openPayloadTarget(String msgJson) {
        // Without an extra JSON no page opens. A missing key, or text that is not a JSON object,
        // raises JSONException, which is printed and also opens nothing.
        if (msgJson == null) {
            return;
        }
        try {
            JSONObject jsonObject=new JSONObject(msgJson);
            // This is a substring test on the raw JSON text, not a key check, so the letters url
            // anywhere, in a key or a value, select the web branch; getString then throws if the
            // url key itself is absent.
            if(msgJson.contains("url")){
                //有url的消息，url是打开webview的
                String targetUrl = jsonObject.getString("url");
                if (!TextUtils.isEmpty(targetUrl)) {
                    (context).startActivity(new Intent(context, BaseWebViewActivity.class).
                            putExtra("title",jsonObject.getString("title")).
                            putExtra("url", targetUrl).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }else{
                //没有url的消息，是打开商品详情页的
                String isPK=jsonObject.getString("isPK");
                // isPK picks the detail screen: an empty value gives PkGoodsDetailActivity, "0"
                // gives GoodsDetailActivity and any other value PkGoodsDetailActivity again; e.g.
                // {"isPK":"1","goods_id":"42"} opens PkGoodsDetailActivity with id 42.
                String goods_id=jsonObject.getString("goods_id");

                if(TextUtils.isEmpty(isPK)){
                    Intent intent=new Intent(context,PkGoodsDetailActivity.class);
                    intent.putExtra("id",goods_id);
                    // A receiver's context is not an activity, so NEW_TASK is required to start an
                    // activity from it; CLEAR_TOP closes activities above an existing instance of
                    // the target in its task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                else if("0".equals(isPK)){
                    Intent intent=new Intent(context,GoodsDetailActivity.class);
                    intent.putExtra("id",goods_id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                   context.startActivity(intent);
                }
                else{
                    Intent intent=new Intent(context,PkGoodsDetailActivity.class);

                    intent.putExtra("id",goods_id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
    private void handleMessageByType(Intent intent,Context context, Bundle bundle, String msgJson) {
        Gson gson = new Gson();
        pushMessage = new JpushMsgBean();

        // A null body and "" both count as empty and lead straight to MainActivity with the
        // extras.
        boolean notEmptyBody = ((msgJson != null) && (!msgJson.equals("")));
        // 如果推送过来的msx body 不为空；解析body
        if (notEmptyBody) {
            try {
                // A non-empty url field opens the web view first, and the type dispatch below
                // still runs afterwards, so one message can start two activities. A missing url
                // key throws JSONException, which is printed and skipped.
                JSONObject jsonObject=new JSONObject(msgJson);
                String targetUrl = jsonObject.getString("url");
                if (!TextUtils.isEmpty(targetUrl)) {
                    Intent intent1 = new Intent(context, BaseWebViewActivity.class);
                    intent1.putExtra("title",jsonObject.getString("title"));
                    intent1.putExtra("url", targetUrl);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
                // Gson maps the same JSON onto JpushMsgBean; only its type field drives the
                // dispatch below.
                pushMessage = gson.fromJson(msgJson, JpushMsgBean.class);
                String type = pushMessage.getType();
                // Types match on their last character, so "11" or "21" take this branch as well as
                // "1". Type 1 does nothing when MainActivity.instance is null.
                if (type != null && !type.isEmpty() && type.endsWith("1")) {
                    // 类型1：公告推送
                    if (MainActivity.instance == null) {// 关闭
                    } else {// 打开
                        // In the background MainActivity is relaunched with the marker extra "one"
                        // and the raw JSON under servermsg, so it can do the navigation; in the
                        // foreground MainActivity itself starts a JPushNewWinActivity pop-up with
                        // an entry animation.
                        if (isAppInBackground(MainActivity.instance)) {// 退到后台 在MainActivity中做跳转操作
                            Intent mainactivityIntent = new Intent(context,
                                    MainActivity.class);
                            mainactivityIntent.putExtras(bundle);
                            mainactivityIntent.putExtra("one", "one");
                            mainactivityIntent.putExtra("servermsg", msgJson);
                            mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(mainactivityIntent);
                        } else {// 前台
                            Intent notificationIntent = new Intent(context,
                                    JPushNewWinActivity.class);
                            notificationIntent.putExtras(bundle);
                            notificationIntent.putExtra("servermsg",  msgJson);
                            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.instance.startActivity(notificationIntent);
                            ActivityAnimUtil.enterAnim(MainActivity.instance);
                        }
                    }

                } else if (type != null && !type.isEmpty() && type.endsWith("2")) {
                    // 收到类型2标志信封推送 打开信封界面
                    if (MainActivity.instance == null || isAppInBackground(MainActivity.instance)) {
                        // Unlike types 1 and 3, type 2 also acts when MainActivity is gone: in
                        // that case, or in the background, MainActivity gets the "two" marker; in
                        // the foreground DialogNew2Activity opens directly.
                        Intent mainactivityIntent = new Intent(context,
                                MainActivity.class);
                        mainactivityIntent.putExtras(bundle);
                        mainactivityIntent.putExtra("two", "two");
                        mainactivityIntent
                                .putExtra("servermsg",msgJson);
                        mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainactivityIntent);
                    } else {
                        Intent mainactivityIntent = new Intent(context,
                                DialogNew2Activity.class);
                        mainactivityIntent.putExtras(bundle);
                        mainactivityIntent.putExtra("servermsg",  msgJson);
                        mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainactivityIntent);
                    }

                } else if (type != null && !type.isEmpty() && type.endsWith("3")) {
                    // 类型3：消息推送
                    if (MainActivity.instance == null) {// 关闭
                    } else {// 打开
                        // Same pattern as type 1, with the "three" marker and
                        // JpushRedPopUpActivity as the foreground pop-up.
                        if (isAppInBackground(MainActivity.instance)) {// 退到后台
                            Intent mainactivityIntent = new Intent(context,
                                    MainActivity.class);
                            mainactivityIntent.putExtras(bundle);
                            mainactivityIntent.putExtra("three", "three");
                            mainactivityIntent.putExtra("servermsg",  msgJson);
                            mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(mainactivityIntent);
                        } else {// 前台
                            Intent notificationIntent = new Intent(context,
                                    JpushRedPopUpActivity.class);
                            notificationIntent.putExtras(bundle);
                            notificationIntent.putExtra("servermsg",  msgJson);
                            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            MainActivity.instance.startActivity(notificationIntent);
                            ActivityAnimUtil.enterAnim(MainActivity.instance);
                        }
                    }

                }else if(type != null && !type.isEmpty() && type.endsWith("8")) {
                    // Type 8 first calls PreferenceUtil.save, then starts DialogNeweActivity
                    // whether or not MainActivity.instance is set, since both branches build the
                    // same intent.
                    PreferenceUtil.save(context);

                    //跳转到新手弹窗
                    if (MainActivity.instance != null) {// 打开
                        Intent mainactivityIntent = new Intent(context, DialogNeweActivity.class);
                        mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainactivityIntent);
                    }else {// 关闭
                        Intent mainactivityIntent = new Intent(context, DialogNeweActivity.class);
                        mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainactivityIntent);
                    }
                }
                else {
                    // Any other type, including a null or empty one, reopens MainActivity with
                    // only the push extras.
                    Intent mainactivityIntent = new Intent(context,
                            MainActivity.class);
                    mainactivityIntent.putExtras(bundle);
                    mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainactivityIntent);

                }
        } else {
            // 推送过来的msx body 为空的打开主页面
            Intent mainactivityIntent = new Intent(context,
                    MainActivity.class);
            mainactivityIntent.putExtras(bundle);
            mainactivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mainactivityIntent);
        }


    }



    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle){
        // Reads each extra with the getter for its type: the notification id as int, the
        // connection flag as boolean, the JPush extra expanded to one line per JSON key, and
        // everything else as a string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
        	if(key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)){
        		sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
        	}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
        		sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
        	}else if(key.equals(JPushInterface.EXTRA_EXTRA)){
        		// An empty extra is skipped with a log line; malformed JSON logs an error and adds
        		// no lines for that key.
        		if(bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()){
                    Log.i(TAG, "This message has no Extra data");
        			continue;
        		}
        		
        		try {
        			JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
        			Iterator<String> it =  json.keys();
        			
        			while (it.hasNext()) {
        				String myKey = it.next().toString();
        				sb.append("\nkey:" + key + ", value: [" +
        						myKey + " - " +json.optString(myKey) + "]");
					}
        		} catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
        		}
        		
        	}else{
        		sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        	}
        }
        return sb.toString();
    }
    /*
     * 判断app是否在后台
     * */
    public static boolean isAppInBackground(Context context) {// 前台就false
        // Only the most recent task is requested. The app counts as in the background when that
        // task's top activity belongs to another package; an empty list gives false, meaning
        // foreground.
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    // send msg to MainActivity
    private void sendMessageBroadcast(Context context, Bundle bundle) {
        // Broadcasts only while MainActivity.isResumed is true; otherwise the message is dropped.
        if(MainActivity.isResumed){
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Intent msgIntent = new Intent("com.jaldavo.JPush.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // extras is attached only when it parses as a non-empty JSON object, so "{}" or
            // invalid JSON leave it off; message is always put, even when null.
            if (extras != null && extras.length() > 0) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (null != extraJson && extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            context.sendBroadcast(msgIntent);
        }
    }
}
