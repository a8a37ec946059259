/*
 * Presents the wearable settings screen. onCreate inflates the layout and then wires each row. The
 * two switches and the two summary rows start from values in WearableSettingsStore, and each row
 * gets a listener object that receives this activity. As a map rotate and map size observer, the
 * activity provides refresh methods that re-read the store and rewrite the summary text.
 */
package com.sysazo.navi.wearable.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;

public class WearableSettingsActivity extends BaseActivity
        implements SettingsObservers.MapRotateObserver, MapSizeObservers.MapSizeObserver {

    /**
     * Callers start this screen through the returned intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, WearableSettingsActivity.class);
    }

    private TextView mapRotateSummaryView;
    private TextView mapSizeSummaryView;

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, because every setup step looks up its views by
        // ID.
        setContentView(R.layout.activity_wear_setting);
        setupViews();
    }

    private void setupViews() {
        setupModeOrderButton();
        setupKeepScreenOnSwitch();
        setupVibrationSwitch();
        setupMapRotateItem();
        setupMapSizeItem();
        setupDecideButton();
    }

    private void setupModeOrderButton() {
        findViewById(R.id.change_mode_order_layout).setOnClickListener(new ModeOrderClickListener(this));
    }

    private void setupKeepScreenOnSwitch() {
        SwitchCompat switchKeepScreenOn = (SwitchCompat) findViewById(R.id.switch_keep_screen_on);
        switchKeepScreenOn.setChecked(WearableSettingsStore.isKeepScreenOn(this));
        switchKeepScreenOn.setOnCheckedChangeListener(new KeepScreenOnChangeListener(this));
    }

    private void setupVibrationSwitch() {
        SwitchCompat switchVibration = (SwitchCompat) findViewById(R.id.switch_vibration);
        switchVibration.setChecked(WearableSettingsStore.isVibrationOn(this));
        switchVibration.setOnCheckedChangeListener(new VibrationChangeListener(this));
    }

    private void setupMapRotateItem() {
        View layout = findViewById(R.id.map_rotate_layout);
        // The summary view is found inside its row layout and kept in a field so the refresh
        // methods can rewrite it later.
        mapRotateSummaryView = (TextView) layout.findViewById(R.id.wear_setting_map_rotate_summary);
        mapRotateSummaryView.setText(getMapRotateSummary(WearableSettingsStore.getMapRotate(this)));
        layout.setOnClickListener(new MapRotateClickListener(this));
    }

    private void setupMapSizeItem() {
        View layout = findViewById(R.id.map_size_layout);
        mapSizeSummaryView = (TextView) layout.findViewById(R.id.wear_setting_map_size_summary);
        mapSizeSummaryView.setText(WearableSettingsStore.getMapSize(this).getSummary(this));
        layout.setOnClickListener(new MapSizeClickListener(this));
    }

    private void setupDecideButton() {
        findViewById(R.id.decide_setting_button).setOnClickListener(new DecideClickListener(this));
    }

    /**
     * True selects the route-up summary and false the north-up one, matching the boolean that
     * WearableSettingsStore.getMapRotate returns.
     */
    private String getMapRotateSummary(final boolean isRouteUp) {
        return isRouteUp ? getString(R.string.wear_setting_map_rotate_summary_route_up)
                : getString(R.string.wear_setting_map_rotate_summary_north_up);
    }

    @Override
    public void refreshMapRotateSummary() {
        // The null check covers a refresh that arrives before setupMapRotateItem has stored the
        // view.
        if (mapRotateSummaryView != null) {
            mapRotateSummaryView.setText(getMapRotateSummary(WearableSettingsStore.getMapRotate(this)));
        }
    }

    @Override
    public void refreshMapSizeSummary() {
        // Uses the same guard as the rotate summary; the text comes from the stored map size
        // object's own getSummary.
        if (mapSizeSummaryView != null) {
            mapSizeSummaryView.setText(WearableSettingsStore.getMapSize(this).getSummary(this));
        }
    }
}
