/*
 * Shows the new-user guide popup over an activity by inflating its layout, supplying the view to
 * animate and wiring its close and go buttons. The go button records an analytics event, opens
 * registration and dismisses the popup, while close only dismisses. getContentView must run before
 * getAnimaView and before the listener binding, since both read the view it stores.
 */
package com.jaldavo.customview.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jaldavo.R;
import com.jaldavo.activity.RegisterActivity;
import com.umeng.analytics.MobclickAgent;

public class NewHandPopup extends BasePopup implements View.OnClickListener {
    /**
     * Holds the parent context passed second, not the Activity; it is used for analytics and to
     * start the registration screen.
     */
    private Context context;        //上下文
    /**
     * Has no initializer, so a value stored while the superclass constructor runs is not reset
     * afterwards.
     */
    private View contentView;       //显示的布局view
    public NewHandPopup(final Activity context,final Context parent) {
        super(context,parent);
        this.context = parent;
        // Attaches listeners only if contentView is already inflated; while it is still null, no
        // button responds.
        bindClickListeners();  // 绑定点击事件
    }


    @Override
    protected Animation createAnimation() {
        return getDefaultAnimation();
    }

    @Override
    protected View createBackground() {
        return null;
    }

    /**
     * 返回显示界面View
     * @return
     */
    @Override
    public View getContentView() {
        // Each call inflates a fresh layout and replaces contentView.
        contentView= LayoutInflater.from(this.hostContext).inflate(R.layout.popup_normal, null);
        return contentView;
    }

    /**
     * 返回动画显示View
     * @return
     */
    @Override
    public View getAnimaView() {
        return contentView.findViewById(R.id.popup_anima);
    }




    /**
     * 绑定关闭窗口和其他点击事件
     */
    private void bindClickListeners() {
        if(contentView!=null) {
            contentView.findViewById(R.id.close_yuan).setOnClickListener(this);
            contentView.findViewById(R.id.im_go).setOnClickListener(this);
        }
    }

    /**
     * 监听事件处理
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.im_go:
                //埋点，新手引导
                MobclickAgent.onEvent(context,"XinshouClick");
                Intent register_intent = new Intent(context, RegisterActivity.class);
                register_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(register_intent);
                dismiss();  // 关闭Popup 窗口
                break;
            case R.id.close_yuan:
                dismiss();
                break;
        }

    }
}
