/*
 * Shows a guidance mini-map bitmap with a current-location marker, and toggles map zoom on a
 * double tap. onCreate registers for bus events, reads the stored map size and draws from the
 * launch intent through updateViewInfo. A double tap flips mMapSize and posts the new MapSize on
 * the bus; the next intent carrying a minimap image then shows a toast for the change. Sensor
 * events turn the marker to the azimuth unless map rotation is on, in which case the marker is
 * held at 0.
 */
package com.sysazo.local.sysazo.wear.ui.navi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.GestureDetectorCompat;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.shared.MapSize;
import com.sysazo.local.sysazo.wear.bus.EventBusHolder;
import com.sysazo.local.sysazo.wear.sensor.WearSensorHandler;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;
import com.squareup.otto.Subscribe;

/**
 * マップモード
 */
public class MapModeActivity extends BaseWearableNaviActivity {

    // マップ拡大・縮小状態
    private MapSize mMapSize = MapSize.NORMAL;
    // マップサイズ変更フラグ
    private boolean isZoomChanged = false;

    private GestureDetectorCompat mGestureDetector;

    private ImageView mMapImageView;
    private View mMyLocationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered only in onDestroy, so sensor events reach
        // onWearSensorChanged for the whole lifetime, including while paused.
        EventBusHolder.get().register(this);
        setContentView(R.layout.activity_map_mode);
        mMapImageView = (ImageView) findViewById(R.id.miniMap);
        mMyLocationView = findViewById(R.id.my_location_image);
        mMapSize = SettingsManager.getMapSize(this);

        mGestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                changeMapZoom();
                return true;
            }
        });
        // Runs after the views are looked up, because updateViewInfo skips the bitmap when
        // mMapImageView is null.
        updateViewInfo(getIntent());
    }

    @Override
    protected void onDestroy() {
        EventBusHolder.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector returns true only for gestures its listener consumes, here the double tap,
        // and those events are kept from the child views.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    void updateViewInfo(Intent intent) {
        super.updateViewInfo(intent);
        if (mMapImageView != null) {
            final Bitmap miniMap = intent.getParcelableExtra("GUIDE_MINIMAP_IMAGE");
            if (miniMap != null) {
                mMapImageView.setImageBitmap(miniMap);

                // The toast waits for the first image after a zoom change, so the message matches
                // the newly drawn map; an intent without a bitmap leaves the flag pending.
                // Example: NORMAL, double tap gives ZOOM_IN, and the next image shows map_scale_up
                // and clears the flag.
                if (isZoomChanged) {
                    final String message = (mMapSize == MapSize.NORMAL) ? getString(R.string.map_scale_down) : getString(R.string.map_scale_up);
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    isZoomChanged = false;
                }
            }
        }

        if (SettingsManager.isMapRotate(this)) {
            mMyLocationView.setRotation(0);
        }
    }

    private void changeMapZoom() {
        // Toggles between two sizes; any value other than NORMAL goes back to NORMAL.
        final MapSize size = (mMapSize == MapSize.NORMAL) ? MapSize.ZOOM_IN : MapSize.NORMAL;
        EventBusHolder.sBus.post(size);
        mMapSize = size;
        isZoomChanged = true;
    }

    @Subscribe
    public void onWearSensorChanged(WearSensorHandler.WearSensorData data) {
        if (data == null) {
            return;
        }

        // 地図回転時は現在地マーカーを回転しない
        if (SettingsManager.isMapRotate(this)) {
            return;
        }

        if (mMyLocationView != null) {
            mMyLocationView.setRotation(data.mAzimuth);
        }
    }
}
