/*
 * Application entry point. onCreate sets up image loading, analytics, social sharing and JPush,
 * and registerDevice reports the push registration id, device id and stored uid to the server.
 * onCreate assigns the static instance first because registerDevice reads the uid through
 * getInstance. MyJPushReceiver calls registerDevice again when JPush delivers a registration id.
 */
package com.jaldavo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.request.PushTokenRequester;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

public class YYJXApplication extends Application {

    private static YYJXApplication instance;

    // 微信 App id
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    // 微信 App 密钥
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static IWXAPI wxApi;

    /**
     * Set in onCreate once analytics, sharing and wxApi are configured, before the device id and
     * JPush steps.
     */
    public static boolean initialized;

    public static boolean debugMode = false;

    /**
     * Rewritten on every registerDevice call as well as in onCreate.
     */
    public static String deviceId;

    public static String channel="yingyongbao";

    public static YYJXApplication getInstance() {
        return instance;
    }

    private PackageInfo packageInfo;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Stored by setLoginCallback and returned by getLoginCallback; null until set.
     */
    private LoginWindowActivity.MessageHandler loginCallback = null;

    /**
     * 上传设备信息到服务器
     */
    public  void registerDevice(String registrationId,Context context) {

        final TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        if (deviceId == null) deviceId = ""; // no IMEI from Android 10 on; a request form can't hold null

        // 未登录时（uid为null）uid传空字符串
        String uid= PreferenceUtil.getString(getInstance(),"uid");
        // A missing uid selects an empty uid string and DeviceRegisterCallback; otherwise the
        // stored uid is sent with DeviceRetryCallback. Both callbacks ignore start and error.
        if(uid==null){
            new PushTokenRequester().pushToken(registrationId,"",deviceId,
                    new DeviceRegisterCallback(this),context);
        }else{
            new PushTokenRequester().pushToken(registrationId,uid,deviceId,
                    new DeviceRetryCallback(this),context);
        }
    }



    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;

        ImageLoaderUtil.init(YYJXApplication.this);


        // Mode 0 is Context.MODE_PRIVATE; the empty edit is committed right away, and the editor
        // is kept in a field.
        prefs = getSharedPreferences("check", 0);
        prefsEditor = prefs.edit();
        prefsEditor.commit();

        // 初始化友盟统计
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(getApplicationContext(),"YOUR_UMENG_APP_KEY",channel));
        MobclickAgent.setDebugMode(true);



        //各个平台的配置
        PlatformConfig.setWeixin("YOUR_WX_APP_ID","YOUR_WX_APP_SECRET");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        // 微信 share
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID,true);
        wxApi.registerApp(WX_APP_ID);



        // 设置已经初始化
        initialized = true;

        // 获取设备 id
        final TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        if (deviceId == null) deviceId = ""; // no IMEI from Android 10 on; a request form can't hold null

        try {
            // Looks the package up by its literal name; on failure the error is only logged and
            // packageInfo is left unset, which both version getters read.
            packageInfo = getApplicationContext()
                    .getPackageManager().getPackageInfo("com.jaldavo", 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("版本号获取异常", e.getMessage());
        }
        /*  jpush  开启调试日志*/
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // registerDevice runs here only for a non-null id; MyJPushReceiver also calls it when a
        // registration-id broadcast arrives.
        String registrationId = JPushInterface.getRegistrationID(getApplicationContext());
        // The image loader setup below is applied only inside this branch; its options cache in
        // memory and on disk, decode as RGB_565 and fade in over 800 ms.
        if(registrationId != null){
            registerDevice(registrationId, getApplicationContext());

            /************图片加载***************/
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(800)).build();

            // 104857600 bytes is 100 MiB of disk cache, also capped at 1000 files.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                    .diskCacheSize(104857600)
                    .diskCacheFileCount(1000)
                    .defaultDisplayImageOptions(options).build();
            ImageLoader.getInstance().init(config);


        }


    }

    /**
     * Both version getters ignore their context argument and read the PackageInfo fetched in
     * onCreate.
     */
    public int getVersionCode(Context context) {
        return packageInfo.versionCode;
    }

    public String getVersionName(Context context) {
        return packageInfo.versionName;
    }

    public void setLoginCallback(LoginWindowActivity.MessageHandler callback) {
        this.loginCallback = callback;
    }

    public LoginWindowActivity.MessageHandler getLoginCallback() {
        return loginCallback;
    }
}
