/*
 * Shows the form for pointing out a problem on the map. The application's cached map capture is
 * displayed, and the send button gets a listener built from this activity, the kind radio group,
 * the "map" HashMap extra of the intent and the screenshot switch. The progress view starts
 * hidden. On destroy, the bitmap is detached from the view and the application's cached capture is
 * cleared.
 */
package com.sysazo.ui.mapcontents;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.sysazo.core.SysazoApplication;
import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;

import java.util.HashMap;

/**
 * 地図の指摘画面アクティビティ.
 */
public class MapPointOutActivity extends BaseActivity {

    private ImageView mapCaptureView;

    /**
     * Package-private, unlike the capture view, and set up hidden in setupViews.
     */
    View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_point_out);

        setupViews();
    }

    private void setupViews() {
        progressView = findViewById(R.id.map_point_out_progress);
        progressView.setVisibility(View.GONE);

        mapCaptureView = (ImageView) findViewById(R.id.map_capture);
        SysazoApplication application = (SysazoApplication) getApplication();
        mapCaptureView.setImageBitmap(application.getMapCapture());

        SwitchCompat screenShot = (SwitchCompat) findViewById(R.id.map_point_out_screen_shot);
        RadioGroup kindGroup = (RadioGroup) findViewById(R.id.map_point_out_kind_group);

        // Raw HashMap taken from the "map" extra; it is null when the intent carries no such
        // extra.
        HashMap processParams = (HashMap) getIntent().getSerializableExtra("map");

        findViewById(R.id.map_point_out_send).setOnClickListener(
                new SendClickListener(this, kindGroup, processParams, screenShot));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image view lets go of the capture bitmap before the application clears its cache
        // below.
        mapCaptureView.setImageDrawable(null);

        // キャッシュを削除
        SysazoApplication application = (SysazoApplication) getApplication();
        application.clearMapCapture();
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }
}
