package com.sysazo.components.common.location;

/**
 * 緯度経度の矩形。<br>
 * mMinLocation is the south-west corner and mMaxLocation the north-east corner, both held in
 * milliseconds of arc like NTGeoLocation (x longitude, y latitude). Native code fills both corners
 * in place.
 */
public class NTGeoRect {

    public final NTGeoLocation mMinLocation;
    public final NTGeoLocation mMaxLocation;

    public NTGeoRect() {
        mMinLocation = new NTGeoLocation();
        mMaxLocation = new NTGeoLocation();
    }

    public NTGeoRect(NTGeoLocation minLocation, NTGeoLocation maxLocation) {
        mMinLocation = new NTGeoLocation(minLocation);
        mMaxLocation = new NTGeoLocation(maxLocation);
    }

    /**
     * Millisecond values in the order min latitude, min longitude, max latitude, max longitude.
     */
    public NTGeoRect(int minLat, int minLon, int maxLat, int maxLon) {
        mMinLocation = new NTGeoLocation(minLat, minLon);
        mMaxLocation = new NTGeoLocation(maxLat, maxLon);
    }

    public boolean existValue() {
        return mMinLocation.existValue() && mMaxLocation.existValue();
    }

    public NTGeoLocation getMinLocation() {
        return mMinLocation;
    }

    public NTGeoLocation getMaxLocation() {
        return mMaxLocation;
    }

    /**
     * 経度方向の幅(ミリ秒)
     */
    public int getDelataLon() {
        return mMaxLocation.x - mMinLocation.x;
    }

    /**
     * 緯度方向の高さ(ミリ秒)
     */
    public int getDeltaLan() {
        return mMaxLocation.y - mMinLocation.y;
    }

    /**
     * Grows the rectangle to take in the location; an unset rectangle becomes that point.
     */
    public void intersect(NTGeoLocation location) {
        if (!existValue()) {
            mMinLocation.set(location);
            mMaxLocation.set(location);
            return;
        }
        mMinLocation.x = Math.min(mMinLocation.x, location.x);
        mMinLocation.y = Math.min(mMinLocation.y, location.y);
        mMaxLocation.x = Math.max(mMaxLocation.x, location.x);
        mMaxLocation.y = Math.max(mMaxLocation.y, location.y);
    }

    /**
     * Edges count as overlapping.
     */
    public boolean intersects(NTGeoRect other) {
        return other != null
                && mMinLocation.x <= other.mMaxLocation.x && other.mMinLocation.x <= mMaxLocation.x
                && mMinLocation.y <= other.mMaxLocation.y && other.mMinLocation.y <= mMaxLocation.y;
    }
}
