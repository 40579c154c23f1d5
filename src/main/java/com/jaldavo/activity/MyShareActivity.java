/*
 * Lists the user's shared orders page by page, with pull-to-refresh and automatic load-more at the
 * list's end. Every request goes through one ShareApi with the stored uid and the current page,
 * and the reply comes back to this activity in onSuccess or onError. The page field and the
 * loading flag are shared by these paths: a refresh resets page to 1 and sets loading so the next
 * reply replaces the list, while load-more and reload request the current page and append to it. A
 * reply with status 8 clears stored preferences and opens the login window.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.adapter.ShareAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.BeanMySearchList;
import com.jaldavo.bean.BeanMyShareObject;
import com.jaldavo.callback.MyShareCallback;
import com.jaldavo.request.ShareApi;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PopupHelper;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreContainer;
import com.jaldavo.view.loadmoregridview.LoadMoreHandler;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;
import com.jaldavo.view.refresh.PtrDefaultHandler;
import com.jaldavo.view.refresh.PtrFrameLayout;
import com.jaldavo.view.refresh.PtrHandler;

import java.util.List;

/***
 * 晒单列表
 */
public class MyShareActivity extends LoadingActivity implements View.OnClickListener, MyShareCallback, NetErrorView.OnReloadListener {
    ListView shareListView;
    ShareApi shareRequest;
    String uid;
    /**
     * When true, the next successful reply clears the adapter before adding its items; it is reset
     * after any non-null reply or an error.
     */
    boolean loading = false;
    int page = 1;//默认 第一页 下拉加载更多 加1
    private TextView titleView;
    private ImageView menuButton;
    private NetErrorView netErrorView;
    private LoadMoreListViewContainer loadMoreContainer;

    private ShareAdapter shareAdapter;
    private TextView goHomeButton;
    private RelativeLayout noShareLayout;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_share);
        // "error" is used when no uid has been stored, and it is then sent in requests as is.
        uid = PreferenceUtil.get(this, "uid", "error");
        Log.e("TAG", "uid = " + uid);
        initViews();
        ActivityUtil.addActivity(this);
        netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
        netErrorView.setOnReloadListener(this);
        // The error view also serves as the list's empty view, so it shows whenever the adapter
        // holds no rows.
        shareListView.setEmptyView(netErrorView);
        //adapter
        shareAdapter = new ShareAdapter(this);
        shareListView.setAdapter(shareAdapter);

        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view);
        loadMoreContainer.reset();
        // With auto load-more on, reaching the list's end calls the handler below, which requests
        // the current page; onSuccess has already advanced it after the previous page arrived.
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadShareList();
            }
        });

        // PtrFrameLayout
        final PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView_share);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //refresh view by page = 1 ,loading = true
                loading = true;
                refreshShareList();
                refreshLayout.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                //set refresh's condition..
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, shareListView, header);
            }
        });
        loadShareList();

        noShareLayout.setVisibility(View.GONE);
        ActivityUtil.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shareAdapter != null)
            shareAdapter.notifyDataSetChanged();
    }

    /**
     * load shareList.
     */
    private void loadShareList() {
        shareRequest.requestShareList(this, uid, page, this);

    }

    /**
     * refresh shareList
     */
    final void refreshShareList() {
        // Resetting page and telling the container that more data exists lets load-more run again
        // after an earlier reply reached the last page.
        page = 1;
        loadMoreContainer.loadMoreFinish(false, true);
        shareRequest.requestShareList(this, uid, page, this);
    }

    private void initViews() {
        shareRequest = new ShareApi();
        noShareLayout = (RelativeLayout) findViewById(R.id.no_share_layout);
        goHomeButton = (TextView) findViewById(R.id.go_home_btn);
        goHomeButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(R.string.myshare);
        menuButton = (ImageView) findViewById(R.id.menuItem);
        menuButton.setImageResource(R.mipmap.btn_more);
        menuButton.setOnClickListener(this);
        shareListView = (ListView) findViewById(R.id.myshare_listview);

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // One intent with CLEAR_TOP serves both navigation cases, so going to MainActivity drops
        // any activities stacked above an existing instance of it.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switch (v.getId()) {
            case R.id.menuItem:
                // The popup's home and list items use this same listener, so their clicks come
                // back into this switch.
                View view = PopupHelper.inflatePopupView(this);
                view.findViewById(R.id.action_home).setOnClickListener(this);
                view.findViewById(R.id.action_list).setOnClickListener(this);
                PopupWindow menuWindow = PopupHelper.createPopupWindow(view);
                menuWindow.showAsDropDown(v);
                break;
            case R.id.go_home_btn:
            case R.id.action_home:
                intent.setClass(MyShareActivity.this, MainActivity.class);
                // The "position" extra picks which MainActivity page opens: 0 here, and 3 for the
                // list item.
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.action_list:
                intent.setClass(MyShareActivity.this, MainActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onReload() {
        // Retries the current page, which is unchanged because only a successful reply advances
        // it.
        shareRequest.requestShareList(this, uid, page, this);
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean) {
        if (baseObjectBean != null) {

            if (baseObjectBean.getStatus() == 1) {
                BeanMyShareObject share = (BeanMyShareObject) baseObjectBean.getData();

                // Total is compared as a string; "0" reveals the no-share layout, while the
                // returned rows are still added below.
                if (share.getTotal().equals("0")) {
                    noShareLayout.setVisibility(View.VISIBLE);
                }
                List<BeanMySearchList> list = share.getList();

                // When loading was set by pull-to-refresh, this reply replaces the list instead of
                // extending it.
                if (loading) shareAdapter.clear();
                shareAdapter.addAll(list);
                // Example: with max_page 3, the replies for pages 1 and 2 advance page to 2 and
                // then 3 and keep load-more open; the reply for page 3 matches and closes it.
                if (page == share.getMax_page()) {
                    loadMoreContainer.loadMoreFinish(false, false);
                } else {
                    page++;
                    loadMoreContainer.loadMoreFinish(false, true);
                }

            } else if (baseObjectBean.getStatus() == 8) {
                // Status 8 clears all stored preferences, uid included, and presents the login
                // window sliding up.
                PreferenceUtil.clear(this);
                Intent loginIntent = new Intent(this, LoginWindowActivity.class);
                loginIntent.putExtra("isNeedFinishActivity", true);
                startActivity(loginIntent);
                overridePendingTransition(R.anim.down_up, R.anim.staticanim);
            } else {
                // Any other status shows the error view and passes the status and message to the
                // load-more footer.
                netErrorView.showError();
                loadMoreContainer.loadError(baseObjectBean.getStatus(), baseObjectBean.getMessage());
            }
            loading = false;
        }
    }

    @Override
    public void onError(VolleyError error) {
        netErrorView.showError();
        // Network failures report status 0 with a fixed failure text; page stays as it was, so the
        // next attempt repeats it.
        loadMoreContainer.loadError(0, "加载失败");
        loading = false;
    }
}
