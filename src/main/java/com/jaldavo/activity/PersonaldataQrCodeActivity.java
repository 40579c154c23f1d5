/*
 * Shows the user's QR code. onCreate reads the stored uid, sets up the views and requests the
 * invitation info. onSuccess then loads the image URL returned as user_code into the
 * NetworkImageView through the shared Volley ImageLoader, and the back icon finishes the activity.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jaldavo.R;
import com.jaldavo.bean.UserInvitationBean;
import com.jaldavo.callback.UserInvitationCallback;
import com.jaldavo.request.InvitationInfoRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;

/**
 *  个人中心：我的二维码
 */

public class PersonaldataQrCodeActivity extends LoadingActivity implements UserInvitationCallback {

    private NetworkImageView qrCodeImage,image;
    private ImageView backButton;

    /**
     * Shared loader from ImageLoaderUtil; NetworkImageView needs it to fetch and cache the image.
     */
    private ImageLoader imageLoader;
    private InvitationInfoRequest qrCodeRequest;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata_qr_code);
        imageLoader = ImageLoaderUtil.getImageLoader();
        qrCodeRequest = new InvitationInfoRequest();
        userId = PreferenceUtil.getString(PersonaldataQrCodeActivity.this,"uid");
        ActivityUtil.init(this);
        initViews();
        // Sent after initViews so that qrCodeImage is already assigned when the response is
        // handled.
        qrCodeRequest.fetchInvitationInfo(userId,PersonaldataQrCodeActivity.this,PersonaldataQrCodeActivity.this);
    }

    private void initViews() {
        qrCodeImage = (NetworkImageView) findViewById(R.id.image);
        backButton = (ImageView) findViewById(R.id.iv_qrcode_back);
        backButton.setOnClickListener(new BackClickListener(this));
    }


    /**
     * A null response is ignored; otherwise the data's user_code field is used directly as the
     * image URL.
     */
    @Override
    public void onSuccess(UserInvitationBean userInvitationBean) {
        if (userInvitationBean != null){
            qrCodeImage.setImageUrl(userInvitationBean.getData().getUser_code(),imageLoader);
        }
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    /**
     * Finishes on the back icon's id; a null view or any other id is ignored.
     */
    public void onClick(View view) {
        if (view != null){
            switch (view.getId()){
                case R.id.iv_qrcode_back:
                    finish();
                    break;
            }
        }
    }
}
