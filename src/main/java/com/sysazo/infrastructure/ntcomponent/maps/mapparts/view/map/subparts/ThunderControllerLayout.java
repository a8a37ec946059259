/*
 * Playback bar for the thunder map layer. A gauge offset in milliseconds is added to a base time,
 * fixed in initView, to set the time label, and the offset is matched to a ThunderTime option
 * passed to the root view's map manager. Changes in visibility also enable or disable the root
 * view's thunder manager. Start and stop return the gauge to its default index and apply
 * ThunderTimeGageView.currentTimeValue through the path that calls the manager's prepare.
 * setMapPartsRootView and initView must run before the other methods.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.subparts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map.GageView;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map.ThunderTimeGageView;
import com.sysazo.local.sysazo.R;

import lib.shared.map.data.option.TimeOptions;
import lib.shared.mapparts.engine.main.MapState;
import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.utility.common.DateFormatType;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 雷の再生バー用レイアウト.
 */
public class ThunderControllerLayout extends LinearLayout {

    protected MapPartsRootView mapPartsRootView;

    private TextView timeText;
    private ThunderTimeGageView timeGageView;

    private long baseTime;

    public ThunderControllerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only exact millisecond values match, so an offset equal to no option, such as one between
     * two options, falls back to CURRENT_TIME.
     */
    private TimeOptions.ThunderTime findTimeOption(final long milliSeconds) {
        for (final TimeOptions.ThunderTime timeOption : TimeOptions.ThunderTime.values()) {
            if (timeOption.getMillis() == milliSeconds) {
                return timeOption;
            }
        }
        return TimeOptions.ThunderTime.CURRENT_TIME;
    }

    /**
     * Gauge changes from the listener call setThunderTime directly, so prepare runs only on the
     * start and stop paths that go through here.
     */
    private void applyThunderTime(final long milliSeconds) {
        mapPartsRootView.getThunderManager().prepare();
        setThunderTime(milliSeconds);
    }

    private void setThunderTime(final long milliSeconds) {
        final String timeString = DateFormatType.format(new Date(baseTime + milliSeconds), DateFormatType.HH_mm_colon);
        timeText.setText(timeString);
        mapPartsRootView.getMapManager().setThunderTimeOption(findTimeOption(milliSeconds));
    }

    public void updateVisibility(final boolean forceToHide) {
        // Hiding also disables the thunder manager. If hiding is not forced and the state is not
        // THUNDER, both the visibility and the enabled flag are left unchanged.
        if (forceToHide) {
            // 非表示状態指定がある場合、Viewは常に非表示
            setVisibility(GONE);
            mapPartsRootView.getThunderManager().setEnabled(false);
        } else {
            if (mapPartsRootView.getMapStateController().getCurrentState() == MapState.THUNDER) {
                // 選択状態がTHUNDERの場合は表示
                setVisibility(VISIBLE);
                mapPartsRootView.getThunderManager().setEnabled(true);
            }
        }
    }

    public void initView() {
        timeText = findViewById(R.id.map_thunder_time_text);
        timeGageView = findViewById(R.id.map_thunder_time_gage);
        timeGageView.setOnTimeGageChangeListener(new GageView.OnTimeGageChangeListener() {
            @Override
            public void onTimeChanged(final long milliSeconds) {
                setThunderTime(milliSeconds);
            }

            @Override
            public void onRestrictedTimeSelected() {
                // 使用しない
            }
        });
        final long currentTimeMillis = System.currentTimeMillis();
        // Rounds down to a multiple of ten minutes (600,000 ms) since the epoch: for example,
        // 1,000,000 ms becomes 1,000,000 - 400,000 = 600,000. startThunder does not recompute
        // this, so labels stay relative to when initView ran.
        baseTime = currentTimeMillis - currentTimeMillis % TimeUnit.MINUTES.toMillis(10);
    }

    public void startThunder() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        timeGageView.selectDefaultIndex();
        applyThunderTime(ThunderTimeGageView.currentTimeValue);
        // The manager is enabled only after the time option has been applied.
        mapPartsRootView.getThunderManager().setEnabled(true);
    }

    public void stopThunder() {
        timeGageView.selectDefaultIndex();
        timeGageView.invalidate();
        // The manager is stopped before the current time is applied again, so prepare runs once
        // more after stop.
        mapPartsRootView.getThunderManager().stop();
        applyThunderTime(ThunderTimeGageView.currentTimeValue);
    }

    public void refreshThunder() {
        // Only the manager is refreshed; the gauge and the label keep their values.
        mapPartsRootView.getThunderManager().refresh();
    }

    public void setMapPartsRootView(final MapPartsRootView rootView) {
        mapPartsRootView = rootView;
    }

}
