/*
 * Shows the PK rules in a styled dialog with a close icon and a dismiss button, both of which
 * close it. The dialog's window is sized to the full display.
 */
package com.jaldavo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;

/**
 * PK规则对话框
 * 无标题的dialog
 * 带关闭图标
 */
public class PkRuleDialog extends Dialog {

    private ImageView dismissIcon;
    private Button dismissButton;

    public PkRuleDialog(Context context) {
        super(context,R.style.no_title_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1.引入具体的Dialog的layout视图
        setContentView(R.layout.dialog_pk_rule);

        // These views exist only after setContentView, so the lookups must follow it.
        dismissIcon = (ImageView) findViewById(R.id.dialog_dismiss_icon);
        dismissButton = (Button) findViewById(R.id.dialog_dismiss_button);

        dismissIcon.setOnClickListener(new PkRuleCloseListener(this));
        dismissButton.setOnClickListener(new PkRuleOkListener(this));

        //2 设置具体的Dialog的参数
        fitWindowToScreen();

    }


    /**
     * 适应屏幕宽高
     */
    private void fitWindowToScreen() {
        // 设置窗口的高宽
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width and height are set to the default display's size in pixels, so the window fills
        // the screen.
        layoutParams.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 获取确定按钮的对象
     * @return
     */
    public TextView getDismissButton() {
        // Returns null until onCreate has run; the Button is returned as its TextView superclass.
        return dismissButton;
    }

}
