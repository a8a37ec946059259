/*
 * Builds a gauge of 18 marks with offsets from TimeOffset: ten-minute steps from one hour before
 * the current time to one hour after it, then hourly marks up to six hours after. updateGageValues
 * gives each ten-minute gap one unit and each hourly gap two, so the first two hours take more
 * room per hour than the rest. The constructor sets index 12 as the limit index, and
 * refreshLimitState sets the limited state from the account's stored plan.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;

import com.sysazo.local.sysazo.R;

import app.map.constant.TimeOffset;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.AuthPref;

public class WeatherTimeGageView extends GageView {

    public WeatherTimeGageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Index 12 is the mark one hour after the current time.
        setLimitIndex(12);
    }

    @Override
    protected GageInfo[] createGageInfoList() {
        // Index 0 is one hour before, 6 the current time, 12 one hour after and 17 six hours
        // after; updateGageValues and selectDefaultIndex depend on these indices.
        return new GageInfo[]{
                new GageInfo(GageMarkType.LINE,
                        TimeOffset.ONE_HOUR_BEFORE.millis,
                        getResources().getString(R.string.map_weather_time_before_one_hour)),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.FIFTY_MINUTES_BEFORE.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.FORTY_MINUTES_BEFORE.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.THIRTY_MINUTES_BEFORE.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.TWENTY_MINUTES_BEFORE.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.TEN_MINUTES_BEFORE.millis, null),

                new GageInfo(GageMarkType.LINE,
                        TimeOffset.CURRENT_TIME.millis,
                        getResources().getString(R.string.map_weather_time_current_time)),

                new GageInfo(GageMarkType.POINT,
                        TimeOffset.TEN_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.TWENTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.THIRTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.FORTY_MINUTES_AFTER.millis, null),
                new GageInfo(GageMarkType.POINT,
                        TimeOffset.FIFTY_MINUTES_AFTER.millis, null),

                new GageInfo(GageMarkType.LINE,
                        TimeOffset.ONE_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_one_hour)),
                new GageInfo(GageMarkType.LINE,
                        TimeOffset.TWO_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_two_hour)),
                new GageInfo(GageMarkType.LINE,
                        TimeOffset.THREE_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_three_hour)),
                new GageInfo(GageMarkType.LINE,
                        TimeOffset.FOUR_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_four_hour)),
                new GageInfo(GageMarkType.LINE,
                        TimeOffset.FIVE_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_five_hour)),
                new GageInfo(GageMarkType.LINE,
                        TimeOffset.SIX_HOUR_AFTER.millis,
                        getResources().getString(R.string.map_weather_time_after_six_hour))
        };
    }

    @Override
    protected void updateGageValues(int baseValue, int maxValue) {
        GageInfo[] gageInfoList = getGageInfoList();

        int currentCount = 12;
        int overCount = 10;
        // The 12 ten-minute gaps take one unit each and the 5 hourly gaps two each, 22 units in
        // all. With maxValue 2200 the unit is 100: the current time sits at base plus 600, one
        // hour after at base plus 1200 and six hours after at base plus 2200. With 1000 the unit
        // truncates to 45, so the last mark ends at base plus 990.
        int unit = maxValue / (currentCount + overCount);
        gageInfoList[0].value = baseValue;

        // 0 - 12
        for (int i = 1; i <= currentCount; i++) {
            gageInfoList[i].value = gageInfoList[i - 1].value + unit;
        }

        // 12 - end
        for (int i = (currentCount + 1); i < gageInfoList.length; i++) {
            // Each hour past the one-hour mark takes 2 units, where each of the first two hours
            // takes 6.
            gageInfoList[i].value = gageInfoList[i - 1].value + (unit * 2);
        }
    }

    /**
     * Equals the offset of the mark at index 6.
     */
    public static final int currentTimeValue = TimeOffset.CURRENT_TIME.millis;

    /**
     * デフォルトのインデックスを選択します.
     */
    public void selectDefaultIndex() {
        // Index 6 is the current-time mark.
        selectIndex(6);
    }

    /**
     * 設定を元に制限状態を更新します.
     */
    public void refreshLimitState() {
        // The account's plan is read on every call, so call this again after it changes for the
        // gauge to follow it. Free plans are limited.
        this.setIsLimited(AuthPref.INSTANCE.findMemberTypeByName(AuthPref.INSTANCE.getCourseType()).isFree());
    }
}
