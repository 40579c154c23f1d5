/*
 * Builds and shows the change-avatar choice dialog and launches the camera or the gallery for a
 * result. The item listener calls back into openCamera or openGallery by item index. The cancel
 * listener closes the dialog kept in a static field.
 */
package com.jaldavo.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 修改头像图标
 */
public class AvatarPickerDialogs {

    /**
     * Shared with the cancel listener; each showAvatarPicker call overwrites it.
     */
    static AlertDialog dialog;
    private static AlertDialog.Builder builder;
    /**
     * Order matters: index 0 opens the camera and index 1 opens the gallery.
     */
    private static String[] items = new String[]{"拍照", "相册"};
    /** The request codes under which the picture comes back to the activity's onActivityResult. */
    public static final int REQUEST_CAMERA = 1, REQUEST_GALLERY = 2;

    public static void showAvatarPicker(final Context context) {
        builder = new AlertDialog.Builder(context);
        builder.setTitle("修改头像：");

        builder.setItems(items, new AvatarPickerItemListener(context));

        builder.setNegativeButton("取消", new AvatarPickerCancelListener());

        dialog = builder.create();
        dialog.show();

    }


    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    static void openCamera(final Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }


    /**
     * 加载相册
     * @param context
     */
    static void openGallery(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE); // 只选择可打开的内容
        ((Activity) context).startActivityForResult(intent, REQUEST_GALLERY);
    }

}
