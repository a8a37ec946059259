/*
 * Value pair of a Poi and an optional list of geo locations for its region. Equality, hashing and
 * the text form all cover both parts.
 */
package poi;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PoiAndLocationList {
    public final Poi poi;
    public final List<NTGeoLocation> region;

    public PoiAndLocationList(Poi poi, List<? extends NTGeoLocation> region) {
        this.poi = poi;
        // The list is kept by reference, and the cast only narrows the wildcard element type
        // without copying.
        this.region = (List<NTGeoLocation>) region;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PoiAndLocationList)) {
            return false;
        }
        PoiAndLocationList poiAndLocationList = (PoiAndLocationList) other;
        return Intrinsics.areEqual(this.poi, poiAndLocationList.poi) && Intrinsics.areEqual(this.region, poiAndLocationList.region);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // poi is assumed non-null, while a null region adds 0. For example, a poi hash of 2 with a
        // null region gives 2 * 31 + 0 = 62.
        int hashCode = this.poi.hashCode() * 31;
        List<NTGeoLocation> list = this.region;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        Poi poi = this.poi;
        List<NTGeoLocation> list = this.region;
        return "PoiAndLocationList(poi=" + poi + ", region=" + list + ")";
    }
}
