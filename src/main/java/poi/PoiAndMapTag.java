/*
 * Value pair of a Poi and an optional map tag string. Equality, hashing and the text form all
 * cover both parts.
 */
package poi;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.internal.Intrinsics;

public final class PoiAndMapTag {
    public final String mapTag;
    public final Poi poi;

    public PoiAndMapTag(Poi poi, String str) {
        this.poi = poi;
        this.mapTag = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PoiAndMapTag)) {
            return false;
        }
        PoiAndMapTag poiAndMapTag = (PoiAndMapTag) other;
        return Intrinsics.areEqual(this.poi, poiAndMapTag.poi) && Intrinsics.areEqual(this.mapTag, poiAndMapTag.mapTag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // poi is assumed non-null, while a null mapTag adds 0. For example, a poi hash of 3 with
        // no tag gives 93.
        int hashCode = this.poi.hashCode() * 31;
        String str = this.mapTag;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        Poi poi = this.poi;
        String str = this.mapTag;
        return "PoiAndMapTag(poi=" + poi + ", mapTag=" + str + ")";
    }
}
