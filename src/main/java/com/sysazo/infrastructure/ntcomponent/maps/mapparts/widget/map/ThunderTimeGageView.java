/*
 * Builds a gauge of seven marks, from the current time to one hour ahead in ten-minute steps, with
 * offsets taken from ShortTimeOffset, and spaces their positions evenly. Only the two ends are
 * labelled LINE marks; the five between are unlabelled POINT marks.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;

import com.sysazo.local.sysazo.R;

import app.map.constant.ShortTimeOffset;

public class ThunderTimeGageView extends GageView {

    public ThunderTimeGageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Index 6 is the last mark, one hour ahead.
        setLimitIndex(6);
    }

    @Override
    protected GageInfo[] createGageInfoList() {
        return new GageInfo[]{
                new GageInfo(GageMarkType.LINE,
                        ShortTimeOffset.CURRENT_TIME.millis,
                        getResources().getString(R.string.map_weather_time_current_time)),
                new GageInfo(GageMarkType.POINT,
                        ShortTimeOffset.TEN_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        ShortTimeOffset.TWENTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        ShortTimeOffset.THIRTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        ShortTimeOffset.FORTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        ShortTimeOffset.FIFTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.LINE,
                        ShortTimeOffset.ONE_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_one_hour)),
        };
    }

    @Override
    protected void updateGageValues(int baseValue, int maxValue) {
        GageInfo[] gageInfoList = getGageInfoList();
        int gageCount = 12;
        // Integer division into twelve units, two per gap across the six gaps. With maxValue 600
        // the marks sit at base plus 0, 100, ..., 600; with 610 the remainder is dropped and the
        // last mark stays at base plus 600.
        final int unit = maxValue / gageCount;
        gageInfoList[0].value = baseValue;
        for (int i = 1; i < gageInfoList.length; i++) {
            gageInfoList[i].value = gageInfoList[i - 1].value + (unit * 2);
        }
    }

    /**
     * Same millisecond offset as the first mark.
     */
    public static final int currentTimeValue = ShortTimeOffset.CURRENT_TIME.millis;

    /**
     * デフォルトのインデックスを選択します.
     */
    public void selectDefaultIndex() {
        // Index 0 is the current-time mark.
        selectIndex(0);
    }
}
