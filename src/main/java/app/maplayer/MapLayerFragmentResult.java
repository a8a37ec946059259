/*
 * Result value of the layer screen. The base class carries an optional overlay type, and three
 * subclasses record a base-layer choice, an overlay choice, or both. Equality and hashing combine
 * the overlay with whatever base layer the subclass holds, which baseLayerOf extracts. Each class
 * writes its own Parcel format and has its own Creator: the base writes a flag and then the
 * overlay, while the subclasses write raw types with no flag. A parcel must therefore be read back
 * with the Creator of the class that wrote it.
 */
package app.maplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.jvm.internal.Intrinsics;

public class MapLayerFragmentResult implements Parcelable {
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
        // Uses getClass rather than instanceof, so a base result never equals a subclass result,
        // and a ChangeOverlayLayer never equals a base result that has the same overlay.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MapLayerFragmentResult mapLayerFragmentResult = (MapLayerFragmentResult) obj;
        // Both the overlay and the subclass's base layer must match. For example, two
        // ChangeBaseLayer results with the same layer both have null overlays, so they compare
        // equal.
        return this.overlayLayerType == mapLayerFragmentResult.overlayLayerType
                && baseLayerOf(this) == baseLayerOf(mapLayerFragmentResult);
    }

    /**
     * Returns the base-layer type from whichever subclass carries one; the base class and
     * ChangeOverlayLayer yield null.
     */
    private static MapBaseLayerType baseLayerOf(MapLayerFragmentResult result) {
        if (result instanceof ChangeBaseLayer) {
            return ((ChangeBaseLayer) result).layer;
        }
        if (result instanceof ChangeBaseLayerOverlayLayer) {
            return ((ChangeBaseLayerOverlayLayer) result).baseLayerType;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        MapOverlayLayerType mapOverlayLayerType = this.overlayLayerType;
        MapBaseLayerType mapBaseLayerType = baseLayerOf(this);
        // Hash is overlay*31 + base, with null counted as 0; it covers the same two values that
        // equals compares.
        return (mapOverlayLayerType == null ? 0 : mapOverlayLayerType.hashCode()) * 31
                + (mapBaseLayerType == null ? 0 : mapBaseLayerType.hashCode());
    }

    @Override
    public final String toString() {
        return "MapLayerFragmentResult(overlayLayerType=" + this.overlayLayerType + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        MapOverlayLayerType mapOverlayLayerType = this.overlayLayerType;
        // Writes a presence flag first: 0 alone for no overlay, or 1 followed by the overlay type.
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
            // Reads the flag written above: 0 gives a null overlay, any other value means the
            // overlay type follows.
            return new MapLayerFragmentResult(parcel.readInt() == 0 ? null : MapOverlayLayerType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new MapLayerFragmentResult[i];
        }
    }

    /** The layer screen chose a base layer only. */
    public static final class ChangeBaseLayer extends MapLayerFragmentResult {
        /**
         * Reads the base-layer type directly, with no presence flag, to match this subclass's
         * writeToParcel.
         */
        public static final Parcelable.Creator<ChangeBaseLayer> CREATOR = new Parcelable.Creator<ChangeBaseLayer>() {
            @Override
            public ChangeBaseLayer createFromParcel(Parcel parcel) {
                return new ChangeBaseLayer(MapBaseLayerType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public ChangeBaseLayer[] newArray(int i) {
                return new ChangeBaseLayer[i];
            }
        };
        public final MapBaseLayerType layer;

        public ChangeBaseLayer(MapBaseLayerType layer) {
            // Passes a null overlay, so equality and hashing see no overlay for this result.
            super(null);
            this.layer = layer;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Replaces the base format: only the base-layer type is written, with no flag, so the
            // parcel must be read with this class's CREATOR.
            this.layer.writeToParcel(parcel, i);
        }
    }

    /** The layer screen chose a base layer and an overlay layer together. */
    public static final class ChangeBaseLayerOverlayLayer extends MapLayerFragmentResult {
        public static final Parcelable.Creator<ChangeBaseLayerOverlayLayer> CREATOR = new Parcelable.Creator<ChangeBaseLayerOverlayLayer>() {
            @Override
            public ChangeBaseLayerOverlayLayer createFromParcel(Parcel parcel) {
                // The base type is read before the overlay type, the same order in which
                // writeToParcel writes them.
                MapBaseLayerType baseLayerType = MapBaseLayerType.CREATOR.createFromParcel(parcel);
                return new ChangeBaseLayerOverlayLayer(baseLayerType, MapOverlayLayerType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public ChangeBaseLayerOverlayLayer[] newArray(int i) {
                return new ChangeBaseLayerOverlayLayer[i];
            }
        };
        public final MapBaseLayerType baseLayerType;

        public ChangeBaseLayerOverlayLayer(MapBaseLayerType baseLayerType, MapOverlayLayerType overlayLayerType) {
            // The overlay goes into the inherited field, which equals and hashCode compare
            // together with baseLayerType.
            super(overlayLayerType);
            this.baseLayerType = baseLayerType;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the base type first and then the overlay, neither with a flag.
            this.baseLayerType.writeToParcel(parcel, i);
            this.overlayLayerType.writeToParcel(parcel, i);
        }
    }

    /** The layer screen chose an overlay layer only. */
    public static final class ChangeOverlayLayer extends MapLayerFragmentResult {
        public static final Parcelable.Creator<ChangeOverlayLayer> CREATOR = new Parcelable.Creator<ChangeOverlayLayer>() {
            @Override
            public ChangeOverlayLayer createFromParcel(Parcel parcel) {
                return new ChangeOverlayLayer(MapOverlayLayerType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public ChangeOverlayLayer[] newArray(int i) {
                return new ChangeOverlayLayer[i];
            }
        };
        public final MapOverlayLayerType layer;

        public ChangeOverlayLayer(MapOverlayLayerType layer) {
            // The overlay is stored twice: in the inherited field, which equals uses, and in
            // layer, which writeToParcel uses.
            super(layer);
            this.layer = layer;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the overlay type alone, with no presence flag, to match this class's CREATOR.
            this.layer.writeToParcel(parcel, i);
        }
    }
}
