/*
 * Shows the user's commission summary and a paged list of invited friends, with pull-to-refresh,
 * load-more and withdrawal. onCreate reads the uid and requests page 1 before any view exists.
 * onActivityCreated then binds the views, the refresh and load-more handlers, and an adapter over
 * dataList. onSuccess writes the summary and adds or replaces rows. It moves pageIndex forward
 * only when a full page arrives. Status 8 clears the saved user data and opens the login screen.
 * showBindDialog and withdraw serve the listener classes that drive withdrawal.
 */
package com.jaldavo.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.adapter.CommissionAdapter;
import com.jaldavo.bean.CommissiondetailsBean;
import com.jaldavo.callback.CommissiondetailsCallback;
import com.jaldavo.request.InvitationListRequest;
import com.jaldavo.request.WithdrawPresenter;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FriendInvitationFragment extends BaseFragment implements CommissiondetailsCallback {

    InvitationListRequest presenter;
    private View rootView;
    String uid;
    ListView listView;
    TextView amountText;
    /**
     * Next page to request. It starts at 1 and grows only when a response brings at least 6 rows.
     */
    int pageIndex = 1;
    private TextView fatherCountText;
    private TextView grandCountText;
    private TextView totalMoneyText;
    private Context context;
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * When true, the next successful response clears the adapter before adding rows and closes the
     * refresh header. onSuccess and onError both reset it.
     */
    boolean refreshing = false;
    private CommissionAdapter adapter;
    /**
     * The adapter is built over this list, so the adapter's clear and addData change the rows it
     * shows.
     */
    private List<CommissiondetailsBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        presenter = new InvitationListRequest();
        uid = PreferenceUtil.getString(context, "uid");
        // The first page is requested here, ahead of onCreateView. Its response writes to views
        // that initViews binds.
        presenter.requestInvitationList(uid,(pageIndex)+"",this,getActivity());
     }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_friend, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound here because rootView is set by onCreateView, which runs before this.
        initViews();
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.list);
        amountText = (TextView) rootView.findViewById(R.id.tv_num);
        fatherCountText = (TextView) rootView.findViewById(R.id.ren_1);
        grandCountText = (TextView) rootView.findViewById(R.id.ren_2);
        totalMoneyText = (TextView) rootView.findViewById(R.id.yuan_1);
        rootView.findViewById(R.id.tv_jilu).setOnClickListener(new FriendInvitationRecordClickListener(this));
        rootView.findViewById(R.id.ll_invite).setOnClickListener(new FriendInvitationWithdrawClickListener(this));
        refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.refreshView);
        // The refresh header's last-update time is tracked per fragment object.
        refreshLayout.setLastUpdateTimeRelateObject(this);
        loadMoreContainer = (LoadMoreListViewContainer)rootView. findViewById(R.id.load_more_listView);
        loadMoreContainer.useDefaultFooter();
        // Load-more fires on its own as the list nears its end, calling the handler set on the
        // next line.
        loadMoreContainer.setAutoLoadMore(true);
        loadMoreContainer.setLoadMoreHandler(new FriendInvitationLoadMoreListener(this));
        refreshLayout.setPtrHandler(new FriendInvitationRefreshListener(this));
        adapter = new CommissionAdapter(context, dataList);
        listView.setAdapter(adapter);
    }


    @Override
    public void onSuccess(CommissiondetailsBean commissiondetailsBean) {
        // A non-null response whose status is not 8 updates the summary. Rows are added only when
        // the status is 1.
        if (commissiondetailsBean != null && commissiondetailsBean.getStatus() != 8) {
         // An empty money value shows as "0.00".
         if (TextUtils.isEmpty(commissiondetailsBean.getData().getInfo().getSum_invitation_money()))
                amountText.setText("0.00");
            else
                amountText.setText(commissiondetailsBean.getData().getInfo().getSum_invitation_money());
            fatherCountText.setText(commissiondetailsBean.getData().getInfo().getSum_invitation_father()+"人");
            grandCountText.setText(commissiondetailsBean.getData().getInfo().getSum_invitation_grand()+"人");
            totalMoneyText.setText(commissiondetailsBean.getData().getInfo().getSum_invitation()+"元");
            if (commissiondetailsBean.getStatus() == 1){
                if (refreshing)
                 adapter.clear();
                adapter.addData(commissiondetailsBean.getData().getList());
                // Fewer than 6 rows marks the last page. For example, 4 rows calls
                // loadMoreFinish(false,false) and pageIndex stays put. 6 rows moves pageIndex from
                // 1 to 2 and keeps load-more on.
                if (commissiondetailsBean.getData().getList().size() < 6){
                    loadMoreContainer.loadMoreFinish(false,false);
                }else {
                    ++ pageIndex;
                    loadMoreContainer.loadMoreFinish(false,true);
                }
            }
            if (refreshing)
                refreshLayout.refreshComplete();
            refreshing = false;
        }
        else if (commissiondetailsBean != null && commissiondetailsBean.getStatus() == 8){
            // status 8: clear the saved user data and open the login screen
            PreferenceUtil.clearUserInfo(getActivity());
            // The extra isNeedFinishActivity set to true is handed to LoginWindowActivity.
            Intent intent = new Intent(getActivity(), LoginWindowActivity.class);
            intent.putExtra("isNeedFinishActivity", true);
            startActivity(intent);
            // The login screen slides up while the current screen holds still.
            getActivity().overridePendingTransition(R.anim.down_up, R.anim.staticanim);
        }else {
            // A null response shows a zero balance.
            amountText.setText("0.00");
        }

    }

    @Override
    public void onError(VolleyError error) {
        if (refreshing)
            refreshLayout.refreshComplete();
        refreshing = false;
        // After an error, hasMore stays true so the user can trigger load-more again.
        loadMoreContainer.loadMoreFinish(false, true);
        }

    /**
     * The dialog text depends on alipay_status. "1" or "3" shows the amount from amountText and
     * the stored account. Any other value asks the user to bind an account first. The confirm
     * listener receives that status so it can choose its action.
     */
    final void showBindDialog(){
        final Dialog loaddialog = new Dialog(getActivity(), R.style.no_title_dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_1, null);
        TextView contentText = (TextView) view.findViewById(R.id.tv_content);
        final String alipayStatus = PreferenceUtil.getString(getActivity(),"alipay_status");
        if (!"1".equals(alipayStatus) && !"3".equals(alipayStatus)) {
            contentText.setText("您尚未绑定支付宝，前去绑定？");
        }else {
            contentText.setText("您即将提现佣金"+amountText.getText().toString()+"元到支付宝账户 "+PreferenceUtil.getStringOrDefault(getActivity(),"zhifubao",""));
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(new FriendInvitationDialogDismissListener(this, loaddialog));
        view.findViewById(R.id.tv_sure).setOnClickListener(new FriendInvitationAlipayDialogListener(this, loaddialog, alipayStatus));
        loaddialog.setContentView(view);
        // A cancel, for example with the back button, goes to its own listener, apart from the
        // dismiss on the cancel button.
        loaddialog.setOnCancelListener(new FriendInvitationCancelListener(this));
        loaddialog.setCancelable(true);
        loaddialog.show();
    }

    final void withdraw(){
        // The withdrawal sends the uid (empty if not stored) and the amount as shown, so the
        // amount is "0.00" when no data has loaded.
        final String uid = PreferenceUtil.getStringOrDefault(getActivity(), "uid", "");
        new WithdrawPresenter().withdraw(uid, amountText.getText().toString(), getActivity(), new FriendInvitationCardTransferCallback(this));
    }
}
