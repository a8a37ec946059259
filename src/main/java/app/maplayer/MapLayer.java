/*
 * Map-layer values that serve as route keys. An abstract base supplies the key, and two final
 * subclasses each wrap one layer type: a required base-layer type or an optional overlay-layer
 * type. Each subclass compares and hashes by its layer type alone. Each writes that type to a
 * Parcel, and a matching Creator reads it back in the same order.
 */
package app.maplayer;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.model.RouteKeyProvider;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class MapLayer implements RouteKeyProvider {
    /**
     * Computed once per instance, from the MapLayer class reference through Kotlin reflection;
     * getKey hands it back unchanged.
     */
    public final String layerKey = ((ClassReference) Reflection.getOrCreateKotlinClass(MapLayer.class)).getSimpleName();

    @Override
    public final String getKey() {
        return this.layerKey;
    }

    public static final class MapBaseLayer extends MapLayer {
        public static final Parcelable.Creator<MapBaseLayer> CREATOR = new MapBaseLayerCreator();
        public final MapBaseLayerType layerType;

        public MapBaseLayer(MapBaseLayerType mapBaseLayerType) {
            super();
            // A null layer type is rejected here, so hashCode and writeToParcel can dereference it
            // without checks.
            Intrinsics.checkNotNullParameter(mapBaseLayerType, "layerType");
            this.layerType = mapBaseLayerType;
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
            if (!(obj instanceof MapBaseLayer)) {
                return false;
            }
            MapBaseLayer mapBaseLayer = (MapBaseLayer) obj;
            // Compared with ==, so two base layers are equal only when they hold the same
            // layerType instance.
            return this.layerType == mapBaseLayer.layerType;
        }

        @Override
        public final int hashCode() {
            return this.layerType.hashCode();
        }

        @Override
        public final String toString() {
            return "MapBaseLayer(layerType=" + this.layerType + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes only the layer type, with no presence flag, because the constructor forbids
            // null; createFromParcel reads it back the same way.
            this.layerType.writeToParcel(parcel, i);
        }

        public static final class MapBaseLayerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads exactly what writeToParcel wrote: the base-layer type, with no leading
                // flag.
                return new MapBaseLayer(MapBaseLayerType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new MapBaseLayer[i];
            }
        }
    }

    public static final class MapOverlayLayer extends MapLayer {
        public static final Parcelable.Creator<MapOverlayLayer> CREATOR = new MapOverlayLayerCreator();
        public final MapOverlayLayerType layerType;

        public MapOverlayLayer(MapOverlayLayerType mapOverlayLayerType) {
            // No null check here: a null overlay type is allowed, and hashCode, writeToParcel and
            // the Creator all accept it.
            this.layerType = mapOverlayLayerType;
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
            if (!(obj instanceof MapOverlayLayer)) {
                return false;
            }
            MapOverlayLayer mapOverlayLayer = (MapOverlayLayer) obj;
            return this.layerType == mapOverlayLayer.layerType;
        }

        @Override
        public final int hashCode() {
            MapOverlayLayerType mapOverlayLayerType = this.layerType;
            // A null layer type hashes to 0.
            return mapOverlayLayerType == null ? 0 : mapOverlayLayerType.hashCode();
        }

        @Override
        public final String toString() {
            return "MapOverlayLayer(layerType=" + this.layerType + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            MapOverlayLayerType mapOverlayLayerType = this.layerType;
            // Writes a presence flag first: the single int 0 for a null overlay, or 1 followed by
            // the layer type.
            if (mapOverlayLayerType == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            mapOverlayLayerType.writeToParcel(parcel, i);
        }

        public static final class MapOverlayLayerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirrors the flag. Reading 0 gives a null layer type without reading further; any
                // other value means the overlay type follows.
                return new MapOverlayLayer(parcel.readInt() == 0 ? null : MapOverlayLayerType.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new MapOverlayLayer[i];
            }
        }
    }
}
