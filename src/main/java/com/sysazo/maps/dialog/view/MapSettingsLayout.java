/*
 * Fills a map settings panel from a MapSettings object and wires each control to a listener. bind
 * pulls the sub-settings out of MapSettings and keeps the display settings and navigation state in
 * fields. It then runs one setup step per control, and each step reads its starting state from
 * those fields. Each listener gets this layout and the matching controller, so it can call back
 * into applyFontSize or apply. apply marks the navigation state changed and notifies the
 * registered MapSettingsListener. bind must run before any setup step or apply, since they read
 * the fields it sets.
 */
package com.sysazo.maps.dialog.view;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysazo.core.AppCore;
import com.sysazo.local.sysazo.R;
import com.sysazo.maps.MapSettings;
import com.sysazo.maps.controller.CursorSettings;
import com.sysazo.maps.controller.DisplaySettings;
import com.sysazo.maps.controller.FloorMapper;
import com.sysazo.maps.controller.MapConfig;
import com.sysazo.maps.controller.VoiceSettings;
import com.sysazo.maps.controller.ZoomSettings;
import com.sysazo.maps.state.NavigationState;
import com.sysazo.maps.type.FontSize;
import com.sysazo.maps.util.ArSupport;

public class MapSettingsLayout extends LinearLayout {

    /**
     * These three fields are set by bind and stay null until then.
     */
    MapSettings mapSettings;
    DisplaySettings settings;
    NavigationState navigationState;

    /**
     * Optional receiver; apply skips the notification while this is null.
     */
    MapSettingsListener listener;

    public MapSettingsLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(final MapSettings mapSettings) {
        this.mapSettings = mapSettings;
        final MapConfig mapConfig = mapSettings.getMapConfig();
        final ZoomSettings zoomSettings = mapSettings.getZoomSettings();
        final CursorSettings cursorSettings = mapSettings.getCursorSettings();
        final FloorMapper floorMapper = mapSettings.getFloorMapper();
        final VoiceSettings voiceSettings = mapSettings.getVoiceSettings();
        // settings and navigationState must be assigned before the setup calls below, which read
        // them.
        settings = mapSettings.getDisplaySettings();
        navigationState = mapSettings.getNavigationState();
        setupVoiceSwitch(voiceSettings);
        setupVibrationSwitch(voiceSettings);
        setupRerouteButton(floorMapper);
        setupArButton();
        setupFontSizeSpinner(mapConfig);
        setupZoomSwitch(zoomSettings);
        setupCursorSwitch(cursorSettings);
        setupThreeDSwitch(mapConfig);
        setupDressMapSwitch(mapConfig);
        setupHowToUseButton();
        setupPointOutButton(mapConfig);
    }

    private void setupVoiceSwitch(final VoiceSettings voiceSettings) {
        final SwitchCompat switchView = (SwitchCompat) findViewById(R.id.map_setting_navigation_voice_switch);
        // The checked state is set while no listener is attached, so this starting value does not
        // reach VoiceSwitchListener; the other switches follow the same order.
        if (settings.isVoiceEnabled()) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
        switchView.setOnCheckedChangeListener(new VoiceSwitchListener(this, voiceSettings));
    }

    private void setupVibrationSwitch(final VoiceSettings voiceSettings) {
        final SwitchCompat switchView = (SwitchCompat) findViewById(R.id.map_setting_navigation_vibration_switch);
        if (settings.isVibrationEnabled()) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
        final VibrationSwitchListener listener = new VibrationSwitchListener(this, voiceSettings);
        switchView.setOnCheckedChangeListener(listener);
    }

    private void setupRerouteButton(final FloorMapper floorMapper) {
        final TextView button = (TextView) findViewById(R.id.map_setting_navigation_reroute);
        // Starts visible; either rule below can hide it.
        button.setVisibility(VISIBLE);
        if (!navigationState.hasRoute()) {
            button.setVisibility(GONE);
        }
        // && binds tighter than ||, so the button hides when rerouting is impossible and no
        // navigation runs, or whenever navigation has finished. For example, canReroute false with
        // navigating true and not finished keeps it visible.
        if (!floorMapper.canReroute() && !navigationState.isNavigating() || navigationState.isFinished()) {
            button.setVisibility(GONE);
        }

        // The click listener is attached even when the button is hidden.
        button.setOnClickListener(new RerouteClickListener(this, floorMapper));
    }

    private void setupArButton() {
        final TextView arButton = (TextView) findViewById(R.id.map_setting_navigation_ar);
        final LinearLayout noArLayout = (LinearLayout) findViewById(R.id.map_setting_navigation_no_ar_layout);
        // If AR is unsupported or disabled, both views hide. If AR is available, the navigation
        // state chooses between the button and the no-AR layout.
        if (ArSupport.isSupported(mapSettings) && AppCore.isArEnabled(mapSettings)) {
            // The AR entry is only offered during an active, unfinished navigation
            if (navigationState.isNavigating() && !navigationState.isSuspended() && !navigationState.isFinished()) {
                arButton.setVisibility(VISIBLE);
                noArLayout.setVisibility(GONE);
                // The click listener is attached only in this branch, where the button is visible.
                arButton.setOnClickListener(new ArClickListener(this));
            } else {
                arButton.setVisibility(GONE);
                // The no-AR layout appears only when AR is available but the navigation state
                // rules out the button.
                noArLayout.setVisibility(VISIBLE);
            }
        } else {
            arButton.setVisibility(GONE);
            noArLayout.setVisibility(GONE);
        }
    }

    /**
     * Sets the changed flag before notifying, so the listener already sees the flag set; with no
     * listener registered, only the flag changes.
     */
    public void apply() {
        navigationState.setChanged(true);
        if (listener != null) {
            listener.onSettingsChanged();
        }
    }

    private void setupFontSizeSpinner(final MapConfig mapConfig) {
        final Spinner spinner = (Spinner) findViewById(R.id.map_font_size_spinner);
        // Spinner order: 0 = large, 1 = normal, 2 = small
        int position = 1;
        final FontSize fontSize = settings.getFontSize();
        // Any size other than SMALL or LARGE keeps position 1; for example, LARGE maps to 0 and
        // SMALL to 2.
        switch (fontSize) {
            case SMALL:
                position = 2;
                break;
            case LARGE:
                position = 0;
                break;
        }
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new FontSizeSelectListener(this, mapConfig));
    }

    /**
     * Writes the size to both MapConfig and DisplaySettings; setupFontSizeSpinner reads
     * DisplaySettings, so keeping both in step makes the spinner show the chosen size on the next
     * bind.
     */
    final void applyFontSize(final MapConfig mapConfig, final FontSize fontSize) {
        mapConfig.setFontSize(fontSize);
        settings.setFontSize(fontSize);
    }

    private void setupZoomSwitch(final ZoomSettings zoomSettings) {
        final SwitchCompat switchView = (SwitchCompat) findViewById(R.id.map_zoombutton_switch);
        if (settings.isZoomButtonEnabled()) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
        switchView.setOnCheckedChangeListener(new ZoomSwitchListener(this, zoomSettings));
    }

    private void setupCursorSwitch(final CursorSettings cursorSettings) {
        final SwitchCompat switchView = (SwitchCompat) findViewById(R.id.map_cursol_switch);
        if (settings.isCursorEnabled()) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
        switchView.setOnCheckedChangeListener(new CursorSwitchListener(this, cursorSettings));
    }

    private void setupThreeDSwitch(final MapConfig mapConfig) {
        final SwitchCompat switchView = (SwitchCompat) findViewById(R.id.map_three_d_switch);
        if (settings.isThreeDEnabled()) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
        // The 3D switch is locked while a navigation runs unsuspended; it stays editable when
        // idle, suspended or finished.
        if (navigationState.isNavigating() && !navigationState.isSuspended()) {
            switchView.setEnabled(false);
        } else {
            switchView.setEnabled(true);
        }
        switchView.setOnCheckedChangeListener(new ThreeDSwitchListener(this, mapConfig));
    }

    private void setupDressMapSwitch(final MapConfig mapConfig) {
        final SwitchCompat switchView = (SwitchCompat) findViewById(R.id.dress_map_switch);
        // With a null or empty dress map id, the switch is disabled and forced off whatever the
        // stored preference is.
        if (TextUtils.isEmpty(mapConfig.getDressMapId())) {
            switchView.setEnabled(false);
            switchView.setChecked(false);
        } else {
            switchView.setEnabled(true);
            switchView.setChecked(settings.isDressMapEnabled());
        }
        switchView.setOnCheckedChangeListener(new DressMapSwitchListener(this, mapConfig));
    }

    private void setupHowToUseButton() {
        final View button = findViewById(R.id.map_setting_help_how_to_use);
        button.setOnClickListener(new HowToUseClickListener(this));
    }

    private void setupPointOutButton(final MapConfig mapConfig) {
        final View button = findViewById(R.id.map_setting_help_point_out);
        button.setOnClickListener(new PointOutClickListener(this, mapConfig));
    }

    /**
     * Replaces any earlier listener; passing null stops apply from notifying.
     */
    public void setOnMapSettingsEventListener(final MapSettingsListener listener) {
        this.listener = listener;
    }

    /**
     * Registered through setOnMapSettingsEventListener; in this class, apply calls only
     * onSettingsChanged.
     */
    public interface MapSettingsListener {
        public void onSettingsChanged();

        public void onDismiss();
    }
}
