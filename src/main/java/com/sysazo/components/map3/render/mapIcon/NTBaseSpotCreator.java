package com.sysazo.components.map3.render.mapIcon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of NTBaseSpot: reads the fields back in the order writeToParcel wrote them.
 */
final class NTBaseSpotCreator implements Parcelable.Creator<NTBaseSpot> {

    @Override
    public NTBaseSpot createFromParcel(Parcel in) {
        return new NTBaseSpot(in);
    }

    @Override
    public NTBaseSpot[] newArray(int size) {
        return new NTBaseSpot[size];
    }
}
