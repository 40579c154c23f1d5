/*
 * Shows a full-screen web page whose address comes from the launching intent's "url" extra, with a
 * back image that closes it through a separate listener. The accelerometer listener is created
 * once in onCreate, registered on each resume and unregistered on each pause, so sensor events
 * arrive only while the screen is in the foreground.
 */
package com.jaldavo.activity;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jaldavo.R;
import com.jaldavo.test.ShakeSensorListener;
import com.jaldavo.util.ToastUtil;

public class LuckDrawActivity extends LoadingActivity {
    WebView webView;
    private String url;
    private SensorManager sensorManager;
    private ShakeSensorListener sensorListener;
    private ImageView backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.avtivity_luck_draw);
        backButton= (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new LuckDrawCloseListener(this));
        sensorListener = new ShakeSensorListener();
        // Null when the launching intent carries no "url" extra.
        url=getIntent().getStringExtra("url");
        webView=(WebView) findViewById(R.id.webView);

        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load fetch fresh content instead of reusing cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        webView.setWebViewClient(new LuckDrawWebViewClient(this));
    }
    protected void onResume() {
        super.onResume();
        // The manager is fetched on every resume, and onPause relies on it having been set here.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        final Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its resources before the activity goes away.
        if (webView!=null){
            webView.destroy();
        }
        super.onDestroy();
    }
}
