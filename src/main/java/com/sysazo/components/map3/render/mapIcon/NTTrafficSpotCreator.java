package com.sysazo.components.map3.render.mapIcon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of NTTrafficSpot: reads the fields back in the order writeToParcel wrote them.
 */
final class NTTrafficSpotCreator implements Parcelable.Creator<NTTrafficSpot> {

    @Override
    public NTTrafficSpot createFromParcel(Parcel in) {
        return new NTTrafficSpot(in);
    }

    @Override
    public NTTrafficSpot[] newArray(int size) {
        return new NTTrafficSpot[size];
    }
}
