package com.sysazo.components.jaltator.internal.http;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of HeaderData: reads name and value back through the Parcel constructor.
 */
final class HeaderDataCreator implements Parcelable.Creator<HeaderData> {

    @Override
    public HeaderData createFromParcel(Parcel in) {
        return new HeaderData(in);
    }

    @Override
    public HeaderData[] newArray(int size) {
        return new HeaderData[size];
    }
}
