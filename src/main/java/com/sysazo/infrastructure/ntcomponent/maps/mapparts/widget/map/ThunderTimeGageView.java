package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;

import com.sysazo.local.sysazo.R;

import lib.navi.contents.map.weather.TimeOptions;

public class ThunderTimeGageView extends GageView {

    public ThunderTimeGageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Index 6 is the last entry, ONE_HOUR_AFTER.
        setLimitIndex(6);
    }

    @Override
    protected GageInfo[] createGageInfoList() {
        // Seven entries run from now to one hour after in 10-minute steps. Only the two ends are
        // labeled.
        return new GageInfo[]{
                new GageInfo(GageMarkType.LINE,
                        TimeOptions.ThunderTime.CURRENT_TIME.getValue(),
                        getResources().getString(R.string.map_weather_time_current_time)),
                new GageInfo(GageMarkType.POINT,
                        TimeOptions.ThunderTime.TEN_MINUTES_AFTER.getValue(), null),
                new GageInfo(GageMarkType.POINT,
                        TimeOptions.ThunderTime.TWENTY_MINUTES_AFTER.getValue(), null),
                new GageInfo(GageMarkType.POINT,
                        TimeOptions.ThunderTime.THIRTY_MINUTES_AFTER.getValue(), null),
                new GageInfo(GageMarkType.POINT,
                        TimeOptions.ThunderTime.FORTY_MINUTES_AFTER.getValue(), null),
                new GageInfo(GageMarkType.POINT,
                        TimeOptions.ThunderTime.FIFTY_MINUTES_AFTER.getValue(), null),
                new GageInfo(GageMarkType.LINE,
                        TimeOptions.ThunderTime.ONE_HOUR_AFTER.getValue(),
                        getResources().getString(R.string.map_weather_time_after_one_hour)),
        };
    }

    @Override
    protected void updateGageValues(int baseValue, int maxValue) {
        GageInfo[] gageInfoList = getGageInfoList();
        int gageCount = 12;
        // Each of the six steps takes two twelfths of maxValue. Example: maxValue 1200 gives steps
        // of 200, ending at baseValue + 1200. Any remainder of the division is dropped.
        final int unit = maxValue / gageCount;
        gageInfoList[0].value = baseValue;
        for (int i = 1; i < gageInfoList.length; i++) {
            gageInfoList[i].value = gageInfoList[i - 1].value + (unit * 2);
        }
    }

    public static final int currentTimeValue = TimeOptions.ThunderTime.CURRENT_TIME.getValue();

    /**
     * デフォルトのインデックスを選択します.
     */
    public void selectDefaultIndex() {
        // Index 0 is CURRENT_TIME.
        selectIndex(0);
    }
}
