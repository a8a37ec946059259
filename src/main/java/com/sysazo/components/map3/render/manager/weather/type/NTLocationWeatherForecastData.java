/*
 * Holds one forecast point for the weather map: a location, an observation-point rank, a weather
 * value, wind speed and direction, temperature and a time string. Integer ranks are mapped to
 * NTWeatherObservationPointRank through convert. The constructors chain from the int-based forms
 * down to the one taking a rank and an NTWeatherValue. That last constructor also derives
 * mWindSpeedType from the speed through NTWindSpeedRange, while the plain setters store values
 * without recomputing anything. Numeric fields start at Float.MIN_VALUE, the same value as the
 * UNDEFINED constants, so a value never set compares equal to them.
 */
package com.sysazo.components.map3.render.manager.weather.type;

import com.sysazo.components.common.location.NTGeoLocation;

public class NTLocationWeatherForecastData {

    /**
     * 気温無しの場合の値
     */
    public final static float UNDEFINED_TEMPERATURE = Float.MIN_VALUE;

    /**
     * 風速無しの場合の値
     */
    public final static float UNDEFINED_WIND = Float.MIN_VALUE;

    /**
     * 観測地点ランク
     */
    public enum NTWeatherObservationPointRank {
        /**
         * The constructor argument is the integer code that convert matches against, so codes 0
         * through 3 map to these four constants in order.
         */
        MAJOR_CITY(0),
        DESIGNATED_CITY(1),
        PREFECTURAL_CAPITAL(2),
        ORDINARY(3);

        private int mPriority;

        private NTWeatherObservationPointRank(int priority) {
            mPriority = priority;
        }

        public int getPriority() {
            return mPriority;
        }

        /**
         * Scans the constants for one whose priority equals rank and returns the first match; any
         * other code falls back to ORDINARY, so the result is never null. For example, convert(1)
         * gives DESIGNATED_CITY and convert(7) gives ORDINARY.
         */
        public static NTWeatherObservationPointRank convert(int rank) {
            NTWeatherObservationPointRank[] rankList = NTWeatherObservationPointRank.values();
            for(NTWeatherObservationPointRank rankItem : rankList) {
                if(rankItem.getPriority() == rank) {
                    return rankItem;
                }
            }
            return ORDINARY;
        }
    }

    /**
     * 天気の種類
     */
    public enum NTWeatherType {
        SUNNY,
        CLOUDY,
        RAINY,
        RAINY_OR_SNOWY,
        SNOWY,
        UNKNOWN
    }

    /**
     * 天気の変動
     */
    public enum NTWeatherTransition {
        TO,         // ～のち
        OCCASIONAL, // 所により
        NONE
    }

    /**
     * 風速の種類
     * breeze(そよ風): 0.0～02.0 [m/s]
     * low_wind(やや強い風): 02.1～05.9 [m/s]
     * high_wind(強い風): 06.0～09.9 [m/s]
     * storm(非常に強い風): 10.0～99.0 [m/s]
     * single(風速標記): same value.
     */
    public enum NTWindSpeedType {
        BREEZE,
        LOW_WIND,
        HIGH_WIND,
        STORM,
        SINGLE,
        UNKNOWN
    }

    /**
     * 風速の範囲
     */
    public enum NTWindSpeedRange {
        /**
         * Both bounds are inclusive in include, and the bands leave gaps. For example, 2.05 lies
         * in ALL_RANGE but in no band, so setWindSpeedType leaves the type as it was; the same
         * holds between 5.9 and 6 and between 9.9 and 10.
         */
        BREEZE_RANGE(0f, 2f),
        LOW_WIND_RANGE(2.1f, 5.9f),
        HIGH_WIND_RANGE(6f, 9.9f),
        STORM_RANGE(10f, 99f),
        ALL_RANGE(0f, 99f);

        public float minBoundaryValue;
        public float maxBoundaryValue;

        NTWindSpeedRange(float min, float max) {
            minBoundaryValue = min;
            maxBoundaryValue = max;
        }

        public float getMaxBoundaryValue() {
            return maxBoundaryValue;
        }

        public float getMinBoundaryValue() {
            return minBoundaryValue;
        }

        public boolean include(float value) {
            return getMinBoundaryValue() <= value && value <= getMaxBoundaryValue();
        }
    }

    /**
     * Pairs a main weather type with an optional second type and the transition between them; the
     * one-argument constructor sets the second part to UNKNOWN and NONE, so hasTransition is false
     * for it.
     */
    public static class NTWeatherValue {
        private NTWeatherType mMainWeatherType;
        private NTWeatherType mSubWeatherType;
        private NTWeatherTransition mTransition;

        public NTWeatherValue(NTWeatherType mainWeatherType) {
            mMainWeatherType = mainWeatherType;
            mSubWeatherType = NTWeatherType.UNKNOWN;
            mTransition = NTWeatherTransition.NONE;
        }

        public NTWeatherValue(NTWeatherType mainWeatherType, NTWeatherType subWeatherType, NTWeatherTransition transition) {
            mMainWeatherType = mainWeatherType;
            mSubWeatherType = subWeatherType;
            mTransition = transition;
        }

        public NTWeatherType getMainWeatherType() {
            return mMainWeatherType;
        }

        public NTWeatherType getSubWeatherType() {
            return mSubWeatherType;
        }

        public NTWeatherTransition getTransition() {
            return mTransition;
        }

        /**
         * True only when all three parts describe a change; a null transition, NONE, or an UNKNOWN
         * sub type each make it false, and toString then prints the main type alone.
         */
        public boolean hasTransition() {
            return mSubWeatherType != NTWeatherType.UNKNOWN &&
                    mTransition != null &&
                    mTransition != NTWeatherTransition.NONE;
        }

        @Override
        public String toString() {
            // Joins the main, transition and sub names with underscores, so SUNNY, TO, CLOUDY
            // gives SUNNY_TO_CLOUDY; without a transition the result is just SUNNY.
            String name = "";
            if (hasTransition()) {
                name += mMainWeatherType.name();
                name += "_";
                name += mTransition.name();
                name += "_";
                name += mSubWeatherType.name();
            } else {
                name += mMainWeatherType.name();
            }
            return name;
        }
    }

    private NTGeoLocation mLocation;
    private NTWeatherObservationPointRank mObservationPointRank;
    private NTWeatherValue mWeatherValue;
    /**
     * Wind speed, direction and temperature keep these defaults, and the speed type stays UNKNOWN,
     * whenever the three-argument constructor is used.
     */
    private float mWindSpeed = Float.MIN_VALUE;
    private NTWindSpeedType mWindSpeedType = NTWindSpeedType.UNKNOWN;
    private float mWindDirection = Float.MIN_VALUE;
    private float mTemperature = Float.MIN_VALUE;
    private String mTime;

    /**
     * Sets only location, rank and time; mWeatherValue stays null until setWeatherValue is called.
     */
    public NTLocationWeatherForecastData(NTGeoLocation location, int rank, String time) {
        mLocation = location;
        mObservationPointRank = NTWeatherObservationPointRank.convert(rank);
        mTime = time;
    }

    /**
     * Builds a single-type forecast by passing UNKNOWN and NONE on, so the resulting weather value
     * has no transition.
     */
    public NTLocationWeatherForecastData(NTGeoLocation location, int observationPointRank, NTWeatherType type, float windSpeed, float windDirection, float temperature, String time) {
        this(location, observationPointRank, type, NTWeatherType.UNKNOWN, NTWeatherTransition.NONE, windSpeed, windDirection, temperature, time);
    }

    public NTLocationWeatherForecastData(NTGeoLocation location, int observationPointRank, NTWeatherType mainWeatherType, NTWeatherType subWeatherType, NTWeatherTransition transition,
                                         float windSpeed, float windDirection, float temperature, String time) {
        // Converts the integer rank and wraps the three weather parts in a new NTWeatherValue
        // before delegating.
        this(location, NTWeatherObservationPointRank.convert(observationPointRank), new NTWeatherValue(mainWeatherType, subWeatherType, transition), windSpeed, windDirection, temperature, time);
    }

    public NTLocationWeatherForecastData(NTGeoLocation location, NTWeatherObservationPointRank observationPointRank, NTWeatherValue weatherValue,
                                         float windSpeed, float windDirection, float temperature, String time) {
        mLocation = location;
        mObservationPointRank = observationPointRank;
        mWeatherValue = weatherValue;
        mWindSpeed = windSpeed;
        // Stored speed and derived type are set together only here; setWindSpeed later changes the
        // speed without touching mWindSpeedType.
        setWindSpeedType(windSpeed);
        mWindDirection = windDirection;
        mTemperature = temperature;
        mTime = time;
    }

    /**
     * Classifies windSpeed into a band and stores the matching type. Values outside 0 to 99,
     * including negatives and NaN, return early and keep the previous type, which is UNKNOWN for a
     * new object. The bands do not overlap, so at most one branch matches; for example, 7.5 falls
     * only in HIGH_WIND_RANGE and yields HIGH_WIND.
     */
    public void setWindSpeedType(float windSpeed) {
        if (!NTWindSpeedRange.ALL_RANGE.include(windSpeed)) {
            return;
        }

        if (NTWindSpeedRange.BREEZE_RANGE.include(windSpeed)) {
            this.mWindSpeedType = NTWindSpeedType.BREEZE;
        }
        if (NTWindSpeedRange.LOW_WIND_RANGE.include(windSpeed)) {
            this.mWindSpeedType = NTWindSpeedType.LOW_WIND;
        }
        if (NTWindSpeedRange.HIGH_WIND_RANGE.include(windSpeed)) {
            this.mWindSpeedType = NTWindSpeedType.HIGH_WIND;
        }
        if (NTWindSpeedRange.STORM_RANGE.include(windSpeed)) {
            this.mWindSpeedType = NTWindSpeedType.STORM;
        }
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }

    public NTWeatherObservationPointRank getObservationPointRank() {
        return mObservationPointRank;
    }

    public float getTemperature() {
        return mTemperature;
    }

    public String getTime() {
        return mTime;
    }

    public NTWeatherValue getWeatherValue() {
        return mWeatherValue;
    }

    public float getWindDirection() {
        return mWindDirection;
    }

    public float getWindSpeed() {
        return mWindSpeed;
    }

    public NTWindSpeedType getWindSpeedType() {
        return mWindSpeedType;
    }

    public void setLocation(NTGeoLocation location) {
        mLocation = location;
    }

    public void setObservationPointRank(NTWeatherObservationPointRank observationPointRank) {
        mObservationPointRank = observationPointRank;
    }

    public void setTemperature(float temperature) {
        mTemperature = temperature;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public void setWeatherValue(NTWeatherValue weatherValue) {
        mWeatherValue = weatherValue;
    }

    public void setWindDirection(float windDirection) {
        mWindDirection = windDirection;
    }

    /**
     * Stores only the speed; the band returned by getWindSpeedType changes only through
     * setWindSpeedType.
     */
    public void setWindSpeed(float windSpeed) {
        mWindSpeed = windSpeed;
    }
}
