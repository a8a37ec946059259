/*
 * Builds a settings screen whose rows show values read from SettingsManager and write changes back
 * to it. The two switches save their new state on every toggle. The map rotation and map size rows
 * open dialog fragments, and the two listener callbacks re-read SettingsManager to refresh each
 * row's summary text. The summary TextViews are kept as fields so those callbacks can reach them
 * after onCreate has wired the views. The decide button only closes the screen, because each
 * change has already been saved.
 */
package com.sysazo.infrastructure.ntcomponent.navi.wearable.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;

public class WearableSettingsActivity extends AppCompatActivity implements MapRotateSettingDialog.OnMapRotateSettingChangedListener, MapSizeSettingDialog.OnMapSizeSettingChangedListener {

    /**
     * Assigned in setUpMapRotateLayout and null until onCreate has run, which is why the callback
     * checks it.
     */
    private TextView mapRotateSummary;
    private TextView mapSizeSummary;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, WearableSettingsActivity.class);
    }

    /**
     * Maps the stored rotation flag to its label: true gives the route-up text and false gives the
     * north-up text.
     */
    private String getMapRotateSummary(boolean isRouteUp){
        if (isRouteUp){
            return getString(R.string.wear_setting_map_rotate_summary_route_up);
        }
        return getString(R.string.wear_setting_map_rotate_summary_north_up);
    }

    /**
     * Must run after setContentView, because each step looks up views in the inflated layout; a
     * missing id would make findViewById return null and the next call on it would throw.
     */
    private void setUpViews() {
        setUpChangeModeOrderLayout();
        setUpKeepScreenOnSwitch();
        setUpVibrationSwitch();
        setUpMapRotateLayout();
        setUpMapSizeLayout();
        setUpDecideButton();
    }

    private void setUpDecideButton() {
        findViewById(R.id.decide_setting_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setUpKeepScreenOnSwitch() {
        SwitchCompat keepScreenOnSwitch = (SwitchCompat) findViewById(R.id.switch_keep_screen_on);
        // The stored value is applied before the listener is attached, so loading it does not
        // trigger a save.
        keepScreenOnSwitch.setChecked(SettingsManager.isKeepScreenOn(this));
        keepScreenOnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                SettingsManager.saveKeepScreenOn(WearableSettingsActivity.this, isOn);
            }
        });
    }

    protected boolean isFinishRouteNaviMap() {
        return false;
    }

    private void setUpMapRotateLayout() {
        View mapRotate = findViewById(R.id.map_rotate_layout);
        mapRotateSummary = (TextView) mapRotate.findViewById(R.id.wear_setting_map_rotate_summary);
        mapRotateSummary.setText(getMapRotateSummary(SettingsManager.isMapRotate(this)));
        mapRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click creates a new dialog shown under a fixed tag; the summary is not
                // updated here but later, through onMapRotateSettingChanged.
                MapRotateSettingDialog dialog = new MapRotateSettingDialog();
                dialog.show(getSupportFragmentManager(), "map_rotate_setting");
            }
        });
    }

    private void setUpMapSizeLayout() {
        View mapSize = findViewById(R.id.map_size_layout);
        mapSizeSummary = (TextView) mapSize.findViewById(R.id.wear_setting_map_size_summary);
        // The stored size value supplies its own summary text, so no mapping is needed here as it
        // is for rotation.
        mapSizeSummary.setText(SettingsManager.getMapSize(this).getSummaryText(this));
        mapSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MapSizeSettingDialog dialog = new MapSizeSettingDialog();
                dialog.show(getSupportFragmentManager(), "map_size_setting");
            }
        });
    }

    private void setUpChangeModeOrderLayout() {
        findViewById(R.id.change_mode_order_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void setUpVibrationSwitch() {
        SwitchCompat vibrationSwitch = (SwitchCompat) findViewById(R.id.switch_vibration);
        vibrationSwitch.setChecked(SettingsManager.isNavigationVibration(this));
        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                SettingsManager.saveNavigationVibration(WearableSettingsActivity.this, isOn);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_setting);
        setUpViews();
    }

    @Override
    public void onMapRotateSettingChanged() {
         // Guards against the callback arriving before setUpMapRotateLayout has assigned the
         // field.
         if (mapRotateSummary != null){
             mapRotateSummary.setText(getMapRotateSummary(SettingsManager.isMapRotate(this)));
         }
    }

    @Override
    public void onMapSizeSettingChanged() {
        // Same guard as the rotation callback, for a callback that arrives before
        // setUpMapSizeLayout has run.
        if (mapSizeSummary != null){
            mapSizeSummary.setText(SettingsManager.getMapSize(this).getSummaryText(this));
        }
    }
}
