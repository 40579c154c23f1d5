/*
 * Creates a loading dialog with an animated image and a line of tip text, then shows and closes it
 * through helpers that do nothing when given null. The dialog is created non-cancelable, but
 * showLoadingDialog makes it cancelable. After showing, the back key can close it while touches
 * outside it cannot.
 */
package com.jaldavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavo.R;

/**
 * 加载的Dialog
 */
public class LoadingDialogs {

    /**
     * 加载的Dialog
     * @return
     */
    public static Dialog createLoadingDialog(Context context, String tip) {

        // 引入外部布局资源文件
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog,null);

        // 引入内部布局资源文件
        RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.dialog_view);
        // The image and text views are looked up in the full inflated view, while only the inner
        // dialog_view layout becomes the dialog's content.
        ImageView img = (ImageView) view.findViewById(R.id.img);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);

        // 装载 加载时动画效果
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.dialog_loading);

        // The animation starts at creation, before the dialog is shown.
        img.startAnimation(animation);
        tipTextView.setText(tip);

        // 创建自定义样式的 Dialog 对象
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // 设置不可取消
        loadingDialog.setCancelable(false);

        // 设置复用的界面
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));

        // Returned unshown; pass it to showLoadingDialog.
        return loadingDialog;

    }

    /**
     * 显示Progressdialog
     * @param progressdialog
     */
    public static void showLoadingDialog(Dialog progressdialog) {
        if(progressdialog!=null) {
            // Overrides the non-cancelable setting made in createLoadingDialog.
            progressdialog.setCancelable(true);
            progressdialog.setCanceledOnTouchOutside(false);
            progressdialog.show();
        }
    }

    /**
     * Dismiss Dialog
     * @param progressDialog
     */
    public static void dismissLoadingDialog(Dialog progressDialog) {
        if(progressDialog !=null) {
            // cancel() also notifies any cancel listener before the dialog is dismissed.
            progressDialog.cancel();
        }
    }

}
