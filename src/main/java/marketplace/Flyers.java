/*
 * Wraps a list of Image values so they can be passed and compared as a single value. Equality,
 * hash and printed form depend only on that list.
 */
package marketplace;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class Flyers {
    public final List<Image> imageList;

    public final String toString() {
        return "Flyers(imageList=" + this.imageList + ")";
    }

    public Flyers(List<Image> list) {
        this.imageList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flyers) || !Intrinsics.areEqual(this.imageList, ((Flyers) obj).imageList)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals and toString, this dereferences imageList, so it needs the constructor to have
     * been given a non-null list.
     */
    public final int hashCode() {
        return this.imageList.hashCode();
    }
}
