/*
 * Holds a position as whole milliseconds of arc inside an android Point, with longitude in x and
 * latitude in y. A value of -1 in either field marks an unset location. Degrees are multiplied by
 * 3,600,000 and truncated on the way in, and the getters divide them back out. Parceling reuses
 * Point's x and y through CREATOR.
 */
package com.sysazo.components.common.location;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 緯度経度およびミリ秒によって地点を保持するクラスです。<br>
 * Pointクラスを継承しています。
 */
public class NTGeoLocation extends Point {

    /**
     * Sentinel for an unset coordinate, stored in both fields by the default constructor, by clear
     * and by the int set when either argument is -1.
     */
    public static final int INVALID = -1;

    public static final Creator<NTGeoLocation> CREATOR = new Parcelable.Creator<NTGeoLocation>() {

        @Override
        public NTGeoLocation createFromParcel(Parcel in) {
            // Starts from the unset location, then readFromParcel overwrites x and y from the
            // parcel.
            NTGeoLocation location = new NTGeoLocation();
            location.readFromParcel(in);
            return location;
        }

        @Override
        public NTGeoLocation[] newArray(int size) {
            return new NTGeoLocation[size];
        }
    };

    /**
     * コンストラクタ。
     */
    public NTGeoLocation() {
        super(INVALID, INVALID);
    }

    /**
     * コンストラクタ。<br>
     * 
     * @param mSLat ミリ秒での緯度(yに値が入るので注意)
     * @param mSLon ミリ秒での経度(xに値が入るので注意)
     */
    public NTGeoLocation(int mSLat, int mSLon) {
        set(mSLat, mSLon);
    }

    /**
     * コンストラクタ。<br>
     * 
     * @param lat 緯度
     * @param lon 経度
     */
    public NTGeoLocation(double lat, double lon) {
        set(lat, lon);
    }

    /**
     * NTGeoLocationからコピーしてくるコンストラクタ。
     * 
     * @param src コピー元
     */
    public NTGeoLocation(NTGeoLocation src) {
        set(src);
    }

    /**
     * ミリ秒形式で座標を指定します。<br>
     * 一度でも値をセットすると緯度経度およびミリ秒の両方が書き変わります。
     * 
     * @param mSLat ミリ秒での緯度(yに値が入るので注意)
     * @param mSLon ミリ秒での経度(xに値が入るので注意)
     */
    @Override
    public void set(int mSLat, int mSLon) {
        if (INVALID == mSLat || INVALID == mSLon) {
            clear();
        } else {
            // The arguments are swapped because Point takes x first, so longitude goes to x and
            // latitude to y.
            super.set(mSLon, mSLat);
        }
    }

    /**
     * 座標を指定します。<br>
     * 一度でも値をセットすると緯度経度およびミリ秒の両方が書き変わります。
     * 
     * @param lat 緯度
     * @param lon 経度
     */
    public void set(double lat, double lon) {
        // For example, 35.5 degrees becomes 35.5 * 3,600,000 = 127,800,000 ms. Even 180 degrees
        // gives 648,000,000, which is inside the int range.
        super.set(toMillisecond(lon), toMillisecond(lat));
    }

    /**
     * NTGeoLocationを受け付けるset()
     * 
     * @param src コピー元
     */
    public void set(NTGeoLocation src) {
        // A null source clears this location; otherwise x and y are copied as stored, so an unset
        // source stays unset.
        if (src == null) {
            clear();
        } else {
            super.set(src.x, src.y);
        }
    }

    /**
     * 座標情報を初期化します。
     */
    public void clear() {
        super.set(INVALID, INVALID);
    }

    /**
     * 有効な値が入っているかどうか調べます。<br>
     * 
     * @return 有効な値が入っているならtrue
     */
    public boolean existValue() {
        return super.x != INVALID && super.y != INVALID;
    }

    /**
     * 等価判定をします。
     * 
     * @param target 比較対象
     * @return 同じ座標ならtrue
     */
    public boolean equals(NTGeoLocation target) {
        if (target == null) {
            return false;
        }
        // An unset location never matches, even another unset one. This overload takes
        // NTGeoLocation rather than Object, so it does not replace Object.equals.
        return (super.x != INVALID && super.y != INVALID) && super.x == target.x && super.y == target.y;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Accessor
    //////////////////////////////////////////////////////////////////////////////
    /**
     * 緯度を取得します。<br>
     * 
     * @return 緯度
     */
    public double getLatitude() {
        // An unset latitude is returned as -1.0 without conversion; otherwise 127,800,000 ms
        // converts back to 35.5 degrees.
        return super.y != INVALID ? toDegree(super.y) : INVALID;
    }

    /**
     * ミリ秒単位の緯度を取得します。<br>
     * 
     * @return ミリ秒単位の緯度
     */
    public int getLatitudeMillSec() {
        return super.y;
    }

    /**
     * 経度を取得します。<br>
     * 
     * @return 経度
     */
    public double getLongitude() {
        return super.x != INVALID ? toDegree(super.x) : INVALID;
    }

    /**
     * ミリ秒単位の経度を取得します。<br>
     * 
     * @return ミリ秒単位の経度
     */
    public int getLongitudeMillSec() {
        return super.x;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Utility
    //////////////////////////////////////////////////////////////////////////////
    private static int toMillisecond(double degree) {
        // The cast truncates toward zero, so fractions of a millisecond are dropped: 0.0000005
        // degrees gives 1.8, which becomes 1.
        return (int) (degree * (60d * 60d * 1000d));
    }

    private static double toDegree(int millisecond) {
        return millisecond / (60d * 60d * 1000d);
    }

}
