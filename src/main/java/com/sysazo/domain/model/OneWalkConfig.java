/*
 * Holds the settings for a walk feature: step targets, a walk time limit, a start time, an
 * expiration duration and a geofence radius. Instances come only from Builder, which starts from
 * fixed defaults and lets chained setters override them before build copies the values. The end
 * time is not stored; it is derived from the start time plus the expiration duration each time it
 * is read.
 */
package com.sysazo.domain.model;

import com.sysazo.domain.constant.DomainConstants;

import java.io.Serializable;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class OneWalkConfig implements Serializable {

    /**
     * 歩数の1周期
     */
    private int mAchievementStep;
    /**
     * ジオフェンス範囲内での歩数判定におけるステップ
     */
    private int mInGeoFenceStep;
    /**
     * 歩数カウントの制限時間
     */
    private int mWalkLimitHour;
    /**
     * Minutes part of the walk limit, set together with mWalkLimitHour through limitTime.
     */
    private int mWalkLimitMinutes;

    // 有効となる時間
    private int mStartHour;
    private int mStartMinutes;
    /**
     * Duration in milliseconds, added to the start time to derive the end hour and minute.
     */
    private long mExpirationTime;

    private int mGeoFenceRadius;

    private OneWalkConfig(Builder builder) {
        mAchievementStep = builder.mAchievementStep;
        mInGeoFenceStep = builder.mInsideGeoFenceStep;
        mWalkLimitHour = builder.mWalkLimitHour;
        mWalkLimitMinutes = builder.mWalkLimitMinutes;
        mStartHour = builder.mStartHour;
        mStartMinutes = builder.mStartMinutes;
        mExpirationTime = builder.mExpirationTime;
        mGeoFenceRadius = builder.mGeoFenceRadius;
    }

    public int getAchievementStep() {
        return mAchievementStep;
    }

    public int getInGeoFenceStep() {
        return mInGeoFenceStep;
    }

    public int getWalkLimitHour() {
        return mWalkLimitHour;
    }

    public int getWalkLimitMinutes() {
        return mWalkLimitMinutes;
    }

    public int getStartHour() {
        return mStartHour;
    }

    public int getStartMinutes() {
        return mStartMinutes;
    }

    public long getExpirationTime() {
        return mExpirationTime;
    }

    /**
     * Adds the whole hours of the expiration to the start hour and the leftover minutes to the
     * start minute, and the lenient Calendar carries any overflow. For example, start 7:45 plus 30
     * minutes gives minute 75, which normalizes to 8:15, and start 22:00 plus 3 hours wraps to 1.
     */
    public int getEndHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, mStartHour + (int) TimeUnit.MILLISECONDS.toHours(mExpirationTime));
        calendar.set(Calendar.MINUTE, mStartMinutes + (int) (TimeUnit.MILLISECONDS.toMinutes(mExpirationTime) % 60));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Same normalization as getEndHour, returning the minute; start 7:45 plus 30 minutes gives 15.
     */
    public int getEndMinutes() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, mStartHour + (int) TimeUnit.MILLISECONDS.toHours(mExpirationTime));
        calendar.set(Calendar.MINUTE, mStartMinutes + (int) (TimeUnit.MILLISECONDS.toMinutes(mExpirationTime) % 60));
        return calendar.get(Calendar.MINUTE);
    }

    public int getGeoFenceRadius() {
        return mGeoFenceRadius;
    }

    public static class Builder {
        /**
         * Defaults: 1200 steps, 30 steps inside the geofence, a 2 hour 0 minute limit, a 7:00
         * start and a radius of 600.
         */
        private int mAchievementStep = 1200;
        private int mInsideGeoFenceStep = 30;
        private int mWalkLimitHour = 2;
        private int mWalkLimitMinutes = 0;
        private int mStartHour = 7;
        private int mStartMinutes = 0;
        private long mExpirationTime = DomainConstants.DEFAULT_EXPIRATION_TIME;
        private int mGeoFenceRadius = 600;

        public Builder achievementStep(int step) {
            this.mAchievementStep = step;
            return this;
        }

        public Builder insideGeoFenceStep(int step) {
            this.mInsideGeoFenceStep = step;
            return this;
        }

        public Builder limitTime(int hour, int minutes) {
            this.mWalkLimitHour = hour;
            this.mWalkLimitMinutes = minutes;
            return this;
        }

        public Builder startTime(int hour, int minutes) {
            this.mStartHour = hour;
            this.mStartMinutes = minutes;
            return this;
        }

        public Builder expirationTime(long time) {
            this.mExpirationTime = time;
            return this;
        }

        /**
         * Converts to milliseconds first, so 3 HOURS is stored as 10,800,000.
         */
        public Builder expirationTime(long duration, TimeUnit unit) {
            this.mExpirationTime = unit.toMillis(duration);
            return this;
        }

        public Builder geoFenceRadius(int geoFenceRadius) {
            this.mGeoFenceRadius = geoFenceRadius;
            return this;
        }

        /**
         * All fields are primitives and are copied, so later changes to this builder do not affect
         * configs already built.
         */
        public OneWalkConfig build() {
            return new OneWalkConfig(this);
        }
    }
}
