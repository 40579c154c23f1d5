/*
 * Shows the user's red packets for a purchase and lets one be picked, or none. onCreate reads the
 * uid from preferences and reads the amount, the preselected packet id and the source tag from the
 * launching intent. initViews then wires the back and "don't use" listeners and starts the red
 * packet request. When the reply arrives, onSuccess fills the list with the incoming id
 * preselected and gives the same data to the item click listener. The back key ends the screen
 * with RESULT_OK.
 */
package com.jaldavo.newapk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.bean.RedBean;
import com.jaldavo.callback.RedCallback;
import com.jaldavo.newapk.activity.redpacket.RedPacketAdapter;
import com.jaldavo.request.RedPacketRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;

import java.util.List;

public class MyUserEnvelopeActivity extends FragmentActivity
        implements RedCallback {
    private ImageView backButton;
    private LinearLayout noUseLayout;
    private ListView listView;
    private String money;
    private String uid;
    private String packageId;
    private RedPacketAdapter envelopeAdapter;
    private RedPacketRequest redBeanRequester;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myuser_envelope);
        uid = PreferenceUtil.getString(this, "uid");
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        // 根据用户选中的红包1时，需要根据选中的id在listview上高亮显示--------------------------------
        packageId = intent.getStringExtra("packageId");
        // 进入这个界面，所传的信息的意思表示
        from = intent.getStringExtra("from");
        // Created before initViews, because initViews sends the request through this object at
        // once.
        redBeanRequester = new RedPacketRequest();
        initViews();
        ActivityUtil.setup(this);
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.tv_comeback);
        backButton.setOnClickListener(new MyUserEnvelopeConfirmListener(this));
        noUseLayout = (LinearLayout) findViewById(R.id.no_use);
        // 不使用的点击事件---------------
        noUseLayout.setOnClickListener(new MyUserEnvelopeClearListener(this));
        // Sent before listView is looked up; Volley delivers the reply later through onSuccess or
        // onError, so listView is set by then.
        redBeanRequester.requestRedPackets(from, uid, "3", money, this, this);
        listView = (ListView) findViewById(R.id.list_of_reservation);
    }

    @Override
    public void onSuccess(RedBean xmlData) {
        // The item click listener gets the same list the adapter shows, so a clicked position maps
        // to the same bean.
        List<RedBean.DataBean> redPacketData = xmlData.getData();
        envelopeAdapter = new RedPacketAdapter(this, redPacketData);
        listView.setAdapter(envelopeAdapter);
        // Applied only after the adapter is attached.
        envelopeAdapter.setSelectedId(packageId); // 设置默认选中
        // Forces the list to redraw so the preselected row shows its highlight.
        envelopeAdapter.notifyDataSetInvalidated();
        // 实例化接口 抓取id
        listView.setOnItemClickListener(new MyUserEnvelopeItemClickListener(this,
                redPacketData));
    }

    @Override
    public void onError(VolleyError error) {
        Log.e("TAG", "requestRedPackets error", error);
        Toast.makeText(this, "红包加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", " KeyCode=========================" + event.getKeyCode());
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 点击返回后,所触发(finish())的事件
                // The back key reports RESULT_OK and consumes the event, so super never sees it;
                // other keys fall through below.
                setResult(RESULT_OK);
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
