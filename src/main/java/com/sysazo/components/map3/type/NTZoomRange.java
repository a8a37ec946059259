/*
 * Immutable pair of zoom bounds that answers whether a zoom level falls inside them, and travels
 * through a Parcel as two floats, minimum then maximum.
 */
package com.sysazo.components.map3.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * アイコンなど、マップ上のオブジェクトを表示するズーム範囲を表します。<br>
 *
 */
public class NTZoomRange implements Parcelable {

    public static final Parcelable.Creator<NTZoomRange> CREATOR = new NTZoomRangeCreator();

    /**
     * 最小ズーム。
     */
    private final float minZoom;

    /**
     * 最大ズーム。
     */
    private final float maxZoom;

    /**
     * コンストラクタ。
     *
     * @param minZoom 最小ズーム
     * @param maxZoom 最大ズーム
     */
    public NTZoomRange(float minZoom, float maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    protected NTZoomRange(Parcel in) {
        this.minZoom = in.readFloat();
        this.maxZoom = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(minZoom);
        dest.writeFloat(maxZoom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 引数のズームが自身の保持する範囲内に収まっているかを返す。
     *
     * @param zoomLevel 判定するズーム度合い
     * @return true:範囲内
     */
    public boolean contains(float zoomLevel) {
        // Both bounds are inclusive: for a range of 10 to 15, levels 10 and 15 return true while
        // 9.5 and 15.5 return false; if min is greater than max, no level passes.
        if (zoomLevel < minZoom) {
            return false;
        }
        if (maxZoom < zoomLevel) {
            return false;
        }
        return true;
    }
}
