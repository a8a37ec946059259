/*
 * Immutable copy of an Android Location plus satellite information, taken from a Builder. The
 * constructor reads each optional Location value only when the Location reports having it and
 * otherwise stores a marker: -1 for direction, velocity and accuracy, NaN for altitude. A null
 * location leaves the coordinates and provider null, so hasLocation is the check to make before
 * getLocation. The datum is null in both branches.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

import ui.SatelliteInfo;

import java.util.Collections;
import java.util.List;

public class NTLocationData {

    private final long mTimeStamp;

    private final NTGeoLocation mGeoLocation;

    private final String mProvider;

    private final float mDirection;

    private final float mVelocity;

    private final double mAltitude;

    private final float mAccuracy;

    private final NTDatum mDatum;

    /**
     * Never null, since a null Builder list is replaced by an empty list.
     */
    private final List<SatelliteInfo> mSatellites;

    /**
     * Only timeStamp is fixed at creation; location and satellites start null and may be set
     * before the Builder is passed to the constructor.
     */
    public static final class Builder {
        public final long timeStamp;
        public Location location;
        public List<SatelliteInfo> satellites;
        public Builder(long timeStamp) {
            this.timeStamp = timeStamp;
            this.location = null;
            this.satellites = null;
        }
    }

    public NTLocationData(Builder builder) {
        mTimeStamp = builder.timeStamp;
        final Location location = builder.location;
        if (location != null) {
            // Coordinates are copied out as values, so later changes to the Location do not reach
            // this object.
            mGeoLocation = new NTGeoLocation(location.getLatitude(), location.getLongitude());
            mProvider = location.getProvider();
            // Each value is read only when its has-method is true, because Location reports 0 for
            // unset values, which would be indistinguishable from a real bearing or speed of 0.
            mDirection = (location.hasBearing() ? location.getBearing() : -1);
            mVelocity = (location.hasSpeed() ? location.getSpeed() : -1);
            mAltitude = (location.hasAltitude() ? location.getAltitude() : Double.NaN);
            mAccuracy = (location.hasAccuracy() ? location.getAccuracy() : -1);
            mDatum = null;
        } else {
            mGeoLocation = null;
            mProvider = null;
            mDirection = -1;
            mVelocity = -1;
            mAltitude = Double.NaN;
            mAccuracy = -1;
            mDatum = null;
        }
        final List<SatelliteInfo> satellites = builder.satellites;
        // A null list becomes the shared immutable Collections.emptyList(); a non-null list is
        // stored as given, not copied.
        mSatellites = (satellites != null) ? satellites : Collections.emptyList();
    }

    /**
     * 位置情報の精度[m]を返します。
     */
    public float getAccuracy() {
        return mAccuracy;
    }

    /**
     * 位置情報の標高を取得します。
     */
    public float getAltitude() {
        return (mAltitude == Double.NaN) ? Float.NaN : (float) mAltitude;
    }

    /**
     * 位置情報の測地系を取得します。
     */
    public NTDatum getDatum() {
        return mDatum;
    }

    /**
     * 位置情報の方位角[deg]を取得します。
     * -1が設定された場合は方位角取得不可です。
     */
    public float getDirection() {
        return mDirection;
    }

    /**
     * 位置情報の緯度・経度を取得します。
     * nullの場合は緯度・経度取得不可です。
     */
    public NTGeoLocation getLocation() {
        return mGeoLocation;
    }

    /**
     * 位置情報の取得元を取得します。
     */
    public String getProvider() {
        return mProvider;
    }

    /**
     * 測位衛星の情報を取得します。
     */
    public List<SatelliteInfo> getSatellites() {
        return mSatellites;
    }

    /**
     * 位置情報を取得した時間を取得します。
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * 位置情報の速度[m/s]を取得します。
     * -1が設定された場合は速度取得不可です。
     */
    public float getVelocity() {
        return mVelocity;
    }

    /**
     * 緯度経度情報を持っているか返します。
     */
    public boolean hasLocation() {
        return mGeoLocation != null;
    }
}
