/*
 * Shows the friend rebate summary for the user whose uid is stored in preferences. On creation it
 * binds an empty reward list to the list view, reads the uid and asks FriendshipRequest for the
 * data, with this activity as the callback. onSuccess fills either the reward rows or the
 * empty-text view, then writes the per-level friend counts and scores plus their total. The
 * refresh icon and the error view's reload both repeat the same request, so userId and
 * friendRequest must be set by initData before either can fire.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.RewardDetailAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonalDataFriendBean;
import com.jaldavo.bean.PersonalDataFriendRewardBean;
import com.jaldavo.bean.PersonalDataFriendsBean;
import com.jaldavo.bean.PersonalDataScaleOneBean;
import com.jaldavo.bean.PersonalDataScaleThreeBean;
import com.jaldavo.bean.PersonalDataScaleTwoBean;
import com.jaldavo.callback.FriendshipCallback;
import com.jaldavo.request.FriendshipRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.NetErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心：好友返利界面
 */

public class PersonaldataFriendActivity extends LoadingActivity implements FriendshipCallback, NetErrorView.OnReloadListener {


    private Button shareButton;
    private ListView friendListView;
    private FriendshipRequest friendRequest;
    private ImageView backButton;
    private ImageView refreshButton;
    private TextView inviteMoreView,emptyView;
    private RelativeLayout rebateLayout,moreLayout,questionLayout;
    private TextView totalScoreView;
    private TextView levelOneView,levelTwoView,levelThreeView;
    private TextView scoreLevelOneView,scoreLevelTwoView,scoreLevelThreeView;
    private String userId;
    /**
     * Static, so it is shared by every instance of this activity; initData replaces it with a
     * fresh empty list and onSuccess replaces it again with the list from the response.
     */
    private static List<PersonalDataFriendRewardBean> rewardList;
    private RewardDetailAdapter rewardAdapter;
    private PersonalDataFriendsBean friendsData;
    private PersonalDataFriendBean friendData;
    private PersonalDataScaleOneBean levelOneData;
    private PersonalDataScaleTwoBean levelTwoData;
    private PersonalDataScaleThreeBean levelThreeData;
    private NetErrorView errorView;

    /**
     * initViews must run before initData, since initData attaches the adapter to friendListView
     * and starts the request whose callback writes into the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata_friend);
        ActivityUtil.init(this);
        initViews();
        initData();
    }

    /**
     * The adapter starts over an empty list; rows from the server are later added through
     * appendRewards in onSuccess.
     */
    private void initData() {
        friendsData = new PersonalDataFriendsBean();
        rewardList = new ArrayList<>();
        rewardAdapter = new RewardDetailAdapter(this,rewardList);
        friendListView.setAdapter(rewardAdapter);
        // The uid read once here is reused by both the refresh icon and onReload.
        userId = PreferenceUtil.getString(getApplicationContext(),"uid");
        friendRequest = new FriendshipRequest();
        friendRequest.getFriendship(userId,this,this);

    }

    /**
     * Looks up the widgets by id and registers this activity with the error view, so its reload
     * action calls onReload.
     */
    private void initViews() {
        shareButton = (Button) findViewById(R.id.btn_share);
        friendListView = (ListView) findViewById(R.id.listview_friend);
        refreshButton = (ImageView)findViewById(R.id.iv_refresh);
        backButton = (ImageView) findViewById(R.id.iv_invitecode_back);
        inviteMoreView = (TextView)findViewById(R.id.tv_invitefriends_more);
        emptyView = (TextView)findViewById(R.id.textView_show);
        rebateLayout = (RelativeLayout)findViewById(R.id.rl_friendrebate);
        moreLayout = (RelativeLayout)findViewById(R.id.rl_friendmore);
        questionLayout = (RelativeLayout)findViewById(R.id.rl_friend_question);
        totalScoreView = (TextView)findViewById(R.id.tv_friend_totalscore);
        scoreLevelOneView = (TextView)findViewById(R.id.tv_friend_score_levelone);
        scoreLevelTwoView = (TextView)findViewById(R.id.tv_friend_score_leveltwo);
        scoreLevelThreeView = (TextView)findViewById(R.id.tv_friend_score_levelthree);
        levelOneView = (TextView)findViewById(R.id.tv_friend_levelone);
        levelTwoView = (TextView)findViewById(R.id.tv_friend_leveltwo);
        levelThreeView = (TextView)findViewById(R.id.tv_friend_levelthree);
        errorView = (NetErrorView)findViewById(R.id.netErrorView);
        errorView.setOnReloadListener(this);
    }

    /**
     * Routes taps by view id; a null view or an id not listed here does nothing.
     */
    public void onClick(View view) {
        if (view != null){
            switch (view.getId()){
                case R.id.iv_invitecode_back:
                    finish();
                    break;
                case R.id.tv_invitefriends_more:
                    startActivity(new Intent(this, InviteFriendMoreActivity.class));
                    break;
                case R.id.rl_friendrebate:
                    startActivity(new Intent(this, FriendRebateActivity.class));
                    break;
                case R.id.rl_friendmore:
                    startActivity(new Intent(this, FriendStrategyActivity.class));
                    break;
                case R.id.iv_refresh:
                    // Refresh shows the error view, empties the adapter's rows, then re-requests;
                    // onSuccess hides the error view again once a non-null bean arrives.
                    errorView.setVisibility(View.VISIBLE);
                    rewardAdapter.clearRewards(rewardList);
                    friendRequest.getFriendship(userId,PersonaldataFriendActivity.this,PersonaldataFriendActivity.this);
                    break;

            }
        }
    }

    /**
     * A null bean shows the error view. Status 1 means there is data to render. Any other status
     * only shows a toast and leaves the current views as they are.
     */
    @Override
    public void onSuccess(BaseObjectBean bean) {
        if (bean != null){
            errorView.setVisibility(View.GONE);
           if (bean.getStatus() == 1){
               friendData = (PersonalDataFriendBean) bean.getData();
               rewardList = friendData.getReward();
               // An empty reward list swaps the ListView for the empty-text view; otherwise the
               // rows are appended to the adapter and the list is shown.
               if (rewardList.size() == 0){
                   friendListView.setVisibility(View.GONE);
                   emptyView.setVisibility(View.VISIBLE);
               }else {
                   friendListView.setVisibility(View.VISIBLE);
                   emptyView.setVisibility(View.GONE);
                   rewardAdapter.appendRewards(rewardList);
               }
               friendsData = friendData.getFriends();
               levelOneData = friendsData.getOne();
               // Concatenating with an empty string turns the count into a String for the
               // TextView.
               levelOneView.setText(""+levelOneData.getNum());
               scoreLevelOneView.setText(""+levelOneData.getJifen());
               levelTwoData = friendsData.getTwo();
               levelTwoView.setText(""+levelTwoData.getNum());
               scoreLevelTwoView.setText(""+levelTwoData.getJifen());
               levelThreeData = friendsData.getThree();
               levelThreeView.setText(""+levelThreeData.getNum());
               scoreLevelThreeView.setText(""+levelThreeData.getJifen());
               // The total is the sum of the three level scores; for example, scores of 10, 20 and
               // 5 show as 35.
               totalScoreView.setText(""+(levelOneData.getJifen()+levelTwoData.getJifen()+ levelThreeData.getJifen()));
           }else{
               ToastUtil.show(this,"暂时没有数据显示");
           }
        }else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    /**
     * Called by NetErrorView's reload; unlike the refresh icon it sends the request without
     * clearing the adapter first.
     */
    @Override
    public void onReload() {
            friendRequest.getFriendship(userId,PersonaldataFriendActivity.this,PersonaldataFriendActivity.this);
    }
}
