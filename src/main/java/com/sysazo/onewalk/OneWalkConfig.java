/*
 * Holds the OneWalk settings that the walking service reads: step goals, the walk time limit, the
 * daily start time, the geofence lifetime and radius, and two debug-only switches. Instances can
 * only be made through Builder, whose defaults fill any value that is not set, and there are no
 * setters to change them afterwards. Being Serializable, they travel as intent extras. The end of
 * the geofence window is not stored; each call derives it from the start time plus the expiration
 * time.
 */
package com.sysazo.onewalk;

import com.sysazo.local.sysazo.BuildConfig;

import java.io.Serializable;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class OneWalkConfig implements Serializable {

    private int mAchievementStep;
    private int mInGeoFenceStep;
    private int mWalkLimitHour;
    private int mWalkLimitMinutes;
    private int mStartHour;
    private int mStartMinutes;
    /**
     * Time in milliseconds between registering and removing the geofence; getEndHour and
     * getEndMinutes add it to the start time.
     */
    private long mExpirationTime;
    private int mGeoFenceRadius;
    private boolean mRegisterGeoFenceImmediate;
    /**
     * Debug override for the start request's time check; OneWalkService attaches it to the request
     * only when it is not NORMAL.
     */
    private OneWalkTimeResponse mTimeResponse = OneWalkTimeResponse.NORMAL;

    public enum OneWalkTimeResponse {
        NORMAL(""),
        FORCE_SUCCESS("success"),
        FORCE_FAIL("fail");

        /**
         * Text each constant carries: empty for NORMAL, and "success" or "fail" for the two forced
         * results.
         */
        public final String forceValue;

        OneWalkTimeResponse(String force) {
            forceValue = force;
        }
    }

    private OneWalkConfig(Builder builder) {
        mAchievementStep = builder.achievementStep;
        mInGeoFenceStep = builder.inGeoFenceStep;
        mWalkLimitHour = builder.walkLimitHour;
        mWalkLimitMinutes = builder.walkLimitMinutes;
        mStartHour = builder.startHour;
        mStartMinutes = builder.startMinutes;
        mExpirationTime = builder.expirationTime;
        mGeoFenceRadius = builder.geoFenceRadius;
        mRegisterGeoFenceImmediate = builder.registerGeoFenceImmediate;
        mTimeResponse = builder.timeResponse;
    }

    /**
     * 達成歩数を取得する。
     *
     * @return 達成歩数。
     */
    public int getAchievementStep() {
        return mAchievementStep;
    }

    /**
     * GeoFence内の判定に用いる歩数を取得する。
     *
     * @return GeoFence内の判定に用いる歩数。
     */
    public int getInGeoFenceStep() {
        return mInGeoFenceStep;
    }

    /**
     * 制限歩行時間の時間を取得する。
     *
     * @return 歩行時間。
     */
    public int getWalkLimitHour() {
        return mWalkLimitHour;
    }

    /**
     * 制限歩行時間の分を取得する。
     *
     * @return 分。
     */
    public int getWalkLimitMinutes() {
        return mWalkLimitMinutes;
    }

    /**
     * Geofenceを登録する時刻(hour)を取得する。
     *
     * @return 時刻(hour)
     */
    public int getStartHour() {
        return mStartHour;
    }

    /**
     * Geofenceを登録する時刻(minute)を取得する。
     *
     * @return 時刻(minute)
     */
    public int getStartMinutes() {
        return mStartMinutes;
    }

    /**
     * Geofenceを解除する時刻(hour)を取得する。
     *
     * @return 時刻(hour)。
     */
    public int getEndHour() {
        // Adds the whole hours and the leftover minutes of the expiration to today's start time
        // and lets the lenient Calendar carry any overflow. For example, start 20:45 plus 5 h 30
        // min sets hour 25 and minute 75, which reads back as 02:15 the next day, so this returns
        // 2. Seconds are dropped, and an expiration of whole days brings the hour back to the
        // start hour.
        Calendar calendar = Calendar.getInstance();
        int dh = (int) TimeUnit.MILLISECONDS.toHours(mExpirationTime);
        int m = (int) (TimeUnit.MILLISECONDS.toMinutes(mExpirationTime) % 60);
        calendar.set(Calendar.HOUR_OF_DAY, mStartHour + dh);
        calendar.set(Calendar.MINUTE, mStartMinutes + m);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Geofenceを解除する時刻(minute)を取得する。
     *
     * @return 時刻(minute)。
     */
    public int getEndMinutes() {
        // Same calculation as getEndHour but reads back the minute: for start 20:45 plus 5 h 30
        // min, the 75 minutes roll over to 15.
        Calendar calendar = Calendar.getInstance();
        int dh = (int) TimeUnit.MILLISECONDS.toHours(mExpirationTime);
        int m = (int) (TimeUnit.MILLISECONDS.toMinutes(mExpirationTime) % 60);
        calendar.set(Calendar.HOUR_OF_DAY, mStartHour + dh);
        calendar.set(Calendar.MINUTE, mStartMinutes + m);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Geofenceを登録してから解除されるまでの時間を取得する。
     *
     * @return Geofenceを登録してから解除されるまでの時間。
     */
    public long getExpirationTime() {
        return mExpirationTime;
    }

    /**
     * GeoFenceの半径を取得する。
     *
     * @return 半径。
     */
    public int getGeoFenceRadius() {
        return mGeoFenceRadius;
    }

    /**
     * Geofenceを登録時刻前に登録するかどうかを取得する。
     *
     * @return trueの場合、登録時刻前に登録する。
     */
    public boolean shouldRegisterGeoFenceImmediate() {
        return mRegisterGeoFenceImmediate;
    }

    /**
     * 時刻判定の固定値を取得する。
     *
     * @return 時刻判定の固定値。
     */
    public OneWalkTimeResponse getTimeResponse() {
        return mTimeResponse;
    }

    public static class Builder {
        /**
         * Defaults for any setter that is not called: 1200 steps to achieve, 30 steps inside the
         * geofence, a 2 hour walk limit and a radius of 600. The start time has no setter, so
         * every config starts at 7:00.
         */
        private int achievementStep = 1200;
        private int inGeoFenceStep = 30;
        private int walkLimitHour = 2;
        private int walkLimitMinutes = 0;
        private int startHour = 7;
        private int startMinutes = 0;
        private long expirationTime = OneWalkConstants.ONE_DAY_MILLS;
        private int geoFenceRadius = 600;
        private boolean registerGeoFenceImmediate = false;
        private OneWalkTimeResponse timeResponse = OneWalkTimeResponse.NORMAL;

        public Builder setAchievementStep(int achievementStep) {
            this.achievementStep = achievementStep;
            return this;
        }

        public Builder setInGeoFenceStep(int inGeoFenceStep) {
            this.inGeoFenceStep = inGeoFenceStep;
            return this;
        }

        /**
         * Hours and minutes are stored as given and not normalized, so 1 h 90 min stays as 1 and
         * 90.
         */
        public Builder setWalkLimit(int walkLimitHour, int walkLimitMinutes) {
            this.walkLimitHour = walkLimitHour;
            this.walkLimitMinutes = walkLimitMinutes;
            return this;
        }

        public Builder setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        public Builder setGeoFenceRadius(int geoFenceRadius) {
            this.geoFenceRadius = geoFenceRadius;
            return this;
        }

        public Builder setRegisterGeoFenceImmediate(boolean registerImmediate) {
            this.registerGeoFenceImmediate = registerImmediate;
            return this;
        }

        public Builder setTimeResponse(OneWalkTimeResponse timeResponse) {
            this.timeResponse = timeResponse;
            return this;
        }

        public OneWalkConfig build() {
            // Outside debug builds both test switches are reset here. Release configs therefore
            // cannot register the geofence early or force the time result, whatever values the
            // setters received.
            if (!BuildConfig.DEBUG) {
                registerGeoFenceImmediate = false;
                timeResponse = OneWalkTimeResponse.NORMAL;
            }
            return new OneWalkConfig(this);
        }
    }
}
