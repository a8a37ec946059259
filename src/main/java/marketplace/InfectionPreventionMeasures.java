/*
 * Carries a list of MarketPlaceTextItem entries as one value. Two instances match when their lists
 * match, and the hash is the list's own hash.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class InfectionPreventionMeasures {
    public final List<MarketPlaceTextItem> items;

    public final String toString() {
        return "InfectionPreventionMeasures(items=" + this.items + ")";
    }

    public InfectionPreventionMeasures(List<MarketPlaceTextItem> list) {
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual treats two null lists as equal. Otherwise it defers to the list's equals, which
        // compares the MarketPlaceTextItem elements by title and text, in order.
        if (!(obj instanceof InfectionPreventionMeasures) || !Intrinsics.areEqual(this.items, ((InfectionPreventionMeasures) obj).items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }
}
