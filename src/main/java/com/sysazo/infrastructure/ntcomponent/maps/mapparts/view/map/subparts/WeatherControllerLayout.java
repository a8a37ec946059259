/*
 * Playback bar for the rainfall map layer. A gauge offset in milliseconds is added to a base time,
 * fixed in initView, to set the time label, and the offset is matched to a RainfallTime option
 * passed to the root view's map manager. Changes in visibility also enable or disable the root
 * view's rainfall manager. Start and stop reset the gauge and apply
 * WeatherTimeGageView.currentTimeValue through the path that calls the manager's prepare. A
 * restricted gauge selection opens a dialog, and setMapPartsRootView and initView must run before
 * the other methods.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.subparts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map.GageView;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map.WeatherTimeGageView;
import com.sysazo.local.sysazo.R;

import lib.shared.map.data.option.TimeOptions;
import lib.shared.mapparts.engine.main.MapState;
import lib.shared.mapparts.engine.main.dialog.DialogType;
import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.utility.common.DateFormatType;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 降水の再生バー用レイアウト.
 */
public class WeatherControllerLayout extends LinearLayout {

    protected MapPartsRootView mapPartsRootView;

    private TextView timeText;
    private WeatherTimeGageView timeGageView;

    private long baseTime;

    public WeatherControllerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only exact millisecond matches count; any other offset maps to CURRENT_TIME.
     */
    private TimeOptions.RainfallTime findTimeOption(final long milliSeconds) {
        for (final TimeOptions.RainfallTime timeOption : TimeOptions.RainfallTime.values()) {
            if (timeOption.getMillis() == milliSeconds) {
                return timeOption;
            }
        }
        return TimeOptions.RainfallTime.CURRENT_TIME;
    }

    /**
     * The listener path calls setWeatherTime directly, so prepare happens only on start and stop.
     */
    private void applyWeatherTime(final long milliSeconds) {
        mapPartsRootView.getRainfallManager().prepare();
        setWeatherTime(milliSeconds);
    }

    private void setWeatherTime(final long milliSeconds) {
        final String timeString = DateFormatType.format(new Date(baseTime + milliSeconds), DateFormatType.HH_mm_colon);
        timeText.setText(timeString);
        mapPartsRootView.getMapManager().setRainfallTimeOption(findTimeOption(milliSeconds));
    }

    public void updateVisibility(final boolean forceToHide) {
        // Hiding also disables the rainfall manager. If hiding is not forced and the state is not
        // RAINFALL, nothing changes.
        if (forceToHide) {
            // 非表示状態指定がある場合、Viewは常に非表示
            setVisibility(GONE);
            mapPartsRootView.getRainfallManager().setEnabled(false);
        } else {
            if (mapPartsRootView.getMapStateController().getCurrentState() == MapState.RAINFALL) {
                // 選択状態がRAINFALLの場合は表示
                setVisibility(VISIBLE);
                mapPartsRootView.getRainfallManager().setEnabled(true);
            }
        }
    }

    public void initView() {
        timeText = findViewById(R.id.map_weather_time_text);
        timeGageView = findViewById(R.id.map_weather_time_gage);
        timeGageView.setOnTimeGageChangeListener(new GageView.OnTimeGageChangeListener() {
            @Override
            public void onTimeChanged(final long milliSeconds) {
                setWeatherTime(milliSeconds);
            }

            @Override
            public void onRestrictedTimeSelected() {
                // A restricted time chosen on the gauge opens the WEATHER_MEMBER_INDUCTION dialog,
                // whereas the pollen and thunder bars ignore this callback.
                mapPartsRootView.getDialogManager().showDialog(DialogType.WEATHER_MEMBER_INDUCTION);
            }
        });
        final long currentTimeMillis = System.currentTimeMillis();
        // Same ten-minute floor as the thunder bar, so 1,000,000 ms gives 600,000 ms. It is set
        // once here and not refreshed by startRainfall.
        baseTime = currentTimeMillis - currentTimeMillis % TimeUnit.MINUTES.toMillis(10);
    }

    public void startRainfall() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        timeGageView.selectDefaultIndex();
        applyWeatherTime(WeatherTimeGageView.currentTimeValue);
        // The manager is enabled after the current time option is applied.
        mapPartsRootView.getRainfallManager().setEnabled(true);
    }

    public void stopRainfall() {
        // The gauge's limit state is refreshed before its default index is selected and it is
        // redrawn.
        timeGageView.refreshLimitState();
        timeGageView.selectDefaultIndex();
        timeGageView.invalidate();
        mapPartsRootView.getRainfallManager().stop();
        // The manager is stopped first, and the current time is then re-applied with a new prepare
        // call.
        applyWeatherTime(WeatherTimeGageView.currentTimeValue);
    }

    public void refreshRainfall() {
        // Delegates only to the manager; the gauge and label are untouched.
        mapPartsRootView.getRainfallManager().refresh();
    }

    public void setMapPartsRootView(final MapPartsRootView rootView) {
        mapPartsRootView = rootView;
    }

}
