/*
 * Binds a real name and Alipay account. The form is prefilled from the stored "real_name" and
 * "zhifubao". Submit requires both fields to be non-empty and sends them with AlipayBindRequest.
 * The submitted values stay in fields, so that onAccepted stores exactly what was sent. When the
 * reply status is 1, the values are saved, "alipay_status" is set to "1" and the screen closes.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jaldavo.R;
import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.request.AlipayBindRequest;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定支付宝: real name and Alipay account for commission withdrawals.
 */
public class SetZhiFuBaoActivity extends LoadingActivity implements StringResultCallback {

    private EditText nameInput, numberInput;
    private String name, number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_zhifubao);
        nameInput = (EditText) findViewById(R.id.et_real_name);
        numberInput = (EditText) findViewById(R.id.et_alipay_number);
        nameInput.setText(PreferenceUtil.get(this, "real_name"));
        numberInput.setText(PreferenceUtil.get(this, "zhifubao"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                name = nameInput.getText().toString().trim();
                number = numberInput.getText().toString().trim();
                // Both fields are required; a failure stops here without sending.
                if (name.isEmpty() || number.isEmpty()) {
                    ToastUtil.show(this, "请填写真实姓名和支付宝账号");
                    return;
                }
                new AlipayBindRequest().bindAlipay(name, PreferenceUtil.get(this, "uid"), number, this, this);
                break;
        }
    }

    @Override
    public void onAccepted(String result) {
        try {
            JSONObject js = new JSONObject(result);
            // The server's message is shown whatever the status.
            ToastUtil.show(this, js.getString("message"));
            if (js.getInt("status") == 1) {
                PreferenceUtil.put(this, "alipay_status", "1");
                PreferenceUtil.put(this, "zhifubao", number);
                PreferenceUtil.put(this, "real_name", name);
                finish();
            }
        } catch (JSONException e) {
            // Shown when the reply is not valid JSON or lacks "message" or "status".
            ToastUtil.show(this, "服务器开了个小差，请稍后再试");
        }
    }

    @Override
    public void onRejected(String input) {
        // A rejected request keeps the form and leaves the stored values unchanged.
        ToastUtil.show(this, "绑定失败");
    }
}
