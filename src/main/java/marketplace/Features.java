/*
 * Holds a list of MarketPlaceTextItem entries as one value. Its equality, hash and text form all
 * come from that list alone.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class Features {
    public final List<MarketPlaceTextItem> items;

    public final String toString() {
        return "Features(items=" + this.items + ")";
    }

    public Features(List<MarketPlaceTextItem> list) {
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when both lists are null, or when the lists are equal under
        // List.equals, which compares elements pairwise in order.
        if (!(obj instanceof Features) || !Intrinsics.areEqual(this.items, ((Features) obj).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }
}
