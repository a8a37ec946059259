/*
 * Plain data holder for route weather results: four public parts built from the nested classes,
 * with no behavior or checks. Daily records feed the rain, destination and way-back parts, the
 * weekly record only the destination part, and alerts nest area records that each carry a time and
 * an array of alerts.
 */
package com.sysazo.components.routesearch.guidance;

import java.util.Date;

/**
 * ルートの気象情報. Filled by {@link NTOnlineWeatherLoader}; a part is null when it was not
 * requested or not returned.
 */
public class NTRouteWeatherInformation {
    /** ルート上の降雨 */
    public NTRouteRainInformation mRouteRain;
    /** ルート上の警報・注意報 */
    public NTRouteAlertInformation mRouteAlert;
    /** 目的地の天気 */
    public NTDestinationWeatherInformation mDestinationWeather;
    /** 帰り道の天気 */
    public NTWayBackWeatherInformation mWaybackWeather;

    /**
     * Daily record with a single temperature, unlike the weekly one with highest and lowest
     * values; all fields are public and may be set in any order.
     */
    public static class NTDailyWeatherInformation {
        public int mWeatherCode;
        public String mWeatherName;
        public int mPrecipitationAmount;
        public int mPrecipitationPercentage;
        public int mWindSpeed;
        public int mTemperature;
    }

    public static class NTWeeklyWeatherInformation {
        public int mWeatherCode;
        public String mWeatherName;
        public int mPrecipitationAmount;
        public int mPrecipitationPercentage;
        public int mWindSpeed;
        public int mHighestTemperature;
        public int mLowestTemperature;
    }

    public static class NTRouteRainInformation {
        public NTDailyWeatherInformation mDailyInfo;
        public int[] mRainLevels;
    }

    public static class NTAlertInformation {
        public int mAlertCode;
        public String mAlertName;
    }

    public static class NTRouteAreaAlertInformation {
        public int mAreaCode;
        public String mAreaName;
        public Date mTime;
        /**
         * Each area keeps its own alert array, so one area can carry several alerts at once.
         */
        public NTAlertInformation[] mAlerts;
    }

    public static class NTRouteAlertInformation {
        public NTRouteAreaAlertInformation[] mAlertAreas;
    }

    public static class NTDestinationWeatherInformation {
        public NTWeeklyWeatherInformation mWeeklyInfo;
        public NTDailyWeatherInformation[] mDailyInfos;
        public int mRainLevel;
    }

    public static class NTWayBackWeatherInformation {
        public int mTimeNum;
        public NTDailyWeatherInformation[] mDailyInfos;
    }
}
