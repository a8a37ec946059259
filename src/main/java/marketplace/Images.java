/*
 * Holds a list of Image values as a single value object whose equals, hashCode and toString depend
 * only on that list. It matches Flyers field for field but is a distinct type.
 */
package marketplace;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class Images {
    public final List<Image> imageList;

    public final String toString() {
        return "Images(imageList=" + this.imageList + ")";
    }

    public Images(List<Image> list) {
        this.imageList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An Images never equals a Flyers holding the same list, because the instanceof check
        // requires this exact class.
        if (!(obj instanceof Images) || !Intrinsics.areEqual(this.imageList, ((Images) obj).imageList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.imageList.hashCode();
    }
}
