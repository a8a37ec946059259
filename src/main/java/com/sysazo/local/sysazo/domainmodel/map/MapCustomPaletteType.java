/*
 * Maps each custom map palette choice to a palette name string and parcels the choice by its
 * constant name. The palette name is fixed in the constructor and read through getPaletteName. It
 * is never written to a parcel: writeToParcel writes name(), and the creator resolves that string
 * with valueOf.
 */
package com.sysazo.local.sysazo.domainmodel.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum MapCustomPaletteType implements Parcelable {
    /**
     * The constant's name TRAIN_ROUTE is what gets parceled, and "walk_official_trainroute" is the
     * value returned by getPaletteName.
     */
    TRAIN_ROUTE("walk_official_trainroute");

    public static final class MapCustomPaletteTypeCreator implements Parcelable.Creator<MapCustomPaletteType> {
        @Override
        public final MapCustomPaletteType createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Expects a constant name such as "TRAIN_ROUTE", not a palette name. Any other string
            // makes valueOf throw IllegalArgumentException.
            return MapCustomPaletteType.valueOf(parcel.readString());
        }

        @Override
        public final MapCustomPaletteType[] newArray(final int size) {
            return new MapCustomPaletteType[size];
        }
    }

    private final String paletteName;

    private MapCustomPaletteType(final String paletteName) {
        this.paletteName = paletteName;
    }

    public final String getPaletteName() {
        return this.paletteName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcels the enum's name() rather than paletteName, so the two strings are independent of
        // each other.
        out.writeString(this.name());
    }

    static {
        CREATOR = new MapCustomPaletteType.MapCustomPaletteTypeCreator();
    }

    public static final Parcelable.Creator<MapCustomPaletteType> CREATOR;
}
