/*
 * Shows a paged grid of PK goods for one `pkType`, fetched through `PkGoodsRequest`, with
 * pull-to-refresh and auto load-more. Tapping a cell opens the goods detail screen. Tapping its
 * image plays an animation toward the host's view and adds the item through `AddListRequest`. A
 * message-count request runs once at start-up and broadcasts the count. The host must implement
 * `IndexViewCallback` before `onCreateView`. `pageIndex`, `refreshing` and `failCount` are shared
 * by the request callbacks, and the adapter, dialog and load-more container only exist after
 * `onActivityCreated`.
 */
package com.jaldavo.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.activity.PkGoodsDetailActivity;
import com.jaldavo.adapter.PkGoodAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.bean.PkGoodListBean;
import com.jaldavo.bean.PkGoodsObjectBean;
import com.jaldavo.callback.CartListCallback;
import com.jaldavo.callback.PkGoodsCallback;
import com.jaldavo.callback.IndexViewCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.dialog.LoadingDialogs;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.MessageCountLoader;
import com.jaldavo.request.PkGoodsRequest;
import com.jaldavo.util.AnimationHelper;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.loadmoregridview.GridViewWithHeaderAndFooter;
import com.jaldavo.view.loadmoregridview.LoadMoreGridViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.List;

public class PkConFragment extends UserBaseFragment implements AdapterView.OnItemClickListener,
        PkGoodAdapter.PkItemCallback, PkGoodsCallback, CartListCallback, MessageCountCallback {

    /**
     * Next page to request; starts at 1 and only advances after a successful page that is below
     * `max_page`.
     */
    int pageIndex = 1;
    private View rootView;
    GridViewWithHeaderAndFooter gridView;
    PtrClassicFrameLayout refreshLayout;
    private Dialog loadingDialog;
    private PkGoodAdapter adapter;
    private AnimationHelper animationHelper;
    private AddListRequest pkJoiner;
    PkGoodsRequest goodsListLoader;
    MessageCountLoader messageCountLoader;
    private LoadMoreGridViewContainer loadMoreContainer;
    String uid;
    // counts list responses; the loading dialog is dismissed on the fifth
    private int failCount = 0;
    /**
     * While true, a successful page replaces the grid's items instead of appending, and completion
     * ends the pull gesture instead of dismissing the dialog.
     */
    boolean refreshing = false;
    boolean countUpdated = false;
    /**
     * Sent with every goods request; defaults to 2 when the no-argument constructor is used.
     */
    int pkType = 2;
    private IndexViewCallback listener;

    /**
     * Android recreates fragments through this constructor, so after recreation `pkType` falls
     * back to 2.
     */
    public PkConFragment() {

    }

    @SuppressLint("ValidFragment")
    public PkConFragment(int pkType) {
        super();
        this.pkType = pkType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pk_content, container,
                false);
        uid = PreferenceUtil.getString(getActivity(), "uid");
        // listener must already have been set by onAttach(Context). Its view is the animation target.
        animationHelper = new AnimationHelper(getActivity(), listener.getView(), getActivity().getWindow());
        animationHelper.init();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot supply the animation target view and index updates this
        // fragment relies on.
        if (context instanceof IndexViewCallback) {
            listener = (IndexViewCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late network callbacks skip the host; `onSuccess(MessageCountBean)` checks
        // for null.
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be bound before the first request, because its callbacks touch the adapter
        // and load-more container.
        initViews();
        loadingDialog = LoadingDialogs.createLoadingDialog(getActivity(), "加载中");
        LoadingDialogs.showLoadingDialog(loadingDialog);
        goodsListLoader = new PkGoodsRequest();
        goodsListLoader.requestPkGoods(pageIndex, pkType, uid, this, getActivity());

        pkJoiner = new AddListRequest();

        messageCountLoader = new MessageCountLoader();
        // Reads the same preference as the `uid` field, shadowing it locally.
        String uid = PreferenceUtil.getString(getActivity(), "uid");
        messageCountLoader.loadMessageCount(uid, getActivity(), this);

    }

    public void initViews() {
        loadMoreContainer = (LoadMoreGridViewContainer) rootView.findViewById(R.id.pk_load_more_grid_view);
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setShowLoadingForFirstPage(true);

        // Reset before the handler is attached, so paging state starts fresh each time the view is
        // built.
        loadMoreContainer.reset();
        loadMoreContainer.setLoadMoreHandler(new PkLoadMoreListener(this));
        gridView = (GridViewWithHeaderAndFooter) rootView
                .findViewById(R.id.pk_gridView);
        adapter = new PkGoodAdapter(getActivity(), this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        refreshLayout = (PtrClassicFrameLayout) rootView
                .findViewById(R.id.pk_refreshView);
        refreshLayout.setRefreshEnabled(true);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PkRefreshListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position,
                            long id) {
        Intent intent = new Intent(getContext(), PkGoodsDetailActivity.class);
        PkGoodListBean bean = this.adapter.getItemBean(position);
        // Both branches pass id, issue and pk. Only items whose `is_yanchi` is not 1 also pass
        // `default_renci` as `"default"`.
        if (bean.getIs_yanchi() == 1) {
            intent.putExtra("id", bean.getId());
            intent.putExtra("pk", bean.getIs_pk());
            intent.putExtra("issue", bean.getQishu());
            startActivity(intent);
        } else {
            intent.putExtra("id", bean.getId());
            intent.putExtra("issue", bean.getQishu());
            intent.putExtra("pk", bean.getIs_pk());
            intent.putExtra("default", bean.getDefault_renci());
            startActivity(intent);
        }
    }

    /**
     * Restarts at page 1. A blocking dialog is shown only when no pull-refresh gesture already
     * shows progress.
     */
    final void refreshData() {
        pageIndex = 1;
        goodsListLoader.requestPkGoods(pageIndex, pkType, uid, this, getActivity());
        if (!refreshing) {
            loadingDialog = LoadingDialogs.createLoadingDialog(getActivity(), "加载中");
            LoadingDialogs.showLoadingDialog(loadingDialog);
        }
    }

    @Override
    public void onLowMemory() {
        // Frees animation resources. Image clicks after this call still use the same helper.
        animationHelper.release();
        super.onLowMemory();
    }

    private void updateLoadingState() {
        if (failCount == 4) {
            LoadingDialogs.dismissLoadingDialog(loadingDialog);
        } else {
            failCount += 1;
        }
    }

    /**
     * Must run after the adapter update in `onSuccess`, since it resets `refreshing`, which
     * decides whether items are cleared.
     */
    private void finishLoading() {
        if (refreshing) {
            refreshLayout.refreshComplete();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            LoadingDialogs.dismissLoadingDialog(loadingDialog);
        }
        refreshing = false;
    }

    @Override
    public void onItemImageClick(PkGoodListBean bean, Drawable drawable,
                                 int[] loc) {
        animationHelper.startAnimation(drawable, loc);
        String uid = PreferenceUtil.getString(getActivity(), "uid");
        // When missing, the default amount is `zongrenshu / is_pk` with integer division, e.g.
        // "100" and "3" give "33". It is cached on the bean so later clicks reuse it. Both strings
        // must parse as integers and `is_pk` must be nonzero, or this throws before the add
        // request is sent.
        if (bean.getDefault_renci() == null) {
            bean.setDefault_renci(String.valueOf(Integer.parseInt(bean
                    .getZongrenshu())
                    / Integer.parseInt(bean.getIs_pk())));
        }
        pkJoiner.addToList(uid, bean.getDefault_renci(), bean.getId(),
                this, getActivity());
    }

    @Override
    public void onSuccess(MessageCountBean response) {
        if (response != null) {
            if (response.getStatus() == 1) {
                // Status 1 passes the returned data to the host for its index badge.
                if (listener != null)
                    listener.onIndexChanged(response.getData());
                ToastUtil.showToast(getActivity(), R.string.addlistsuccess);
            } else if (response.getStatus() == 8) {
                PreferenceUtil.clearUserInfo(getActivity());
                Intent intent = new Intent(getActivity(), LoginWindowActivity.class);
                intent.putExtra("isNeedFinishActivity", true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.down_up,
                        R.anim.staticanim);
            } else {
                ToastUtil.showToast(getActivity(), R.string.addlistfail);
            }
        }

    }

    @Override
    public void onError3(VolleyError error) {
        ToastUtil.showToast(getActivity(), R.string.addlistfail);
    }

    @Override
    public void onSuccess(BaseListBean response) {
        if (response != null) {
            // Only status 1 broadcasts. `count` is the size of the returned list, e.g. three
            // entries give 3, and other statuses send nothing.
            if (response.getStatus() == 1) {
                countUpdated = true;
                List countList = response.getData();
                Intent intent = new Intent();
                intent.setAction("messageStateChange");
                intent.putExtra("count", countList.size());
                getActivity().sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onError20(VolleyError error) {

    }

    @Override
    public void onDestroy() {
        // Dismissal is guarded so that an exception cannot stop super.onDestroy() from running.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(BaseObjectBean response) {
        if (response != null) {
            if (response.getStatus() == 1) {
                if (refreshing)
                    adapter.clearItems();
                PkGoodsObjectBean data = (PkGoodsObjectBean) response.getData();
                adapter.appendItems(data.getList());
                if (pageIndex == data.getMax_page())
                    loadMoreContainer.loadMoreFinish(false, false);
                else {
                    pageIndex += 1;
                    loadMoreContainer.loadMoreFinish(false, true);
                }
            } else {
                // A non-1 status leaves `pageIndex` unchanged, so the same page is requested
                // again.
                loadMoreContainer.loadMoreError(response.getStatus(),
                        response.getMessage());
            }
            finishLoading();
            updateLoadingState();
        }
    }

    @Override
    public void onError(VolleyError error) {
        updateLoadingState();
        loadMoreContainer.loadMoreError(0, "无法连接网络");
        finishLoading();
    }
}
