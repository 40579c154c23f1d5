/*
 * Shows the completion screen after registration, or after password recovery when the intent extra
 * "type" equals "find"; in that case the title and message text are swapped for the recovery
 * strings. The back button finishes the screen, and the go-to-login button opens MainActivity with
 * CLEAR_TOP at position 4, the same target RegisterActivity uses.
 */
package com.jaldavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.util.ActivityUtil;

/**
 * 注册完成
 */

public class RegisterOKActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backImage;
    private Button goLoginButton;
    private TextView titleView, okView;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_ok);

        findViews();

        type = getIntent().getStringExtra("type");
        // The null check keeps the layout's default registration texts when the extra is absent.
        if (type != null && type.equals("find")) {
            titleView = (TextView) findViewById(R.id.title);
            titleView.setText(R.string.pswdfind);
            okView = (TextView) findViewById(R.id.tv_ok);
            okView.setText(R.string.pswdfindok);
        }

        ActivityUtil.addActivity(this);
    }

    private void findViews() {
        backImage = (ImageView) findViewById(R.id.btn_back);
        backImage.setOnClickListener(this);

        goLoginButton = (Button) findViewById(R.id.btn_go_login);
        goLoginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.btn_go_login: {
                intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes this screen from the stack if MainActivity is already below
                // it; position 4 selects the same page RegisterActivity opens after registering.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Log.e("TAG","-=-=-=");
                intent.putExtra("position", 4);
                startActivity(intent);
               break;
            }

        }
    }

}
