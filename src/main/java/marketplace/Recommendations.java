/*
 * Groups MarketPlaceRecommendationItem entries under a title. The title must be non-null, while
 * the list is stored as given without a check.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class Recommendations {
    public final List<MarketPlaceRecommendationItem> items;
    public final String title;

    public Recommendations(String str, List<MarketPlaceRecommendationItem> list) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.items = list;
    }

    public final String toString() {
        String str = this.title;
        List<MarketPlaceRecommendationItem> list = this.items;
        return "Recommendations(title=" + str + ", items=" + list + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recommendations)) {
            return false;
        }
        Recommendations recommendations = (Recommendations) obj;
        if (!Intrinsics.areEqual(this.title, recommendations.title) || !Intrinsics.areEqual(this.items, recommendations.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is the title hash times 31 plus the list hash. List.hashCode depends on
        // element order, matching List.equals, so the same items in another order give an unequal
        // object. Because items is dereferenced here, hashing needs a non-null list.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }
}
