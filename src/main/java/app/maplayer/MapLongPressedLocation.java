/*
 * Immutable value pairing a geographic location with an optional floor, compared and hashed field
 * by field.
 */
package app.maplayer;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.Intrinsics;

public final class MapLongPressedLocation {
    public final NTGeoLocation location;
    public final NTFloorData floor;

    public MapLongPressedLocation(NTGeoLocation location, NTFloorData floor) {
        this.location = location;
        this.floor = floor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLongPressedLocation)) {
            return false;
        }
        MapLongPressedLocation mapLongPressedLocation = (MapLongPressedLocation) obj;
        // Intrinsics.areEqual is null-safe, so two null floors count as equal.
        if (!Intrinsics.areEqual(this.location, mapLongPressedLocation.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floor, mapLongPressedLocation.floor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is location*31 plus the floor's hash, where a missing floor adds 0. Location is
        // dereferenced here, so a non-null location is needed.
        int hashCode = this.location.hashCode() * 31;
        NTFloorData nTFloorData = this.floor;
        return hashCode + (nTFloorData == null ? 0 : nTFloorData.hashCode());
    }

    @Override
    public final String toString() {
        NTGeoLocation nTGeoLocation = this.location;
        NTFloorData nTFloorData = this.floor;
        return "MapLongPressedLocation(location=" + nTGeoLocation + ", floor=" + nTFloorData + ")";
    }
}
