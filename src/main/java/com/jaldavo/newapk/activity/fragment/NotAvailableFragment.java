/*
 * Shows a paged list of RedBean.DataBean items through a RedPacketAdapter, with pull-to-refresh
 * and automatic load-more. Its requests differ from AvailableFragment's only in passing "2" as the
 * third argument. The fragment is the callback for every request. NotAvailableLoadMoreListener and
 * NotAvailableRefreshTask read and write its package-private pageNumber, refreshing, dataLoader
 * and userId. onSuccess alone advances pageNumber.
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
import com.jaldavo.adapter.RedPacketAdapter;
import com.jaldavo.bean.RedBean;
import com.jaldavo.callback.RedCallback;
import com.jaldavo.fragment.BaseFragment;
import com.jaldavo.request.RedPacketRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * “不可用”界面
 */

public class NotAvailableFragment extends BaseFragment implements RedCallback {

    private Context context;
    private View rootView;
    private LayoutInflater layoutInflater;
    RedPacketRequest dataLoader;
    String userId;
    private RedPacketAdapter adapter;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListViewContainer loadMoreContainer;
    ListView listView;
    /**
     * Next page to request; reset to 1 by the refresh task and incremented only after a page of 6
     * or more items.
     */
    int pageNumber = 1;
    /**
     * Set by the refresh task after its request; makes onSuccess replace the list instead of
     * appending, and makes both callbacks call refreshComplete.
     */
    boolean refreshing = false;
    private List<RedBean.DataBean> dataList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        dataLoader = new RedPacketRequest();
        layoutInflater = LayoutInflater.from(getActivity());
        userId = PreferenceUtil.getString(getActivity(), "uid");
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_no_available, container, false);
        initViews();
        return rootView;
    }



    private void initViews() {
        // Issued before the adapter is created, so adapter and loadMoreContainer must be assigned
        // before this response is delivered.
        dataLoader.requestRedList("2", userId, "2", pageNumber + "", this, getActivity());
        listView = (ListView) rootView.findViewById(R.id.list_of_reservation);
        listView.setAdapter(adapter);
        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.refreshView);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        loadMoreContainer = (LoadMoreListViewContainer) rootView.findViewById(R.id.load_more_listView);
        loadMoreContainer.useDefaultFooter();//显示加载更多View
        loadMoreContainer.setAutoLoadMore(true);// 是否自动加载更多
        loadMoreContainer.setLoadMoreHandler(new NotAvailableLoadMoreListener(this));//加载更多的回调
        refreshLayout.setPtrHandler(new NotAvailableRefreshListener(this));

        adapter = new RedPacketAdapter(context, layoutInflater, dataList);//创建适配器
        listView.setAdapter(adapter);


    }

    @Override
    public void onSuccess(RedBean result) {
        //请求成功后的回调函数
        List<RedBean.DataBean> data = result.getData();
        if (refreshing) {
            adapter.clearData();// 如果正在刷新,则清除适配器原有数据
        }
        adapter.addData(result.getData());//装入数据到适配器中
        // Under 6 items marks the last page. For example, 3 items stops load-more with pageNumber
        // unchanged, while 6 items on page 2 sets pageNumber to 3 and keeps the footer.
        if(result.getData().size()<6){
            loadMoreContainer.loadMoreFinish(false,false);//加载完了，不显示“网络加载”条目
        }else {
            pageNumber += 1;//页数加1
            loadMoreContainer.loadMoreFinish(false,true);//还有更多数据，设置“网络加载”条目显示
        }
        if(refreshing) {
            refreshLayout.refreshComplete();//通知刷新完成
        }
        refreshing=false;//刷新状态(loading)设为false
    }

    @Override
    public void onError(VolleyError error) {
        if (refreshing) {
            refreshLayout.refreshComplete();//通知刷新完成
        }
        refreshing = false;
        // Leaves pageNumber as it was and keeps load-more enabled, so the next scroll to the end
        // retries the same page.
        loadMoreContainer.loadMoreFinish(false, true);
    }
}
