/*
 * Shows the signed-in member's delivery addresses in a list with pull-to-refresh and a load-more
 * footer. The fetch happens in onResume, so the list loads again whenever the screen comes back to
 * the front, including when the add-address screen closes. Replies come back through
 * AddressListCallback into onSuccess or onError, and both end the refresh animation. The stored
 * "uid" is read once at creation, while "secret_uid" is read again for each request.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.PersonAddressAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.PersonAddressBean;
import com.jaldavo.callback.AddressListCallback;
import com.jaldavo.request.AddressListRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;

/**
 * 收货地址: the member's delivery addresses, the default one marked; reloaded on each showing.
 */
public class PersonaldataAddAddressActivity extends LoadingActivity implements View.OnClickListener, AddressListCallback {

    ListView listView;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * One request object serves every load of this screen.
     */
    AddressListRequest addressRequest = new AddressListRequest();
    String userId;
    private PersonAddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata_add_address);
        // Read only here, so a different login is not picked up until the activity is created
        // again.
        userId = PreferenceUtil.get(this, "uid");
        listView = (ListView) findViewById(R.id.lv_address);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refreshView);
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_listView);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_add_address).setOnClickListener(this);
        adapter = new PersonAddressAdapter(this, new ArrayList<PersonAddressBean>());
        listView.setAdapter(adapter);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new PersonaldataAddAddressLoadMoreListener(this));
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PersonaldataAddAddressRefreshHandler(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load-more footer is reset before each fresh request made on resume.
        loadMoreContainer.reset();
        // The reply lands in onSuccess or onError below.
        addressRequest.getAddressList(userId, PreferenceUtil.get(this, "secret_uid"), this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_add_address:
                startActivity(new Intent(this, PersonaldataAddressActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(BaseListBean bean) {
        // Called before any status check, so the refresh spinner stops even when the reply is
        // rejected.
        refreshLayout.refreshComplete();
        // A null bean, a status other than 1 or null data leaves the shown list as it was and
        // shows no message.
        if (bean != null && bean.getStatus() == 1 && bean.getData() != null) {
            // The rows are replaced rather than appended, so reloading on every resume does not
            // duplicate addresses.
            adapter.replaceAddresses(bean.getData());
            // The first argument is true exactly when the reply holds no addresses; the second is
            // false on every successful load.
            loadMoreContainer.loadMoreFinish(bean.getData().isEmpty(), false);
            if (bean.getData().isEmpty()) {
                ToastUtil.show(this, "还没有收货地址，请新增");
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        refreshLayout.refreshComplete();
        // A failed request keeps whatever rows were already shown.
        ToastUtil.show(this, "加载失败");
    }
}
