package com.sysazo.components.common.location;

import android.graphics.Point;

/**
 * ミリ秒単位の座標を表すクラス.
 * Class that represents the coordinates in milliseconds.
 *
 */
public class NTCoordinateSpan extends Point {

    /**
     * -1 on an axis marks the span as unset; reset() and every setter return it to that state.
     */
    public NTCoordinateSpan() {
        super(-1, -1);
    }

    public void reset() {
        this.x = -1;
        this.y= -1;
    }

    public void setLatLon(double aLat, double aLon) {
        // A value of exactly -1 in either argument clears both axes instead of storing the other
        // one.
        if (-1 == aLat || -1 == aLon) {
            reset();
        } else {
            // Degrees times 3,600,000 gives milliseconds of arc, truncated toward zero. For
            // example, 35.5 becomes 127,800,000.
            x = Double.valueOf(aLon * 3600000.0d).intValue();
            y = Double.valueOf(aLat * 3600000.0d).intValue();
        }
    }

    @Override
    public void set(int aX, int aY) {
        if (-1 == aX || -1 == aY) {
            reset();
        } else {
            x = aX;
            y = aY;
        }
    }

    public void copyFrom(NTCoordinateSpan aSpan) {
        if (aSpan == null) {
            reset();
        } else {
            x = aSpan.x;
            y = aSpan.y;
        }
    }

    /**
     * Get longitude in degrees.
     *
     * @return Longitude in degrees, or -1 if not set.
     */
    public double getLongitude() {
        // The -1 unset marker is returned as is, not divided into degrees.
        return -1 == x ? -1 : (x / 3600000.0d);
    }

    /**
     * Get latitude in degrees.
     *
     * @return Latitude in degrees, or -1 if not set.
     */
    public double getLatitude() {
        return -1 == y ? -1 : (y / 3600000.0d);
    }

    /**
     * Get longitude in milliseconds of arc.
     */
    public int getLongitudeE6() {
        return x;
    }

    /**
     * Get latitude in milliseconds of arc.
     */
    public int getLatitudeE6() {
        return y;
    }

}
