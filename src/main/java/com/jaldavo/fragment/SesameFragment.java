/*
 * Drives a password entry screen that, on a successful response, swaps to a countdown panel
 * showing a title, subtitle and remaining time. onCreateView only inflates the layout;
 * onActivityCreated then finds the views, creates the presenter and helper, and attaches the
 * listeners, so the view fields stay null until it runs. Results arrive through the
 * SesameSeedsCallback methods onSuccess and onError.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.SesameSeedsActivity;
import com.jaldavo.bean.SesameSeedsBean;
import com.jaldavo.callback.SesameSeedsCallback;
import com.jaldavo.request.SesamePresenter;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.SesameHelper;
import com.jaldavo.util.ToastUtil;

public class SesameFragment extends Fragment implements SesameSeedsCallback {
    SesamePresenter presenter;
    EditText passwordEdit;
    private View rootView;
    private RelativeLayout inputLayout;
    String uid;
    private ImageView backImage;
    private ImageView backImage1;
    private LinearLayout downLayout;
    private RelativeLayout countdownLayout;
    private TextView twoText;
    private TextView threeText;
    private CountdownView countdownView;
    private Button jumpButton;
    TextView titleText;
    TextView subtitleText;
    private SesameHelper helper;

    TextView hintText;
    TextView errorText;
    long days = 0;
    long hours = 0;
    long minutes = 0;
    long seconds = 0;

    /**
     * Built during field initialization, before any views exist; it is attached to the password
     * field only in onActivityCreated.
     */
    View.OnKeyListener keyListener = new SesameEnterKeyListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_a, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PreferenceUtil.get(getActivity(), "uid");
        passwordEdit = (EditText) rootView.findViewById(R.id.et_password);

        presenter = new SesamePresenter();

        TextView submit = (TextView) rootView.findViewById(R.id.pwd_ok_text_view);
        submit.setOnClickListener(new SesameSubmitClickListener(this));
        passwordEdit.setOnKeyListener(keyListener);
        helper = new SesameHelper();

        initViews();
    }

    private void initViews() {
        // The cast throws ClassCastException if the host activity is not a SesameSeedsActivity;
        // the activity is handed to the listener on downLayout.
        SesameSeedsActivity myActivity = (SesameSeedsActivity) getActivity();
        inputLayout = (RelativeLayout) rootView.findViewById(R.id.ri_shuru);
        backImage = (ImageView) rootView.findViewById(R.id.tv_comeback);
        backImage.setOnClickListener(new SesameFinishClickListener(this));
        twoText = (TextView) rootView.findViewById(R.id.two1);
        threeText = (TextView) rootView.findViewById(R.id.three1);
        countdownLayout = (RelativeLayout) rootView.findViewById(R.id.rl_daojishi);
        backImage1 = (ImageView) rootView.findViewById(R.id.tv_comeback1);
        countdownView = (CountdownView)rootView.findViewById(R.id.cv_countdownViewTest4);
        jumpButton = (Button) rootView.findViewById(R.id.btn_tiaozhuan);
        jumpButton.setOnClickListener(new SesameExitClickListener(this));
        downLayout = (LinearLayout) rootView.findViewById(R.id.ln_down);
        downLayout.setOnClickListener(new SesameSeedsClickListener(this, myActivity));
    }

    @Override
    public void onSuccess(SesameSeedsBean bean){
        // A null bean is ignored; status 0 only shows the bean's message as a toast, and any other
        // status fills in the countdown panel.
        if(bean != null){
            if(bean.getStatus() == 0){
                ToastUtil.show(getActivity(), bean.getMessage());
            } else {
                if(bean != null){
                    twoText.setText(bean.getData().getTitle());
                    threeText.setText(bean.getData().getSubtitle());
                    // The 1000L literal makes the product long arithmetic, so a large value does
                    // not wrap as int multiplication would; 90 becomes 90000.
                    long time = Long.valueOf(bean.getData().getLeft_time() * 1000L);
                    // The panel is made visible and the input layout hidden before the countdown
                    // view is given its time.
                    showCountdown();
                    countdownView.a(time);

                    // Sent through LocalBroadcastManager, so only receivers registered in this
                    // app's process get the intent, carrying the uid field under the key uid.
                    Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                    Bundle data = new Bundle();
                    data.putSerializable("uid", uid);
                    intent.putExtras(data);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            }
        }
    }

    private void showCountdown() {
        countdownLayout.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
        backImage1.setOnClickListener(new SesameBackClickListener(this));
    }

    @Override
    public void onError(VolleyError error){
        ToastUtil.show(getActivity(), "网络错误");

    }

    boolean enabled = true;

    Handler handler = new SesameCountHandler(this);

    private void startCountdown() {
        Thread thread = new Thread(new SesamePollingTask(this));
        thread.start();
    }

    /**
     * Decrements seconds and borrows down the chain: from 0 d 1 h 0 m 0 s, seconds reaches -1 and
     * resets to 59, minutes reaches -1 and resets to 59, hours becomes 0, giving 0 d 0 h 59 m 59
     * s. Ticking from all zeros leaves days at -1 and the rest at 23:59:59.
     */
    final void tickCountdown() {
        seconds --;
        if(seconds < 0){
            minutes --;
            seconds = 59;

            if(minutes < 0){
                minutes = 59;
                hours --;

                if(hours < 0){
                    hours = 23;
                    days --;
                }
            }
        }
    }

}
