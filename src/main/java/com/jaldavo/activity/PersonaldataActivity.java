/*
 * Shows and edits the signed-in user's profile. onResume reloads the name, ID, phone and avatar
 * from stored preferences each time the screen shows, so changes made on the screens it opens
 * appear on return. A new nickname goes through ModUsernameRequest and is saved locally only on a
 * status-1 reply. A new avatar comes from the camera or the gallery, is shown at once, then
 * compressed and uploaded as a form post. Both requests send the uid read in onResume.
 */
package com.jaldavo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.jaldavo.R;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.callback.ModUsernameCallback;
import com.jaldavo.newapk.activity.SetPhoneNumActivity;
import com.jaldavo.request.BaseRequest;
import com.jaldavo.request.ModUsernameRequest;
import com.jaldavo.util.ImageLoaderUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.circleimageview.CircleImageView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 个人资料: avatar, nickname, ID and phone, and the way to the QR code, friends' rebates and
 * delivery addresses.
 */
public class PersonaldataActivity extends LoadingActivity implements View.OnClickListener, ModUsernameCallback {

    /** The avatar dialog (拍照 / 相册); its cancel button dismisses it. */
    static AlertDialog photoDialog;
    /**
     * Request codes for the avatar picture; onActivityResult treats any code other than the camera
     * code as a gallery result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private CircleImageView headImage;
    private EditText usernameInput;
    private TextView idText, mobileText;
    /**
     * username holds the name sent in the last change request, so the reply can save that exact
     * value.
     */
    private String uid, username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata);
        headImage = (CircleImageView) findViewById(R.id.btn_usericon);
        usernameInput = (EditText) findViewById(R.id.et_username);
        idText = (TextView) findViewById(R.id.id_tv);
        mobileText = (TextView) findViewById(R.id.tv_mobile);
        // Every row and button shares one click handler, which tells them apart by id.
        int[] ids = {R.id.btn_back, R.id.btn_usericon, R.id.tv_mod_username, R.id.tv_mobile, R.id.tv_qrcode,
                R.id.tv_friend, R.id.tv_address};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a new login or phone binding shows when the
        // user comes back.
        uid = PreferenceUtil.get(this, "uid");
        usernameInput.setText(PreferenceUtil.get(this, "username"));
        idText.setText("ID:" + uid);
        String mobile = PreferenceUtil.get(this, "mobile");
        // An empty or missing mobile shows 未绑定.
        mobileText.setText("手机号：" + (TextUtils.isEmpty(mobile) ? "未绑定" : mobile));
        String imageUrl = PreferenceUtil.get(this, "headImage");
        if (!TextUtils.isEmpty(imageUrl)) {
            // Volley loads the URL into the circle view and shows the default icon while loading
            // and on failure. With no stored URL, the layout's image stays.
            ImageLoaderUtil.getImageLoader().get(imageUrl, ImageLoader.getImageListener(headImage,
                    R.mipmap.user_icon_default, R.mipmap.user_icon_default));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_usericon:
                photoDialog = new AlertDialog.Builder(this).setTitle("修改头像：")
                        .setItems(new String[]{"拍照", "相册"}, new PersonaldataPhotoDialogListener(this))
                        .setNegativeButton("取消", new PersonaldataCancelListener(this)).create();
                photoDialog.show();
                break;
            case R.id.tv_mod_username:
                username = usernameInput.getText().toString().trim();
                // Trimmed first, so a blank or all-space name is rejected before any request.
                if (username.isEmpty()) {
                    ToastUtil.show(this, "昵称不能为空");
                    return;
                }
                // Sends the uid from onResume and the stored secret_uid; the reply comes to
                // onSuccess or onError below.
                new ModUsernameRequest().modUsername(uid, username, PreferenceUtil.get(this, "secret_uid"), this, this);
                break;
            case R.id.tv_mobile:
                startActivity(new Intent(this, SetPhoneNumActivity.class));
                break;
            case R.id.tv_qrcode:
                startActivity(new Intent(this, PersonaldataQrCodeActivity.class));
                break;
            case R.id.tv_friend:
                startActivity(new Intent(this, PersonaldataFriendActivity.class));
                break;
            case R.id.tv_address:
                startActivity(new Intent(this, PersonaldataAddAddressActivity.class));
                break;
        }
    }

    void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // CATEGORY_OPENABLE limits the choice to content that openInputStream can read.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Decodes the picked picture and closes the stream even when decoding throws; the null check
     * covers a provider that gives no stream.
     */
    private Bitmap decodeGallery(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /** The taken or picked picture is shown and uploaded; the reply stores the new avatar URL. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // Camera results carry a small bitmap in the "data" extra; gallery results carry a URI
            // that is decoded in full.
            Bitmap bitmap = requestCode == REQUEST_CAMERA ? (Bitmap) data.getExtras().get("data")
                    : decodeGallery(data.getData());
            // Shown before the upload, so the new avatar appears even if the upload fails.
            headImage.setImageBitmap(bitmap);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Re-encoded as JPEG at quality 90 into memory; the bytes are posted as the file part
            // named head.jpg.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            RequestParams params = new RequestParams();
            params.put("uid", uid);
            params.put("secret_uid", PreferenceUtil.get(this, "secret_uid"));
            params.put("file", new ByteArrayInputStream(out.toByteArray()), "head.jpg");
            new AsyncHttpClient().post(new UploadUrl().build(), params, new PersonaldataHeadImageHandler(this));
        } catch (Exception e) {
            // Any failure, such as missing extras or an undecodable picture, ends with this toast
            // and no upload.
            ToastUtil.show(this, "读取图片失败");
        }
    }

    /**
     * Extends BaseRequest only to build the upload address from its baseUrl and common query
     * parameters.
     */
    private class UploadUrl extends BaseRequest {
        String build() {
            return baseUrl + "member/do_upload_touimg?" + getCommonParams(PersonaldataActivity.this);
        }
    }

    /** Reply to the nickname change. */
    @Override
    public void onSuccess(BaseObjectBean bean) {
        // Only a status-1 reply saves the name, so after a refusal onResume keeps showing the old
        // one.
        if (bean != null && bean.getStatus() == 1) {
            PreferenceUtil.put(this, "username", username);
            ToastUtil.show(this, "昵称修改成功");
        } else if (bean != null) {
            // A refusal shows the server's message; a null reply shows nothing.
            ToastUtil.show(this, bean.getMessage());
        }
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtil.show(this, "昵称修改失败");
    }
}
