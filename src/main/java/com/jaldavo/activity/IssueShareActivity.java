/*
 * Collects a share post for a won issue. The issue lines come from the launching extras. Pictures
 * are added one at a time through a camera-or-gallery dialog; each is saved as a JPEG in the cache
 * directory and added to both the static shareImages list and the thumbnail row. Submitting
 * requires text, then sends the extras, title, text and every listed picture as one multipart post
 * with AsyncHttpClient. Camera results return under request codes 1 to 4 and gallery results under
 * 100, and onActivityResult tells them apart only by that code.
 */
package com.jaldavo.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.util.ToastUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表晒单: a title, a text and up to four pictures (camera or gallery) about a won issue, posted
 * as a form to member/do_shaidan.
 */
public class IssueShareActivity extends LoadingActivity implements View.OnClickListener {
	/** At most this many pictures; picking the last one shows the tip. */
	private static final int MAX_IMAGES = 4;
	/**
	 * Above the camera codes 1 to 4, so the two kinds of result never share a code.
	 */
	private static final int REQUEST_GALLERY = 100;

	/**
	 * The picture dialog shown last; each add builds a new one.
	 */
	static AlertDialog shareDialog;
	/**
	 * Static, so it outlives this screen. onCreate clears it so pictures from an earlier post are
	 * not sent again.
	 */
	static List<File> shareImages = new ArrayList<>();

	View tipView;
	private EditText titleEdit;
	private EditText contentEdit;
	private LinearLayout imagesLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_issue_share);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.tv_issue_goods)).setText("第" + intent.getStringExtra("qishu") + "期 "
				+ intent.getStringExtra("goodstitle"));
		((TextView) findViewById(R.id.tv_issue_luck)).setText("幸运号码：" + intent.getStringExtra("lucknumber")
				+ "  参与人次：" + intent.getStringExtra("gonumber") + "\n揭晓时间：" + intent.getStringExtra("endtime"));
		titleEdit = (EditText) findViewById(R.id.et_issue_title);
		contentEdit = (EditText) findViewById(R.id.et_issue_content);
		imagesLayout = (LinearLayout) findViewById(R.id.ll_issue_images);
		tipView = findViewById(R.id.tv_issue_tip);
		findViewById(R.id.iv_issue_back).setOnClickListener(this);
		findViewById(R.id.btn_issue_add_image).setOnClickListener(this);
		findViewById(R.id.btn_issue_submit).setOnClickListener(this);
		// Cleared after the views are found. The thumbnail row also starts empty, so the list and
		// the row stay in step.
		shareImages.clear();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_issue_back:
			onBackPressed();
			break;
		case R.id.btn_issue_add_image:
			// With four pictures already listed, the dialog is not shown; a fifth add only gets
			// the toast.
			if (shareImages.size() >= MAX_IMAGES) {
				ToastUtil.show(this, "最多上传" + MAX_IMAGES + "张图片");
				break;
			}
			// size()+1 is the next picture's place: with two pictures listed, the listener gets 3.
			shareDialog = new AlertDialog.Builder(this).setTitle("选择图片")
					.setItems(new String[]{"拍照", "从相册选择"}, new IssueShareItemClickListener(this, shareImages.size() + 1))
					.setNegativeButton("取消", new IssueShareDismissListener(this)).create();
			shareDialog.show();
			break;
		case R.id.btn_issue_submit:
			submit();
			break;
		}
	}

	/**
	 * Asks before leaving, since the text and pictures are lost.
	 */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this).setMessage("放弃本次晒单吗？")
				.setPositiveButton("退出", new IssueShareExitListener(this))
				.setNegativeButton("继续晒单", new IssueShareNoopListener(this)).show();
	}

	/**
	 * Takes a picture; the request code is the picture's place in the list (1 to 4).
	 */
	static void openCamera(IssueShareActivity activity, int actionType) {
		activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), actionType);
	}

	/**
	 * Results under REQUEST_GALLERY are read as a content URI and copied into a new cache file.
	 */
	void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty result adds nothing and creates no file.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// The time-stamped name gives each picture its own file in the cache directory.
		File file = new File(getCacheDir(), "share" + System.currentTimeMillis() + ".jpg");
		try {
			if (requestCode == REQUEST_GALLERY) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				// Copies 8 KB at a time until read returns no more bytes.
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				in.close();
				out.close();
			} else {
				// The camera hands back a small picture in the "data" extra.
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");
				OutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
			}
		} catch (IOException | RuntimeException e) {
			// Any read or stream failure, including missing camera extras, shows the toast and
			// adds no picture.
			ToastUtil.show(this, "图片读取失败");
			return;
		}
		// Only reached after the file was fully written.
		addImage(file);
	}

	private void addImage(File file) {
		shareImages.add(file);
		ImageView imageView = new ImageView(this);
		// 72 dp in pixels: at density 3.0 that is 216 px square.
		int size = (int) (72 * getResources().getDisplayMetrics().density);
		imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
		imagesLayout.addView(imageView);
	}

	private void submit() {
		String content = contentEdit.getText().toString().trim();
		// The text is required; the title may be empty.
		if (TextUtils.isEmpty(content)) {
			ToastUtil.show(this, "请填写晒单内容");
			return;
		}
		Intent intent = getIntent();
		RequestParams params = new RequestParams();
		// The issue and user fields are copied from the launching extras under the same keys.
		for (String key : new String[]{"uid", "shopid", "shopsid", "qishu", "goodstitle", "lucknumber", "endtime", "gonumber"}) {
			params.put(key, intent.getStringExtra(key));
		}
		params.put("title", titleEdit.getText().toString().trim());
		params.put("content", content);
		try {
			// Pictures are sent as image0, image1 and so on, in the order they were added.
			for (int i = 0; i < shareImages.size(); i++) {
				params.put("image" + i, shareImages.get(i));
			}
		} catch (FileNotFoundException e) {
			// Thrown when a listed file cannot be read; nothing is sent in that case.
			ToastUtil.show(this, "图片读取失败");
			return;
		}
		new AsyncHttpClient().post(new ShareUrl().build(), params, new IssueShareResponseHandler(this));
	}

	/**
	 * Extends BaseRequest only to build the post address from its baseUrl and common query
	 * parameters.
	 */
	private class ShareUrl extends com.jaldavo.request.BaseRequest {
		String build() {
			return baseUrl + "member/do_shaidan?" + getCommonParams(IssueShareActivity.this);
		}
	}
}
