/*
 * Builds the invitation screen: it shows the user's invitation earnings and QR code, shares an
 * invite link and takes a friend's invitation code. onCreate makes both requesters. onCreateView
 * then inflates the layout and binds the views, reads the stored uid and wires the click
 * listeners. Only after that does it send the info request, whose onSuccess fills the summary
 * views. The invitation-code callbacks swap the code-entry form for a success panel that shows the
 * code. onActivityResult passes results on to the share SDK so the share flow can finish.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.InvitationCodeBean;
import com.jaldavo.bean.UserInvitationBean;
import com.jaldavo.callback.InvitationCodeCallback;
import com.jaldavo.callback.InvitationCodeLoadCallback;
import com.jaldavo.callback.UserInvitationCallback;
import com.jaldavo.request.InvitationCodeRequester;
import com.jaldavo.request.InvitationInfoRequest;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;

public class CommissiondetailsFragment extends BaseFragment implements UserInvitationCallback, InvitationCodeCallback,InvitationCodeLoadCallback {
    private View rootView;
    private TextView tipText;
    private LinearLayout inviteLayout;
    private TextView newUserButton;
    private InvitationInfoRequest presenter;
    InvitationCodeRequester dataModel;
    private ImageLoader imageLoader;
    private NetworkImageView qrImage;
    private TextView moneyText;
    private TextView inviteCountText;
    private TextView scoleText;
    private TextView inviteCodeText;
    private TextView scole2Text;
    private ImageView closeImage;
    EditText passwordEdit;
    private TextView okButton;
    private LinearLayout headerLayout;
    private LinearLayout contentLayout;
    private TextView oneText;
    private TextView twoText;
    RelativeLayout slayerLayout;
    private ImageView checkImage;
    private TextView successText;
    private LinearLayout codeLayout;
    private TextView codeText;
    String uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requesters are made here, before onCreateView, so initViews can send the info
        // request at once.
        presenter = new InvitationInfoRequest();
        dataModel = new InvitationCodeRequester();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_commiss, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void initViews() {
        imageLoader = ImageLoaderUtil.getImageLoader();
        inviteLayout = (LinearLayout) rootView.findViewById(R.id.ln_invite);
        qrImage = (NetworkImageView) rootView.findViewById(R.id.produceEwm);
        // The share image is decoded from the logo resource each time the view is built, and
        // onDestroy drops the reference.
        shareImage = new UMImage(getActivity(), BitmapFactory.decodeResource(getResources(),R.mipmap.logo_share));
        // The same uid feeds both the share link and the info request below.
        uid = PreferenceUtil.getString(getActivity(), "uid");
        // The uid is appended as the codeId query value, so uid "42" yields a link ending in
        // codeId=42.
        final String user_code = "http://www.shop.example/index.php/api/wapwxlogin?codeId="+uid;
        inviteLayout.setOnClickListener(new CommissiondetailsShareClickListener(this, user_code));
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ln_content);
        slayerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_slayer);
        checkImage = (ImageView) rootView.findViewById(R.id.im_duihao);
        successText = (TextView) rootView.findViewById(R.id.tv_tjcg);
        codeLayout = (LinearLayout) rootView.findViewById(R.id.ln_yqm);
        moneyText = (TextView) rootView.findViewById(R.id.tv_fives);
        inviteCountText = (TextView) rootView.findViewById(R.id.tv_zero);
        scoleText = (TextView) rootView.findViewById(R.id.textView18);
        scole2Text = (TextView) rootView.findViewById(R.id.text1);
        inviteCodeText = (TextView) rootView.findViewById(R.id.textView17);
        newUserButton = (TextView) rootView.findViewById(R.id.btn_new_yh);
        closeImage = (ImageView) rootView.findViewById(R.id.img_close);
        // The close, confirm and share listeners each receive this fragment. They can reach its
        // package-private fields such as passwordEdit and shareImage.
        closeImage.setOnClickListener(new CommissiondetailsHideClickListener(this));
        passwordEdit = (EditText) rootView.findViewById(R.id.et_password);
        okButton = (TextView) rootView.findViewById(R.id.btn_ok);
        oneText = (TextView) rootView.findViewById(R.id.tv_one);
        twoText = (TextView) rootView.findViewById(R.id.tv_two);
        codeText = (TextView) rootView.findViewById(R.id.tv_num_ber);
        okButton.setOnClickListener(new CommissiondetailsQueryClickListener(this));
        // The request is sent last so that onSuccess can fill every view bound above.
        presenter.fetchInvitationInfo(uid,this,getActivity());
    }


    @Override
    public void onSuccess(UserInvitationBean userInvitationBean) {
        // A null bean leaves every view unchanged. A non-null bean is expected to carry non-null
        // data.
        if (userInvitationBean!=null)
        {
            // The amount is shown as is with the yuan suffix, so 12.5 becomes "12.5元".
            moneyText.setText(userInvitationBean.getData().getSum_invitation_money()+"元");
            inviteCountText.setText("已经成功邀请"+userInvitationBean.getData().getSum_invitation()+"人");
            scoleText.setText(userInvitationBean.getData().getScole()+"%");
            scole2Text.setText(userInvitationBean.getData().getScole2()+"%");
            // With no phone, the label ends in a full-width colon. Otherwise the phone follows
            // "邀请码" with no separator.
            if (TextUtils.isEmpty(userInvitationBean.getData().getUser_phone())){
                inviteCodeText.setText("邀请码：");
            }else {
                inviteCodeText.setText("邀请码"+userInvitationBean.getData().getUser_phone());
            }
            // Only new_man == 1 shows the new-user button and attaches its listener. Any other
            // value hides it.
            if (userInvitationBean.getData().getNew_man()==1){
                newUserButton.setVisibility(View.VISIBLE);
                newUserButton.setOnClickListener(new CommissiondetailsLoadClickListener(this));
            }else {
                newUserButton.setVisibility(View.GONE);
            }
            // The QR image is loaded from the user_code URL through the shared Volley ImageLoader.
            qrImage.setImageUrl(userInvitationBean.getData().getUser_code(),imageLoader);
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
    /**
     * These fields sit below the methods but are set at construction, so they already exist before
     * onCreate runs.
     */
    UMShareListener shareListener = new CommissiondetailsShareListener(this);
    private ShareBoardlistener shareBoardListener = new CommissiondetailsShareBoardListener(this);
    UMImage shareImage;
    @Override
    public void onDestroy() {
        super.onDestroy();
        shareImage = null;
    }

    @Override
    public void onInvitationCodeLoaded(InvitationCodeBean invitationCodeBean) {
        if (invitationCodeBean != null)
        {
            // Only status 2 reaches the success panel. Any other status leaves the entry form as
            // it is.
            if (invitationCodeBean.getStatus() != 1 && invitationCodeBean.getStatus() == 2){
                checkImage.setVisibility(View.VISIBLE);
                successText.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.VISIBLE);
               passwordEdit.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
                oneText.setVisibility(View.GONE);
                twoText.setVisibility(View.GONE);
                // Concatenating with "" turns the data into text, so 123 shows as "123" and null
                // shows as "null".
                codeText .setText(""+invitationCodeBean.getData());
            }
        }
    }

    @Override
    public void onInvitationCodeError(VolleyError error) {
            }

    @Override
    public void onInvitationCodeSubmitted(InvitationCodeBean invitationCodeBean) {

        if (invitationCodeBean != null)
        {
            // Status 1 means the submitted code was accepted. Any other status shows the server's
            // message as a toast.
            if (invitationCodeBean.getStatus() == 1){
                checkImage.setVisibility(View.VISIBLE);
                successText.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.VISIBLE);
                passwordEdit.setVisibility(View.GONE);
                okButton.setVisibility(View.GONE);
                oneText.setVisibility(View.GONE);
                twoText.setVisibility(View.GONE);
                codeText .setText(""+invitationCodeBean.getData());

            } else{
               ToastUtil.show(getActivity(),invitationCodeBean.getMessage());
            }

        }
    }

    @Override
    public void onInvitationCodeSubmitError(VolleyError error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK gets the outcome of the share
        // activity it started.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


}
