/*
 * Shows a paged list of RedBean.DataBean items fetched through RedPacketRequest, with
 * pull-to-refresh and automatic load-more. The fragment is the RedCallback for every request.
 * AvailableLoadMoreListener and AvailableRefreshTask issue further requests by reading its
 * package-private dataLoader, userId and pageNumber. pageNumber is advanced only by onSuccess. The
 * refreshing flag, set by the refresh task, tells onSuccess to replace the list rather than append
 * to it.
 */
package com.jaldavo.newapk.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.bean.RedBean;
import com.jaldavo.callback.RedCallback;
import com.jaldavo.fragment.BaseFragment;
import com.jaldavo.newapk.activity.redpacket.RedPacketListAdapter;
import com.jaldavo.request.RedPacketRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * “可用”碎片类
 */

public class AvailableFragment extends BaseFragment implements RedCallback {

    private Context context;
    private View rootView;
    private LayoutInflater layoutInflater;
    RedPacketRequest dataLoader;
    String userId;
    private RedPacketListAdapter adapter;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListViewContainer loadMoreContainer;
    ListView listView;
    /**
     * Next page to request; starts at 1, is reset to 1 by the refresh task and is incremented only
     * when a full page arrives.
     */
    int pageNumber = 1;
    /**
     * True only between a refresh task's request and its response; decides whether onSuccess
     * clears the list and whether refreshComplete is called.
     */
    boolean refreshing = false;
    private List<RedBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        dataLoader = new RedPacketRequest();
        layoutInflater = LayoutInflater.from(getActivity());
        // Read once from preferences under "uid" and sent with every request, including load-more
        // and refresh requests.
        userId = PreferenceUtil.getString(getActivity(), "uid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_available, container, false);
        initViews();
        return rootView;
    }


    private void initViews() {
        // Requests the first page before the adapter is created; onSuccess uses adapter and
        // loadMoreContainer, so both must be set before that response is delivered.
        dataLoader.requestRedList("2", userId, "1", pageNumber + "", this, getActivity());
        listView = (ListView) rootView.findViewById(R.id.list_of_reservation);
        listView.setAdapter(adapter);
        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.refreshView);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        loadMoreContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.load_more_listView);
        loadMoreContainer.useDefaultFooter();//显示加载更多View
        loadMoreContainer.setAutoLoadMore(true);// 是否自动加载更多
        loadMoreContainer.setLoadMoreHandler(new AvailableLoadMoreListener(this));//加载更多的回调
        refreshLayout.setPtrHandler(new AvailableRefreshListener(this));

        adapter = new RedPacketListAdapter(context, layoutInflater, dataList);//创建适配器
        listView.setAdapter(adapter);


    }

    @Override
    public void onSuccess(RedBean result) {
        if (result != null) {
            List<RedBean.DataBean> data = result.getData();
            if (refreshing) {
                adapter.clearItems();// 如果正在刷新,则清除适配器原有数据
            }
            adapter.addItems(result.getData());//装入数据到适配器中
            // A page with fewer than 6 items ends paging. For example, 4 items leaves pageNumber
            // unchanged and hides the footer, while 6 items moves pageNumber from 1 to 2 and keeps
            // loading enabled.
            if (result.getData().size() < 6) {
                loadMoreContainer.loadMoreFinish(false, false);//加载完了，不显示“网络加载”条目
            } else {
                pageNumber += 1;//页数加1
                loadMoreContainer.loadMoreFinish(false, true);//还有更多数据，设置“网络加载”条目显示
            }
            if (refreshing) {
                refreshLayout.refreshComplete();//通知刷新完成
            }
            refreshing = false;//刷新状态(loading)设为false
        }

    }

    @Override
    public void onError(VolleyError error) {
        if (refreshing) {
            refreshLayout.refreshComplete();//通知刷新完成
        }
        refreshing = false;//刷新状态(loading)设为false
        // pageNumber is not changed on error, so the footer stays enabled and the next load-more
        // asks for the same page again.
        loadMoreContainer.loadMoreFinish(false, true);
    }
}
