/*
 * Developer screen for driving the walk feature by hand. On creation it loads the saved config and
 * station, shows status from them and the controller, and prefills the inputs. Pressing start
 * builds a new config and station from the inputs and hands them to the controller. The logger is
 * registered in onResume and unregistered in onPause, so the status listener is only attached
 * while the screen is in the foreground. Alongside this, a Google Fit sensors client is built and
 * auto-managed by the activity.
 */
package com.sysazo.onewalk.dev;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.sysazo.local.sysazo.R;
import com.sysazo.onewalk.OneWalkConfig;
import com.sysazo.onewalk.OneWalkController;
import com.sysazo.onewalk.OneWalkStation;
import com.sysazo.onewalk.event.OneWalkLogger;
import com.sysazo.onewalk.prefs.OneWalkPreferences;
import com.sysazo.ui.onewalk.OneWalkSettingFragment;
import com.sysazo.ui.widget.ConfirmDialogFragment;

public class OneWalkDevActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ConfirmDialogFragment.ActivityResultListener {

    /**
     * Built at most once by buildGoogleClient; because of enableAutoManage its connection follows
     * this activity's lifecycle.
     */
    private GoogleApiClient googleApiClient;

    /**
     * Loaded from preferences in onCreate and replaced by the start button; updateStatus and
     * bindInputs read it.
     */
    private OneWalkConfig config;
    /**
     * May be null when nothing is stored, which updateStatus and bindInputs guard against;
     * replaced by the start button.
     */
    private OneWalkStation station;
    /**
     * Despite its name this is the walk logger; it is registered with a StatusListener in onResume
     * and unregistered in onPause.
     */
    private OneWalkLogger sensorManager;

    private EditText achieveStepEdit;
    private RadioGroup timeResponseGroup;
    private CheckBox registerNow;
    private EditText latEdit;
    private EditText lonEdit;
    private EditText radiusEdit;
    private EditText inGeofenceStepEdit;
    private EditText limitHourEdit;
    private EditText limitMinutesEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_walk_dev);
        sensorManager = new OneWalkLogger();
        // Config and station must be loaded before setupViews, because updateStatus and bindInputs
        // read them.
        config = OneWalkPreferences.getConfig(this);
        station = OneWalkPreferences.getStation(this);
        setupViews();
        buildGoogleClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh StatusListener is created on each resume; the onPause unregister keeps
        // registrations paired.
        sensorManager.register(this, new StatusListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregister(this);
    }

    private void setupViews() {
        findViewById(R.id.one_walk_dev_start).setOnClickListener(this);
        findViewById(R.id.one_walk_dev_stop).setOnClickListener(this);
        // Status is shown before the input fields are bound; bindInputs also sets up the defaults
        // button listener.
        updateStatus();
        bindInputs();
    }

    /**
     * Package-visible and final. Shows the controller state name, the stored step count time (or
     * "-" if none), the stored step count (0 if none), the config expiration and the station's
     * coordinates with the geofence radius.
     */
    final void updateStatus() {
        ((TextView) findViewById(R.id.one_walk_status)).setText(OneWalkController.getInstance().getState(this).name());
        ((TextView) findViewById(R.id.one_walk_status_step_time)).setText(getString(R.string.one_walk_status_step_count_time,
        		OneWalkPreferences.getStepCountTime(this) != null ? OneWalkPreferences.getStepCountTime(this) : "-"));
        ((TextView) findViewById(R.id.one_walk_status_step_count)).setText(getString(R.string.one_walk_status_step_count,
        		OneWalkPreferences.getStepCount(this, 0)));
        TextView txtExpiration = ((TextView) findViewById(R.id.one_walk_status_expiration));
        String expirationTime = config != null ? String.valueOf(config.getExpirationTime()) : "-";
        // The check compares strings: an expiration of -1 becomes "-1", which matches and shows
        // the fixed label instead of the number; a null config gives "-", which is shown as-is.
        txtExpiration.setText(getString(R.string.one_walk_status_geofence_expiration, TextUtils.equals(expirationTime, String.valueOf(-1L))
                ? "期限なし" : expirationTime));
        String latitude = station != null ? String.valueOf(station.getLat()) : "-";
        String longitude = station != null ? String.valueOf(station.getLon()) : "-";
        ((TextView) findViewById(R.id.one_walk_status_geofence)).setText(getString(R.string.one_walk_status_geofence_value, latitude, longitude, config.getGeoFenceRadius()));
    }

    /**
     * Assigns every input field used later by buildConfig, buildStation and resetDefaults, then
     * prefills them from the loaded config and station.
     */
    private void bindInputs() {
        findViewById(R.id.one_walk_setting_default_button).setOnClickListener(this);
        timeResponseGroup = ((RadioGroup) findViewById(R.id.time_response_radio_group));
        registerNow = ((CheckBox) findViewById(R.id.geofence_register_now));
        latEdit = ((EditText) findViewById(R.id.geofence_lat_edit));
        lonEdit = ((EditText) findViewById(R.id.geofence_lon_edit));
        radiusEdit = ((EditText) findViewById(R.id.geofence_radius_edit));
        achieveStepEdit = ((EditText) findViewById(R.id.step_count_achieve_total_edit));
        inGeofenceStepEdit = ((EditText) findViewById(R.id.step_count_in_geofence_edit));
        limitHourEdit = (EditText) findViewById(R.id.walk_limit_hour_edit);
        limitMinutesEdit = (EditText) findViewById(R.id.walk_limit_minutes_edit);

        // With no station the coordinate fields get "-", which is not empty, so buildStation's
        // Double.valueOf throws and both coordinates fall back to the defaults.
        String latitude = station != null ? String.valueOf(station.getLat()) : "-";
        String longitude = station != null ? String.valueOf(station.getLon()) : "-";
        this.latEdit.setText(latitude);
        this.lonEdit.setText(longitude);
        this.radiusEdit.setText(String.valueOf(this.config.getGeoFenceRadius()));
        this.achieveStepEdit.setText(String.valueOf(this.config.getAchievementStep()));
        this.inGeofenceStepEdit.setText(String.valueOf(this.config.getInGeoFenceStep()));
        this.limitHourEdit.setText(String.valueOf(config.getWalkLimitHour()));
        this.limitMinutesEdit.setText(String.valueOf(config.getWalkLimitMinutes()));
    }

    /**
     * Resets only the time response, the register checkbox, the radius and the two step fields;
     * coordinates and walk limit keep what was typed. Nothing is saved until start is pressed.
     */
    private void resetDefaults()
    {
        ((RadioButton)findViewById(R.id.time_response_normal)).setChecked(true);
        registerNow.setChecked(false);
        radiusEdit.setText(String.valueOf(600));
        achieveStepEdit.setText(String.valueOf(1200));
        inGeofenceStepEdit.setText(String.valueOf(30));
    }

    private void buildGoogleClient() {
        if (googleApiClient == null) {
            // Requests the Fitness sensors API with the activity-read scope;
            // enableAutoManage(this, this) makes this activity the connection-failure listener.
            googleApiClient = new GoogleApiClient.Builder(this).addApi(Fitness.SENSORS_API)
                    .addScope(new Scope("https://www.googleapis.com/auth/fitness.activity.read"))
                    .addConnectionCallbacks(this).enableAutoManage(this, this).build();
        }
    }

    private OneWalkConfig buildConfig() {
        OneWalkConfig.OneWalkTimeResponse timeResponse;
        // Any other checked id, including -1 when nothing is selected, yields NORMAL.
        switch (timeResponseGroup.getCheckedRadioButtonId()) {
            case R.id.time_response_success:
                timeResponse = OneWalkConfig.OneWalkTimeResponse.FORCE_SUCCESS;
                break;
            case R.id.time_response_fail:
                timeResponse = OneWalkConfig.OneWalkTimeResponse.FORCE_FAIL;
                break;
            default:
                timeResponse = OneWalkConfig.OneWalkTimeResponse.NORMAL;
                break;
        }

        OneWalkConfig.Builder builder = new OneWalkConfig.Builder();
        // Empty fields are left unset, so the builder keeps its own value for them.
        if (!TextUtils.isEmpty(radiusEdit.getText())) {
            builder.setGeoFenceRadius(Integer.parseInt(String.valueOf(radiusEdit.getText())));
        }
        if (!TextUtils.isEmpty(achieveStepEdit.getText())) {
            builder.setAchievementStep(Integer.parseInt(String.valueOf(achieveStepEdit.getText())));
        }
        if (!TextUtils.isEmpty(inGeofenceStepEdit.getText())) {
            builder.setInGeoFenceStep(Integer.parseInt(String.valueOf(inGeofenceStepEdit.getText())));
        }
        // The walk limit is set only when both parts are filled; for example hour "1" with empty
        // minutes sets no limit at all.
        if (!TextUtils.isEmpty(limitHourEdit.getText()) && !TextUtils.isEmpty(limitMinutesEdit.getText())) {
            builder.setWalkLimit(Integer.parseInt(String.valueOf(limitHourEdit.getText())), Integer.parseInt(String.valueOf(limitMinutesEdit.getText())));
        }
        return builder.setTimeResponse(timeResponse)
                .setRegisterGeoFenceImmediate(registerNow.isChecked())
                .build();
    }

    private OneWalkStation buildStation() {
        double latitude;
        double longitude;
        // If either coordinate is empty or not a number, both fall back to fixed defaults rather
        // than mixing typed and default values.
        if (TextUtils.isEmpty(latEdit.getText()) || TextUtils.isEmpty(lonEdit.getText())) {
            latitude = 35.665278;
            longitude = 139.7125;
        } else {
            try {
                latitude = Double.valueOf(String.valueOf(latEdit.getText()));
                longitude = Double.valueOf(String.valueOf(lonEdit.getText()));
            } catch (NumberFormatException e) {
                latitude = 35.665278;
                longitude = 139.7125;
            }
        }
        return new OneWalkStation("", latitude, longitude);
    }

    @Override
    public void onClick(View v) {
        // The station is built on every click, but only the start branch uses it.
        OneWalkStation station = buildStation();
        switch (v.getId()) {
            case R.id.one_walk_dev_start:
                // On start both fields are replaced, and the config is passed to the controller
                // before start is called with the new station.
                config = buildConfig();
                this.station = station;
                OneWalkController.setConfig(config);
                OneWalkController.getInstance().start(this, station);
                break;
            case R.id.one_walk_dev_stop:
                // Stop leaves the stored config and station fields unchanged.
                OneWalkController.getInstance().stop(this);
                break;

            case R.id.one_walk_setting_default_button:
                resetDefaults();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Connecting only shows a toast; nothing else depends on the connection here.
        Toast.makeText(this, R.string.step_sensor_enabled, Toast.LENGTH_SHORT).show();
    }

    /**
     * Suspension is not handled here.
     */
    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Failures reported through auto-manage are not handled here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 is acted on, and resultCode and data are not examined.
        switch (requestCode) {
            case 0:
                showSettingFragment();
                break;
            default:
                break;
        }
    }

    private void showSettingFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces the whole content area and adds to the back stack, so back returns to this
        // screen.
        transaction.replace(android.R.id.content, OneWalkSettingFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

}
