/*
 * Playback bar for the pollen map. The time gauge reports an offset in milliseconds, which is
 * added to a base Date to update both the time label and the time string sent to the root view's
 * pollen manager. setMapPartsRootView and initView must be called before the other methods, since
 * they supply the root view, the child views and the base time those methods read. startPollen
 * acts only while the bar is visible and resets the base time to now, whereas refreshPollen keeps
 * the existing base.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.subparts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map.GageView;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map.PollenTimeGageView;
import com.sysazo.local.sysazo.R;

import lib.shared.mapparts.engine.main.MapState;
import lib.shared.mapparts.engine.main.view.MapPartsRootView;
import lib.shared.utility.common.DateFormatType;

import java.util.Calendar;
import java.util.Date;

/**
 * 花粉の再生バー用レイアウト.
 */
public class PollenControllerLayout extends LinearLayout {

    protected MapPartsRootView mapPartsRootView;

    private TextView timeText;
    private PollenTimeGageView timeGageView;

    private Date baseTime;

    public PollenControllerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The offset is narrowed to int before being added, so it must stay within the int millisecond
     * range of about 24.8 days. The manager receives the same instant formatted with the
     * yyyyMMddHH00 type, not the label's HH_mm_colon type.
     */
    private void setPollenTime(final long milliSeconds) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseTime);
        calendar.add(Calendar.MILLISECOND, (int) milliSeconds);

        final String timeLabel = DateFormatType.format(calendar.getTime(), DateFormatType.HH_mm_colon);
        timeText.setText(timeLabel);

        final String timeString = DateFormatType.format(calendar.getTime(), DateFormatType.yyyyMMddHH00);
        mapPartsRootView.getPollenManager().setTime(timeString);
    }

    public void updateVisibility(final boolean forceToHide) {
        // If hiding is not forced and the map state is not POLLEN, the visibility is left as it
        // was, so this branch never hides the bar.
        if (forceToHide) {
            // 非表示状態指定がある場合、Viewは常に非表示
            setVisibility(GONE);
        } else {
            if (mapPartsRootView.getMapStateController().getCurrentState() == MapState.POLLEN) {
                // 選択状態がPOLLENの場合は表示
                setVisibility(VISIBLE);
            }
        }
    }

    public void initView() {
        timeText = findViewById(R.id.map_pollen_time_text);
        timeGageView = findViewById(R.id.map_pollen_time_gage);
        timeGageView.setOnTimeGageChangeListener(new GageView.OnTimeGageChangeListener() {
            @Override
            public void onTimeChanged(final long milliSeconds) {
                setPollenTime(milliSeconds);
            }

            @Override
            public void onRestrictedTimeSelected() {
                // 使用しない
            }
        });
        // Initial base time; startPollen replaces it with a fresh one each time it runs while
        // visible.
        baseTime = new Date();
    }

    public void startPollen() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        baseTime = new Date();
        timeGageView.selectDefaultIndex();
        // An offset of 0 selects the base time itself, so the label shows the moment startPollen
        // ran.
        setPollenTime(0);
    }

    public void refreshPollen() {
        // Unlike startPollen, this runs regardless of visibility and reuses the base time from the
        // last initView or startPollen.
        timeGageView.selectDefaultIndex();
        timeGageView.invalidate();
        mapPartsRootView.getPollenManager().refresh();
        setPollenTime(0);
    }

    public void stopPollen(){
        mapPartsRootView.getPollenManager().stop();
    }

    public void setMapPartsRootView(final MapPartsRootView rootView) {
        mapPartsRootView = rootView;
    }

}
