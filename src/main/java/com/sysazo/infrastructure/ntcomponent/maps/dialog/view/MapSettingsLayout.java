/*
 * Binds the map settings panel's controls to a MapHost: initialize pulls the map state, parts,
 * settings store and controller from the host, then each setup method loads stored values into a
 * control and attaches a listener that saves the change and applies it to the map. The settings
 * and mapController fields are assigned in initialize before any setup runs, and the setups and
 * listeners read them, so initialize must be called once the child views exist. Help, point-out
 * and reroute actions and dismiss report to the optional event listener, which the AR entry also
 * uses to request AR navigation.
 */
package com.sysazo.infrastructure.ntcomponent.maps.dialog.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sysazo.local.sysazo.R;
import com.sysazo.view.web.WebViewActivity;

import lib.common.component.web.WebPage;
import lib.common.component.maps.core.MapHost;
import lib.common.component.maps.core.MapFontSize;
import lib.common.component.maps.core.part.MapState;
import lib.common.component.maps.core.part.NavigationPart;
import lib.common.component.maps.core.part.ReroutePart;
import lib.common.component.maps.core.part.CursorPart;
import lib.common.component.maps.core.part.MapSettingsStore;
import lib.common.component.maps.core.route.guide.GuideRoute;
import lib.common.component.maps.core.control.MapController;
import lib.common.component.maps.core.util.ArSupport;

/**
 * 地図設定を行うビューグループのクラス.
 */
public class MapSettingsLayout extends LinearLayout {

    /**
     * Callbacks to the panel's owner: onSettingsDismissed is raised by dismiss and before the help
     * and point-out actions run (after a reroute request), onArNavigationSelected only by the AR
     * entry.
     */
    public interface MapSettingsEventListener {
        void onArNavigationSelected();

        void onSettingsDismissed();
    }

    /**
     * マップホスト.
     */
    private MapHost mapHost;
    /**
     * 設定保存Managerクラス.
     */
    private MapSettingsStore settings;
    /**
     * マップ制御クラス.
     */
    private MapController mapController;
    /**
     * イベントリスナ.
     */
    private MapSettingsEventListener eventListener;

    public MapSettingsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * フォントサイズの変更.
     *
     * @param mapState マップ状態監視クラス.
     * @param mapFontSize マップ補助のフォントサイズ.
     */
    private void applyFontSize(MapState mapState, MapFontSize mapFontSize) {
        // Applies the size to the live map first, then saves it so later sessions start with it.
        mapState.setFontSize(mapFontSize);
        // 設定を保存.
        settings.setFontSize(mapFontSize);
    }

    private void setupThreeDSwitch(final MapState mapState) {
        SwitchCompat threeDSwitch = (SwitchCompat) findViewById(R.id.map_three_d_switch);

        // Each switch gets its stored state before its listener is attached, so restoring it
        // neither saves anything nor changes the map.
        if (settings.isThreeD()) {
            threeDSwitch.setChecked(true);
        } else {
            threeDSwitch.setChecked(false);
        }

        // Disabled during navigation except in overview mode; the stored value stays shown either
        // way.
        if (mapController.isNavigating() && !mapController.isOverviewMode()) {
            threeDSwitch.setEnabled(false);
        } else {
            threeDSwitch.setEnabled(true);
        }

        threeDSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is always saved, but the map's dimension changes only off indoor
                // floors; toggled on an indoor floor, the setting is stored and the map stays as
                // it is.
                boolean isIndoor = mapState.getFloorInfo().isIndoor();
                if (isChecked) {
                    settings.setThreeD(true);
                    if (!isIndoor) {
                        mapState.setThreeDimensional(true);
                    }
                } else {
                    settings.setThreeD(false);
                    if (!isIndoor) {
                        mapState.setThreeDimensional(false);
                    }
                }
            }
        });
    }

    private void setupCursorSwitch(final CursorPart cursor) {
        SwitchCompat cursolSwitch = (SwitchCompat) findViewById(R.id.map_cursol_switch);

        if (settings.isCursorEnabled()) {
            cursolSwitch.setChecked(true);
        } else {
            cursolSwitch.setChecked(false);
        }

        cursolSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    settings.setCursorEnabled(true);
                    cursor.setCursorVisible(true);
                } else {
                    settings.setCursorEnabled(false);
                    cursor.setCursorVisible(false);
                }
            }
        });
    }

    private void setupDressMapSwitch(final MapState mapState) {
        SwitchCompat dressMapSwitch = (SwitchCompat) findViewById(R.id.dress_map_switch);

        // An empty or null dress map id disables the switch and shows it off whatever the stored
        // flag says; otherwise the stored flag is shown.
        if (TextUtils.isEmpty(mapState.getDressMapId())) {
            dressMapSwitch.setEnabled(false);
            dressMapSwitch.setChecked(false);
        } else {
            dressMapSwitch.setEnabled(true);
            dressMapSwitch.setChecked(settings.isDressMapEnabled());
        }

        dressMapSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setDressMapEnabled(isChecked);
                mapState.reloadDressMap();
            }
        });
    }

    private void setupFontSizeSpinner(final MapState mapState) {
        Spinner mapFontSizeSpinner = (Spinner) findViewById(R.id.map_font_size_spinner);
        MapFontSize currentMapFontSize = settings.getFontSize();

        int selection = 2;

        // Spinner positions run LARGE, MIDDLE, SMALL from 0 to 2; the starting 2 is always
        // overwritten, and a size outside those three selects MIDDLE at 1.
        switch (currentMapFontSize) {
            case LARGE:
                selection = 0;
                break;
            case MIDDLE:
                selection = 1;
                break;
            case SMALL:
                selection = 2;
                break;
            default:
                selection = 1;
        }
        mapFontSizeSpinner.setSelection(selection);

        mapFontSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Inverse of the mapping above: position 0 gives LARGE, 1 MIDDLE, 2 SMALL; any
                // other position keeps MIDDLE, which is still applied and saved.
                MapFontSize mapFontSize = MapFontSize.MIDDLE;
                switch (position) {
                    case 0:
                        mapFontSize = MapFontSize.LARGE;
                        break;
                    case 1:
                        mapFontSize = MapFontSize.MIDDLE;
                        break;
                    case 2:
                        mapFontSize = MapFontSize.SMALL;
                        break;
                    default:
                        // do nothing
                }
                applyFontSize(mapState, mapFontSize);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    private void setupHowToUseButton() {
        findViewById(R.id.map_setting_help_how_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner is told to dismiss the panel before the help page opens.
                if (eventListener != null) {
                    eventListener.onSettingsDismissed();
                }
                // Opens the map help page in the in-app web view, titled with the map help string.
                Intent intent = WebViewActivity.createIntentWithOptions(mapHost.getActivity(),
                        WebPage.MAP_HELP.getUrl(), mapHost.getString(R.string.action_map_help), false);
                mapHost.getActivity().startActivity(intent);
            }
        });
    }

    private void setupPointOutButton(final MapState mapState) {
        findViewById(R.id.map_setting_help_point_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onSettingsDismissed();
                }
                mapState.showPointOut();
            }
        });
    }

    private void setupArNavigation() {
        TextView arNavigation = (TextView) findViewById(R.id.map_setting_navigation_ar);
        LinearLayout noArNavigation = (LinearLayout) findViewById(R.id.map_setting_navigation_no_ar_layout);
        TextView noArDescription = (TextView) findViewById(R.id.map_setting_navigation_no_ar_layout_description);

        // Devices without AR support get the unsupported message and no click handler, and the
        // navigation state is not checked.
        if (!ArSupport.isSupported(mapHost)) {
            arNavigation.setVisibility(View.GONE);
            noArNavigation.setVisibility(View.VISIBLE);
            noArDescription.setText(R.string.map_setting_navi_no_supported_ar);
            return;
        }

        // AR is offered only during real guidance: navigating, not in overview and not a
        // simulation; a simulated route, for example, shows the no-AR message instead.
        boolean isArNavigationAvailable = mapController.isNavigating() && !mapController.isOverviewMode()
                && !mapController.isSimulation();
        if (isArNavigationAvailable) {
            arNavigation.setVisibility(VISIBLE);
            noArNavigation.setVisibility(View.GONE);

            arNavigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null) {
                        eventListener.onArNavigationSelected();
                    }
                }
            });

        } else {
            arNavigation.setVisibility(View.GONE);
            noArNavigation.setVisibility(View.VISIBLE);
            noArDescription.setText(R.string.map_setting_navi_no_ar_message);
        }
    }

    private void setupRerouteButton(final ReroutePart reroute) {
        final TextView rerouteTextView = (TextView) findViewById(R.id.map_setting_navigation_reroute);
        // Visibility is reset to visible first, so either check below may hide it without an
        // earlier hidden state lingering on the view.
        rerouteTextView.setVisibility(View.VISIBLE);

        if (!mapController.isRerouteAvailable()) {
            rerouteTextView.setVisibility(View.GONE);
        }

        // Java binds && before ||, so this hides the button in any simulation, and otherwise only
        // when no route is shown and navigation is off; a shown route alone keeps it visible.
        if (!reroute.isRouteShown() && !mapController.isNavigating() || mapController.isSimulation()) {
            rerouteTextView.setVisibility(View.GONE);
        }

        rerouteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the condition-based reroute if any guide route's condition allows
                // rerouting; an empty route list falls back to a plain reroute.
                boolean isRerouteEnabled = false;
                for (GuideRoute guideRoute : reroute.getGuideRoutes()) {
                    if (guideRoute.getCondition().rerouteEnabled) {
                        isRerouteEnabled = true;
                    }
                }

                if (isRerouteEnabled) {
                    mapController.rerouteWithCondition();
                } else {
                    mapController.reroute();
                }

                // The panel is dismissed only after the reroute request is issued.
                if (eventListener != null) {
                    eventListener.onSettingsDismissed();
                }
            }
        });
    }

    private void setupVoiceSwitch(final NavigationPart navigation) {
        SwitchCompat voiceSwitch = (SwitchCompat) findViewById(R.id.map_setting_navigation_voice_switch);

        if (settings.isVoiceEnabled()) {
            voiceSwitch.setChecked(true);
        } else {
            voiceSwitch.setChecked(false);
        }

        voiceSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch means voice on, while the navigation part takes a mute flag, hence
                // the negation: checked unmutes.
                navigation.setVoiceMuted(!isChecked);
                settings.setVoiceEnabled(isChecked);
            }
        });
    }

    private void setupVibrationSwitch(final NavigationPart navigation) {
        SwitchCompat vibrationSwitch = (SwitchCompat) findViewById(R.id.map_setting_navigation_vibration_switch);
        if (settings.isVibrationEnabled()) {
            vibrationSwitch.setChecked(true);
        } else {
            vibrationSwitch.setChecked(false);
        }

        vibrationSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setVibrationEnabled(isChecked);
                navigation.setVibrationEnabled(isChecked);
            }
        });
    }

    /**
     * Unlike the action buttons, which only notify the listener, this also marks the settings as
     * closed on the controller before notifying.
     */
    public void dismiss() {
        mapController.setSettingsClosed(true);
        if (eventListener != null) {
            eventListener.onSettingsDismissed();
        }
    }

    /**
     * Must run after the child views exist; prepare is called on the host before its parts are
     * fetched, and settings and mapController are assigned before any setup method because they
     * all read those fields.
     */
    public void initialize(MapHost mapHost) {
        this.mapHost = mapHost;

        MapState mapState = mapHost.getMapState();
        mapHost.prepare();
        CursorPart cursor = mapHost.getCursorPart();
        ReroutePart reroute = mapHost.getReroutePart();
        NavigationPart navigation = mapHost.getNavigationPart();
        settings = mapHost.getSettingsStore();
        mapController = mapHost.getMapController();

        // 音声案内
        setupVoiceSwitch(navigation);

        // バイブレータ
        setupVibrationSwitch(navigation);

        // 再探索ボタン.
        setupRerouteButton(reroute);

        // ARナビゲーション
        setupArNavigation();

        // フォントサイズの設定.
        setupFontSizeSpinner(mapState);

        // カーソル
        setupCursorSwitch(cursor);

        // 地図を3D表示にする
        setupThreeDSwitch(mapState);

        // 地図デコレーションを有効にする
        setupDressMapSwitch(mapState);

        // 地図の使い方を見る
        setupHowToUseButton();

        // ポイントアウトする
        setupPointOutButton(mapState);
    }

    /**
     * May be set before or after initialize, since the click handlers read the field only when
     * clicked; a null listener leaves dismissals and AR requests unreported.
     */
    public void setOnMapSettingsEventListener(MapSettingsEventListener listener) {
        this.eventListener = listener;
    }

}
