/*
 * Carries one name and value pair as an immutable object that Android can pass through a Parcel,
 * with CREATOR rebuilding it on the other side.
 */
package com.sysazo.components.jaltator.internal.http;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderData implements Parcelable {
    public static final Creator<HeaderData> CREATOR = new HeaderDataCreator();
    public final String name;
    public final String value;

    public HeaderData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Reads name before value, matching writeToParcel; swapping either side swaps the two fields.
     */
    public HeaderData(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
