package com.jaldavo.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Class Delete Goods Dialog
 *
 */
public class DeleteGoodsDialog extends DialogFragment {
    /**
     * 删除的返回回调
     */

    DeleteConfirmCallback callback;

    /**
     * setCallback
     * @param callback
     */
    public void setCallback(DeleteConfirmCallback callback) {
        // Optional; without a callback the confirm button just calls dismiss().
        this.callback = callback;
    }

    /**
     * 设置回调
     */
    public interface DeleteConfirmCallback {
        void onConfirm();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The confirm listener calls the callback and then dismiss(), while cancel only calls dismiss().
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        builder
                .setMessage("你确认要删除商品吗？")
                .setPositiveButton("确定",new DeleteConfirmListener(this))
                .setNegativeButton("取消",new DeleteCancelListener(this));

        return builder.create();
    }
}
