/*
 * Hosts the app's five-tab home screen: a pager of five fragments driven by a row of bottom check
 * boxes, plus an overlay container that broadcast receivers fill with a fresh fragment, hiding the
 * pager. onCreate first forwards push-notification extras to a pop-up screen, then builds the
 * tabs, registers receivers and starts a version check. It may also open the page a splash bean
 * points to. The version check's callback can show an update dialog and hand its link to
 * DownloadManager. Tab state (currentTab, tabLoaded, the badge text) is shared by selectTab, the
 * back key, onNewIntent and the receivers, all on the main thread.
 */
package com.jaldavo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaldavo.adapter.UpdateNoticeAdapter;
import com.jaldavo.activity.BaseWebViewActivity;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.LoadingActivity;
import com.jaldavo.activity.SearchActivity;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanAndroid;
import com.jaldavo.bean.SplashBean;
import com.jaldavo.callback.VersionCheckCallback;
import com.jaldavo.callback.IndexViewCallback;
import com.jaldavo.config.IntentExtras;
import com.jaldavo.customview.MyViewPager;
import com.jaldavo.fragment.BaseFragment;
import com.jaldavo.fragment.ClassfyFragmentt;
import com.jaldavo.fragment.FindFragment;
import com.jaldavo.fragment.HomeFragment;
import com.jaldavo.fragment.ListFragment;
import com.jaldavo.fragment.PkFragment;
import com.jaldavo.fragment.UserFragment;
import com.jaldavo.fragment.WinFragment;
import com.jaldavo.newapk.activity.DialogNew2Activity;
import com.jaldavo.newapk.activity.JPushNewWinActivity;
import com.jaldavo.newapk.activity.JpushRedPopUpActivity;
import com.jaldavo.request.VersionCheckRequest;
import com.jaldavo.util.ActivityAnimUtil;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.DeviceUtil;
import com.jaldavo.util.MiuiRomChecker;
import com.jaldavo.util.PreferenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity itself is the pager's page listener, the listing badge callback (onIndexChanged,
 * getView) and the version check callback (onSuccess, onError).
 */
public class MainActivity extends LoadingActivity implements ViewPager.OnPageChangeListener,
        IndexViewCallback, VersionCheckCallback {

    // 外部通过MainActivity.instance来使用这个变量
    public static MainActivity instance = null;
    /**
     * Set true before super.onResume and false before super.onPause, so other classes can read
     * whether this screen is in the foreground.
     */
    public static boolean isResumed = false;
    /**
     * The pager shows the five tab fragments, and fragmentContainer overlays it with a fragment
     * swapped in by a receiver; the code makes one visible and the other hidden or gone.
     */
    public MyViewPager viewPager;
    public FrameLayout fragmentContainer;
    /**
     * 底部清单图标上的数量
     */
    public TextView listCountView;
    private ImageView bottomImage;

    private TabPagerAdapter pagerAdapter;
    /**
     * fragments and tabBoxes are parallel lists: index i of each is the same tab, and both hold
     * five entries once initFragments has run.
     */
    private List<BaseFragment> fragments;
    private List<CheckBox> tabBoxes;
    private MessageBroadcastReceiver messageBroadcastReceiver;
    private ClassfyfragmenttReceiver classfyReceiver;
    private PkFragmentReceiver pkReceiver;
    private FindfragmenttReceiver findReceiver;
    /**
     * Index of the checked tab, 0 to 4; selectTab uses it to uncheck the previous box before
     * updating it.
     */
    private int currentTab = 0;
    /**
     * 第一个页面刚进来就创建数据了
     */
    private boolean[] tabLoaded = new boolean[]{true, false, false, false, false};

    /**
     * Action names for the local broadcasts that registerReceivers listens for; selectTab sends
     * classfyfragmentAction itself when tab 1 is chosen.
     */
    private String messageStateChangeAction = "messageStateChange";
    private String classfyfragmenttAction = "classfyfragmentt";
    private String findfragmentAction = "findfragment";
    private String pkFragmentAction = "PkFragment";
    private AlertDialog.Builder dialogBuilder;
    private ListView updateListView;
    private UpdateNoticeAdapter updateAdapter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;
    private boolean firstLaunch = true;

    private Handler handler = new UnuseMethond(this);
    private MessageReceiver messageReceiver;
    /**
     * The only action MessageReceiver reacts to; EXTRA_MESSAGE and EXTRA_EXTRAS are the keys it
     * reads from such intents.
     */
    public static final String ACTION_MESSAGE_RECEIVED = "com.jaldavo.JPush.MESSAGE_RECEIVED_ACTION";

    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_TITLE = "title";
    /**
     * Delay for the message that scheduleTimeout posts each time the activity resumes.
     */
    private static final long TIMEOUT_DELAY_MS = 5000L;
    AlertDialog updateDialog;
    /*友盟分享功能的实例*/
    private UMShareAPI shareApi = null;

    /**
     * Holds the activity only through a WeakReference, so a message still queued cannot keep a
     * destroyed activity reachable; if the activity is gone it returns at once.
     */
    private static class UnuseMethond extends Handler {
        private final WeakReference<MainActivity> activityRef;

        public UnuseMethond(MainActivity activity) {
            activityRef = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity photo = activityRef.get();
            if (photo == null) {
                return;
            }
            switch (msg.what) {

            }
        }
    }

    /**
     * registerMessageReceiver:注册广播接收.
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The filter uses SYSTEM_HIGH_PRIORITY, which only matters for ordered broadcasts, where
        // it lets this receiver run ahead of lower-priority ones.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(ACTION_MESSAGE_RECEIVED);
        registerReceiver(messageReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained first so that onActivityResult can always forward share results to it.
        shareApi = UMShareAPI.get(this);
        // Registered before anything else; onDestroy unregisters it without a null check, relying
        // on this call having run.
        registerMessageReceiver();
        setContentView(R.layout.activity_main);
        // Must be set before the push branches below, which pass instance to playEnterAnim.
        instance = this;
        Intent intent = getIntent();
        String one = intent.getStringExtra("one");
        String two = intent.getStringExtra("two");//dialog推送
        String three = intent.getStringExtra("three");//红包推送
        Bundle bundle = intent.getExtras();
        String servermsg = intent.getStringExtra("servermsg");//数据
        // Only the first non-null of "one", "two", "three" is acted on, in that order. The chosen
        // screen gets all original extras plus servermsg. Setup continues afterwards, so the tabs
        // are ready when that screen closes.
        if (one != null) {
            Intent intent1 = new Intent(MainActivity.this, JPushNewWinActivity.class);
            intent1.putExtras(bundle);
            intent1.putExtra("servermsg", servermsg);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            ActivityAnimUtil.playEnterAnim(MainActivity.instance);
        } else if (two != null) {
            Intent intent1 = new Intent(MainActivity.this, DialogNew2Activity.class);
            intent1.putExtras(bundle);
            intent1.putExtra("servermsg", servermsg);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            ActivityAnimUtil.playEnterAnim(MainActivity.instance);
        } else if (three != null) {
            Intent intent1 = new Intent(MainActivity.this, JpushRedPopUpActivity.class);
            intent1.putExtras(bundle);
            intent1.putExtra("servermsg", servermsg);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            ActivityAnimUtil.playEnterAnim(MainActivity.instance);
        }
        // Builds the views and tab lists that registerReceivers' receivers and selectTab rely on,
        // so it runs before them.
        initFragments();
        registerReceivers();
        ActivityUtil.refresh(this);

        VersionCheckRequest versionCheckRequest = new VersionCheckRequest();
        // On MIUI ROMs the check is sent with "xiaomi"; on other ROMs it is sent with an empty
        // string. The result comes back to onSuccess or onError on this activity.
        if (MiuiRomChecker.isMiuiRom()) {
            // 是MIUI系统
            versionCheckRequest.requestVersionCheck("xiaomi", this, this);
        } else {
            versionCheckRequest.requestVersionCheck("", this, this);
        }
        // 没有登陆过才会延迟弹出对话框
        String uid = PreferenceUtil.getString(this, "uid");
        if (uid == null) {
            // The Handler is created on the main thread here, so ShowDialogTask runs on the UI
            // thread about 3000 ms after onCreate.
            new Handler().postDelayed(new ShowDialogTask(this), 3000);
        }
        // A SplashBean stored under "class" selects a page to open on top of the tabs.
        // IntentExtras.limit picks the target, and only the first entry of its data list is read.
        // That list must therefore have at least one entry when limit is 0 or 1.
        Bundle bundleExtra = getIntent().getBundleExtra("class");
        if (bundleExtra != null) {
            SplashBean splashBean = (SplashBean) bundleExtra.getSerializable("class");
            if (splashBean != null) {
                switch (IntentExtras.limit) {
                    case 0:
                        String link = splashBean.getData().get(0).getLink();
                        // With limit 0 an empty or null link opens nothing and the tabs are shown
                        // directly.
                        if (!TextUtils.isEmpty(link)) {
                            Intent intent1 = new Intent();
                            intent1.setClass(this, BaseWebViewActivity.class);
                            intent1.putExtra("title", splashBean.getData().get(0).getTitle());
                            intent1.putExtra("url", link);
                            intent1.putExtra("splash", "splash");
                            startActivity(intent1);
                        }
                        break;
                    case 1:

                        Intent intent1 = new Intent(this, GoodsDetailActivity.class);
                        intent1.putExtra("title", splashBean.getData().get(0).getTitle());
                        intent1.putExtra("id", splashBean.getData().get(0).getShopid());
                        intent1.putExtra("issue", splashBean.getData().get(0).getQishu());
                        intent1.putExtra("splash", "splash");
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent3 = new Intent(this, SearchActivity.class);
                        // With limit 2 the splash bean's data is not read; only the search screen
                        // is opened.
                        intent3.putExtra("keyIsShow", true);
                        intent3.putExtra("splash", "splash");
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    private void unusedHook() {
    }

    /**
     * Builds the fragment list and tab boxes in matching order and wires each box to its index. It
     * then picks the start tab from the "position" extra and only then attaches the pager adapter.
     */
    public void initFragments() {
        viewPager = (MyViewPager) findViewById(R.id.pager);
        fragmentContainer = (FrameLayout) findViewById(R.id.mainactivity_fragment);
        fragments = new ArrayList<BaseFragment>();
        HomeFragment homeFragment = new HomeFragment();
        WinFragment winFragment = new WinFragment();
        ClassfyFragmentt classfy = new ClassfyFragmentt();
        ListFragment listFragment = new ListFragment();
        UserFragment userFragment = new UserFragment();
        fragments.add(homeFragment);
        fragments.add(classfy);
        fragments.add(winFragment);
        fragments.add(listFragment);
        fragments.add(userFragment);
        // Box order is home, win, find, listing, user, matched by index to HomeFragment,
        // ClassfyFragmentt, WinFragment, ListFragment, UserFragment; index 3 is the listing tab
        // used by getView.
        int[] tabIds = new int[]{R.id.home, R.id.win, R.id.find, R.id.listing,
                R.id.user};
        tabBoxes = new ArrayList<CheckBox>();
        for (int i = 0; i < tabIds.length; i++) {
            int id = tabIds[i];
            CheckBox view = (CheckBox) findViewById(id);//找到控件
            tabBoxes.add(view);//依次放入底部tabs列表
            // Each listener keeps the loop index i, so a click on the third box calls
            // selectTab(2).
            view.setOnClickListener(new TabClickListener(i));//设置监听，用于切换view
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A true EXTRA_KEY_REGISTER_OK extra turns on auto-login in the user tab; a missing
            // extra means false.
            if (intent.getBooleanExtra("EXTRA_KEY_REGISTER_OK", false)) {
                //如果是从注册过来，自动登录
                userFragment.setAutoLogin(true);
            } else {
                userFragment.setAutoLogin(false);
            }
        }
        if (intent != null) {
            // selectTab runs before the pager has an adapter, so it mainly sets currentTab, the
            // check boxes and the load flag. The setCurrentItem call after setAdapter is what
            // moves the pager to that tab.
            selectTab(intent.getIntExtra("position", 0));
        }
        listCountView = (TextView) findViewById(R.id.listCount);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 with five pages keeps every tab fragment alive, so switching tabs does not
        // destroy and recreate their views.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onSuccess(BaseObjectBean bean) {
        Log.e("TAG", "  requestGetVersionSuccess = ");
        if (bean == null) {
            return;
        }
        if (bean.getStatus() == 1) {
            String currentVersion = DeviceUtil.getVersionName(this);
            if (bean.getData() instanceof BeanAndroid) {
                BeanAndroid beanAndroid = (BeanAndroid) bean.getData();
                if (beanAndroid != null && beanAndroid.getAndroid() != null) {
                    // For example, a server name "1.10" against installed "1.9" gives 1, so a
                    // dialog is shown; "2.0" against "2" gives 0, so nothing is shown.
                    if (compareVersionNames(beanAndroid.getAndroid().getName(), currentVersion) > 0) {
                        // 版本名称按各段数字比较
                        // 升级action: 0 一般更新   1 强制更新
                        if (beanAndroid.getAndroid().getForced() == 1) {
                            showForcedUpdateDialog(bean);
                        } else {
                            showOptionalUpdateDialog(bean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares dotted version names segment by segment and returns on the first segment that
     * differs. It returns a negative number, 0 or a positive number, as compareTo does. Callers
     * here only test for greater than 0.
     */
    private static int compareVersionNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A shorter name is padded with "0" segments, so "3" and "3.0.0" compare equal.
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int diff;
            try {
                int ia = Integer.parseInt(sa);
                int ib = Integer.parseInt(sb);
                // For numeric segments the result is -1, 0 or 1, so "1.2" versus "1.10" compares 2
                // against 10 and gives -1, not the string order.
                diff = ia < ib ? -1 : (ia == ib ? 0 : 1);
            } catch (NumberFormatException e) {
                // If either segment is not an integer, the two are compared as strings, so "2a"
                // against "2b" gives -1. An empty segment such as the one from splitting "" also
                // ends up here.
                diff = sa.compareTo(sb);
            }
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    @Override
    public void onError(VolleyError error) {
    }

    /**
     * The optional-update dialog lists the change notes from content2 and has two buttons.
     * img_new_four dismisses it, and img_new_five starts the download through
     * ConfirmBeanClickListener.
     */
    private void showOptionalUpdateDialog(final BaseObjectBean bean) {
        View convertView;
        BeanAndroid beanAndroid = (BeanAndroid) bean.getData();
        LayoutInflater factory = LayoutInflater.from(this);
        convertView = factory.inflate(R.layout.new_update, null);
        updateListView = (ListView) convertView.findViewById(R.id.listView);
        updateAdapter = new UpdateNoticeAdapter(this,
                beanAndroid.getAndroid().getContent2());
        updateListView.setAdapter(updateAdapter);
        dialogBuilder = new AlertDialog.Builder(this);
        updateDialog = dialogBuilder.create();
        updateDialog.setView(convertView);
        // Back and outside taps cannot close it, so one of the two buttons is the only way out.
        updateDialog.setCancelable(false);
        updateDialog.show();
        // The window background is replaced only after show(), since the dialog's window is set up
        // by then.
        updateDialog.getWindow().setBackgroundDrawableResource(
                R.color.touming);
        convertView.findViewById(R.id.img_new_four).setOnClickListener(
                new DismissDialogClickListener(this));
        convertView.findViewById(R.id.img_new_five)
                .setOnClickListener(
                        new ConfirmBeanClickListener(this, bean));
    }

    /**
     * The forced-update dialog uses the new_update2 layout and wires only img_new_six, so it
     * offers no dismiss action of its own.
     */
    private void showForcedUpdateDialog(final BaseObjectBean bean) {
        View convertView;
        BeanAndroid beanAndroid = (BeanAndroid) bean.getData();
        LayoutInflater factory = LayoutInflater.from(this);
        convertView = factory.inflate(R.layout.new_update2, null);
        updateListView = (ListView) convertView.findViewById(R.id.listView);
        updateAdapter = new UpdateNoticeAdapter(this,
                beanAndroid.getAndroid().getContent2());
        updateListView.setAdapter(updateAdapter);
        dialogBuilder = new AlertDialog.Builder(this);
        // Non-cancelable is set on the builder here, so the dialog created from it already ignores
        // back and outside taps.
        dialogBuilder.setCancelable(false);
        updateDialog = dialogBuilder.create();
        updateDialog.setView(convertView);
        updateDialog.show();
        updateDialog.getWindow().setBackgroundDrawableResource(
                R.color.touming);
        convertView.findViewById(R.id.img_new_six).setOnClickListener(
                new CancelBeanClickListener(this, bean));
    }

    // 供同包的点击监听类调用私有的下载方法
    static void startDownload(MainActivity activity, BaseObjectBean bean) {
        activity.downloadFromBean(bean);
    }

    /**
     * Requires bean data to be a BeanAndroid with a non-null android part, as onSuccess checked
     * before showing the dialog.
     */
    void downloadFromBean(BaseObjectBean bean) {
        BeanAndroid beanAndroid = (BeanAndroid) bean.getData();
        downloadApk(beanAndroid.getAndroid().getLink());
    }

    @SuppressLint("NewApi")
    @TargetApi(9)
    private void downloadApk(String url) {
        // Queues the APK at url with DownloadManager into the public Downloads folder under the
        // fixed name youxuan.apk. A notification stays visible after completion. The system
        // download app lists the file.
        DownloadManager manger = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // 接口在9以上
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, "youxuan.apk");
        request.setDescription("优选商城新版本下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        // enqueue returns the download's id right away while the transfer runs in the background.
        // Storing it under "plato" in the "downloadplato" preferences lets other code find this
        // download later.
        long plato = manger.enqueue(request);
        // 保存下载的id号在本地
        SharedPreferences downloadplato = getSharedPreferences("downloadplato",
                0);
        SharedPreferences.Editor edit = downloadplato.edit();
        edit.putLong("plato", plato).commit();
    }

    /**
     * Checks the box at index and unchecks the previous one, moving the pager only when the index
     * changes. On the first visit it asks the tab's fragment to load. It then runs the per-tab
     * analytics event and extra actions. Any index outside 0 to 4 throws on tabBoxes.get before
     * anything changes.
     */
    public void selectTab(int index) {
        CheckBox clickView = tabBoxes.get(index);
        // Re-selecting the current tab skips the pager move and the uncheck, but the rest still
        // runs, so tab 1 sends its broadcast again.
        if (currentTab != index) { // 同一个不需要切换
            viewPager.setCurrentItem(index, false);
            tabBoxes.get(currentTab).setChecked(false);
        }
        clickView.setChecked(true);
        currentTab = index;
        // The flag takes loadData's return value, so a fragment that returns false is asked to
        // load again on its next selection; tab 0 starts as true and is never asked here.
        if (!tabLoaded[currentTab]) {
            tabLoaded[currentTab] = fragments.get(currentTab).loadData();
        }
        if (index == 0) {
            MobclickAgent.onEvent(this, "BottomClick1");
            // Tab 0 puts the pager back in front of any fragment a receiver placed in the overlay
            // container.
            MainActivity.instance.fragmentContainer.setVisibility(View.GONE);
            MainActivity.instance.viewPager.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            MobclickAgent.onEvent(this, "BottomClick2");
            // Tab 1 sends the classfyfragmentt broadcast, which ClassfyfragmenttReceiver handles
            // by hiding the pager and showing a new ClassfyFragmentt in the container.
            Intent intent = new Intent();
            intent.setAction(classfyfragmenttAction);
            sendBroadcast(intent);
        } else if (index == 2) {
            MobclickAgent.onEvent(this, "BottomClick3");
        } else if (index == 3) {
            MobclickAgent.onEvent(this, "BottomClick4");
        } else if (index == 4) {
            MobclickAgent.onEvent(this, "BottomClick5");
        } else {
            bottomImage.setVisibility(View.GONE);
        }
        ActivityUtil.refresh(this);
    }

    /**
     * Click handler for one bottom box, fixed to that box's tab index.
     */
    private class TabClickListener implements View.OnClickListener {

        private int tabIndex;

        public TabClickListener(int index) {
            tabIndex = index;
        }

        @Override
        public void onClick(View v) {
            // Shows the pager and hides the overlay before switching, so a tap on any tab leaves
            // the overlay a receiver opened.
            viewPager.setVisibility(View.VISIBLE);
            if (HomeFragment.instance != null) {
            }
            fragmentContainer.setVisibility(View.GONE);
            selectTab(tabIndex);
        }
    }

    /**
     * Serves the fragments list to the pager; FragmentPagerAdapter keeps each fragment once
     * created and reuses it.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Uses the box count as the page count, which matches the fragment count because
            // initFragments fills both lists with five entries.
            return tabBoxes.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onIndexChanged(int count) {
        if (count != 0) {
            listCountView.setVisibility(View.VISIBLE);
            listCountView.setText(count + "");
        } else {
            listCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return tabBoxes.get(3);
    }

    public View getListingTabView() {
        return tabBoxes.get(3);
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        Log.e("TAG", " KeyCode========================="
                + event.getKeyCode());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果切换到不是 首页图标，点击返回需要切换到首页
            if (currentTab != 0) {
                selectTab(0);
            } else {
                // 如果是首页则退出app
                long currentTime = System.currentTimeMillis();
                // For example, with the last press at 10000 ms, a press at 11500 ms is 1500 ms
                // later and finishes the activity, while a press at 12500 ms shows the toast again
                // and becomes the new reference; exactly 2000 ms also finishes.
                if ((currentTime - lastBackPressTime) > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出优选商城", Toast.LENGTH_SHORT)
                            .show();
                    lastBackPressTime = currentTime;
                } else {
                    finish();
                }
            }
        } else {
            // Other keys go to the superclass, and its return value is passed on.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Removing message 2100 before posting it again keeps at most one pending, so repeated resumes
     * restart the 5000 ms delay instead of queuing copies.
     */
    private void scheduleTimeout() {
        handler.removeMessages(2100);
        handler.sendMessageDelayed(
                handler.obtainMessage(2100),
                TIMEOUT_DELAY_MS);
    }

    @Override
    protected void onResume() {
        // The flag is set before super so it is already true while the superclass and fragments
        // resume.
        isResumed = true;
        super.onResume();
        // 计划超时
        scheduleTimeout();
    }

    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The four tab receivers are only unregistered if registerReceivers created them, hence
        // the null checks.
        unregisterReceiver(messageReceiver);
        super.onDestroy();
        if (messageBroadcastReceiver != null) {
            unregisterReceiver(messageBroadcastReceiver);
        }
        if (classfyReceiver != null) {
            unregisterReceiver(classfyReceiver);
        }
        if (pkReceiver != null) {
            unregisterReceiver(pkReceiver);
        }
        if (findReceiver != null) {
            unregisterReceiver(findReceiver);
        }
        // Drops a pending 2100 message so it is not delivered after destruction.
        handler.removeMessages(2100);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int position = intent.getIntExtra("position", 0);
        selectTab(position);
    }

    /**
     * Updates the listing badge from "count" in messageStateChange broadcasts. A count of 0 hides
     * the badge and also calls refreshData on the listing fragment at index 3. Any other count is
     * shown as text.
     */
    public class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (messageStateChangeAction.equals(intent.getAction())) {
                int count = intent.getIntExtra("count", 0);
                if (count == 0) {
                    listCountView.setVisibility(View.GONE);
                    fragments.get(3).refreshData();
                } else {
                    listCountView.setVisibility(View.VISIBLE);
                    listCountView.setText(count + "");
                }
            }
        }
    }

    /**
     * Each broadcast replaces the overlay content with a new ClassfyFragmentt under its tag and
     * hides the pager. commitAllowingStateLoss lets the commit go through even after the
     * activity's state has been saved.
     */
    public class ClassfyfragmenttReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewPager.setVisibility(View.INVISIBLE);
            fragmentContainer.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainactivity_fragment, new ClassfyFragmentt(),
                    "ClassfyFragmentt");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same as the classify receiver but places a new PkFragment in the overlay container.
     */
    public class PkFragmentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewPager.setVisibility(View.INVISIBLE);
            fragmentContainer.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainactivity_fragment, new PkFragment(),
                    "PkFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same pattern, placing a new FindFragment in the overlay container.
     */
    public class FindfragmenttReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewPager.setVisibility(View.INVISIBLE);
            fragmentContainer.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainactivity_fragment, new FindFragment(),
                    "FindFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Creates and registers one receiver per action, each with its own filter; onDestroy
     * unregisters each one that is non-null.
     */
    private void registerReceivers() {
        messageBroadcastReceiver = new MessageBroadcastReceiver();
        IntentFilter messageFilter = new IntentFilter();
        messageFilter.addAction(messageStateChangeAction);
        registerReceiver(messageBroadcastReceiver, messageFilter);
        classfyReceiver = new ClassfyfragmenttReceiver();
        IntentFilter classfyFilter = new IntentFilter();
        classfyFilter.addAction(classfyfragmenttAction);
        registerReceiver(classfyReceiver, classfyFilter);
        pkReceiver = new PkFragmentReceiver();
        IntentFilter pkFilter = new IntentFilter();
        pkFilter.addAction(pkFragmentAction);
        registerReceiver(pkReceiver, pkFilter);
        findReceiver = new FindfragmenttReceiver();
        IntentFilter findFilter = new IntentFilter();
        findFilter.addAction(findfragmentAction);
        registerReceiver(findReceiver, findFilter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Returns true only when the permission is granted to this package. On API 23 and above it
     * calls Context.checkSelfPermission by reflection. Below API 23 it asks
     * PackageManager.checkPermission for this package's name.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> contextClazz = Class.forName("android.content.Context");
                Method method = contextClazz.getMethod("checkSelfPermission", String.class);
                // Any exception during the reflective lookup or call is swallowed, and the method
                // then returns false.
                return (int) method.invoke(context, permission) == PackageManager.PERMISSION_GRANTED;
            } catch (Exception ignore) {
                // ignore
            }
        } else {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a JSON string with "mac" and "device_id" keys, or returns null if anything throws.
     * device_id is the telephony device id if READ_PHONE_STATE is granted. Otherwise it falls back
     * to the MAC, then to Settings.Secure.ANDROID_ID.
     */
    public static String getDeviceInfo(Context ctx) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) ctx
                    .getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;
            if (hasPermission(ctx, "android.permission.READ_PHONE_STATE")) {
                device_id = tm.getDeviceId();
            }

            FileReader fileReader;
            try {
                // The MAC is the first line of the wlan0 address file; if that file cannot be
                // opened, eth0's is tried, and if neither exists mac stays null.
                fileReader = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                try {
                    fileReader = new FileReader("/sys/class/net/eth0/address");
                } catch (FileNotFoundException e2) {
                    fileReader = null;
                }
            }

            String mac = null;
            if (fileReader != null) {
                BufferedReader BufFile = null;
                try {
                    BufFile = new BufferedReader(fileReader, 1024);
                    mac = BufFile.readLine();
                } catch (IOException e) {
                    // 读取失败时 mac 保持为 null
                } finally {
                    if (fileReader != null) {
                        try {
                            fileReader.close();
                            fileReader = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (BufFile != null) {
                        try {
                            BufFile.close();
                            BufFile = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // With org.json, putting a null value removes the key, so a missing MAC leaves "mac"
            // out of the JSON.
            json.put("mac", mac);
            // Fallback order: an empty or null telephony id is replaced by the MAC, and if that is
            // also empty, by ANDROID_ID.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(
                        ctx.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);
            Log.e("aaa", device_id);
            Log.e("bbb", String.valueOf(mac));
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs the message and extras of ACTION_MESSAGE_RECEIVED broadcasts; other actions are
     * ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                String messge = intent.getStringExtra(EXTRA_MESSAGE);
                String extras = intent.getStringExtra(EXTRA_EXTRAS);

                Log.e("Think", "message : " + messge + "\n");
                Log.e("Think", "extras : " + extras + "\n");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results to UMShareAPI lets share and login flows started from this activity
        // receive their outcome.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
