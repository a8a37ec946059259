package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Date;

/**
 * 天気リクエストパラメータ. Each part is optional: a null part is sent as OFF by
 * {@link NTOnlineWeatherLoader}.
 */
public class NTWeatherRequestParam {
    /** 日別天気 */
    public NTDailyWeatherRequestParam mDailyWeather;
    /** 週間天気 */
    public NTWeeklyWeatherRequestParam mWeeklyWeather;
    /** 警報・注意報 */
    public NTAlertRequestParam mAlert;
    /** 降雨 */
    public NTRainRequestParam mRain;

    /**
     * A point of a request (an index into the part's mPoints) with the time its result is
     * wanted for.
     */
    public static class NTPointIndex {
        public int mPointIndex;
        public Date mRequiredTime;
    }

    public static class NTDailyWeatherRequestParam {
        public NTGeoLocation[] mPoints;
        public Date mStartTime;
        public int mTermHour;
        /** 現在地 */
        public NTPointIndex mCurrentIndex;
        /** 目的地 */
        public NTPointIndex[] mDestinationIndexes;
        /** 帰り道 */
        public NTPointIndex[] mWaybackIndexes;
        public int mWaybackTimeNum;
    }

    public static class NTWeeklyWeatherRequestParam {
        public NTGeoLocation mPoint;
    }

    public static class NTAlertRequestParam {
        public NTGeoLocation[] mPoints;
    }

    public static class NTRainRequestParam {
        public NTGeoLocation[] mPoints;
        public Date mStartTime;
        public int mTermMin;
        /** ルート上 */
        public NTPointIndex[] mRouteIndexes;
        /** 目的地 */
        public NTPointIndex mDestinationIndex;
    }
}
