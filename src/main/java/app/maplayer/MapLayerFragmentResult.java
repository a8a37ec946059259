package app.maplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable result whose overlayLayerType may be null. equals, hashCode and parceling all handle
 * the null case.
 */
public final class MapLayerFragmentResult implements Parcelable {
    public static final Parcelable.Creator<MapLayerFragmentResult> CREATOR = new MapLayerFragmentResultCreator();
    public final MapOverlayLayerType overlayLayerType;

    public MapLayerFragmentResult(MapOverlayLayerType mapOverlayLayerType) {
        this.overlayLayerType = mapOverlayLayerType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLayerFragmentResult)) {
            return false;
        }
        MapLayerFragmentResult mapLayerFragmentResult = (MapLayerFragmentResult) obj;
        // Enum constants compare by reference. This also treats two nulls as equal.
        return this.overlayLayerType == mapLayerFragmentResult.overlayLayerType;
    }

    @Override
    public final int hashCode() {
        MapOverlayLayerType mapOverlayLayerType = this.overlayLayerType;
        return mapOverlayLayerType == null ? 0 : mapOverlayLayerType.hashCode();
    }

    @Override
    public final String toString() {
        return "MapLayerFragmentResult(overlayLayerType=" + this.overlayLayerType + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        MapOverlayLayerType mapOverlayLayerType = this.overlayLayerType;
        // A leading int flag marks presence: 0 means null, and 1 is followed by the enum's own
        // parcel data.
        if (mapOverlayLayerType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        mapOverlayLayerType.writeToParcel(parcel, i);
    }

    public static final class MapLayerFragmentResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag must be read before the enum data, matching writeToParcel. Changing the
            // order on either side corrupts the parcel.
            return new MapLayerFragmentResult(parcel.readInt() == 0 ? null : MapOverlayLayerType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new MapLayerFragmentResult[i];
        }
    }
}
