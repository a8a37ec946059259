/*
 * Lists the overlay layers the map can show and parcels each one by its constant name.
 * writeToParcel writes name(), and the creator resolves that string with valueOf.
 * ChangeMapOverlayLayerParameter.Update relies on this pair to carry its layer type. Renaming a
 * constant breaks reading parcels written under the old name.
 */
package com.sysazo.local.sysazo.domainmodel.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum MapOverlayLayerType implements Parcelable {
    CONGESTION,
    TRAIN_ROUTE,
    ROAD_TRAFFIC,
    RAIN_FALL,
    SNOW_FALL,
    SNOW_DEPTH,
    THUNDER,
    POLLEN,
    TYPHOON,
    ILLUMINATION,
    CHERRY_BLOSSOM,
    FLOOD_AND_INUNDATION,
    TSUNAMI,
    HIGH_TIDE,
    STEEP_SLOPE_COLLAPSE,
    LANDSLIDE,
    DEBRIS_FLOW,
    AVALANCHE;

    public static final class MapOverlayLayerTypeCreator implements Parcelable.Creator<MapOverlayLayerType> {
        @Override
        public final MapOverlayLayerType createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A name that is not one of the constants makes valueOf throw
            // IllegalArgumentException, and a null string makes it throw NullPointerException.
            return MapOverlayLayerType.valueOf(parcel.readString());
        }

        @Override
        public final MapOverlayLayerType[] newArray(final int size) {
            return new MapOverlayLayerType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant name rather than the ordinal, so adding or reordering constants
        // keeps earlier parcels readable.
        out.writeString(this.name());
    }

    static {
        CREATOR = new MapOverlayLayerType.MapOverlayLayerTypeCreator();
    }

    public static final Parcelable.Creator<MapOverlayLayerType> CREATOR;
}
