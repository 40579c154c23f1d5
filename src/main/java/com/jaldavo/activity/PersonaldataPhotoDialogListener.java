/*
 * Handles the photo-source dialog on the profile screen. Item 0 opens the camera and shows a
 * toast, item 1 opens the gallery, and other indexes do nothing.
 */
package com.jaldavo.activity;

import android.content.DialogInterface;

import com.jaldavo.util.ToastUtil;

/**
 * 选择图片
 *
 */
class PersonaldataPhotoDialogListener implements DialogInterface.OnClickListener {
	final PersonaldataActivity activity;

	PersonaldataPhotoDialogListener(PersonaldataActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case 0:
				activity.openCamera();
				ToastUtil.show(activity, "准备拍照");
				break;
			case 1:
				activity.openGallery();
				break;
		}
	}
}
