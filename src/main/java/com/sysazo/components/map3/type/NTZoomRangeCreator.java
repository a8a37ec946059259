package com.sysazo.components.map3.type;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of NTZoomRange: reads the fields back in the order writeToParcel wrote them.
 */
final class NTZoomRangeCreator implements Parcelable.Creator<NTZoomRange> {

    @Override
    public NTZoomRange createFromParcel(Parcel in) {
        return new NTZoomRange(in);
    }

    @Override
    public NTZoomRange[] newArray(int size) {
        return new NTZoomRange[size];
    }
}
