/*
 * Groups MarketPlaceTopicItem entries under a required, non-null title. The item list is stored as
 * passed and is not checked.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class Topics {
    public final List<MarketPlaceTopicItem> items;
    public final String title;

    public Topics(String str, List<MarketPlaceTopicItem> list) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.items = list;
    }

    public final String toString() {
        String str = this.title;
        List<MarketPlaceTopicItem> list = this.items;
        return "Topics(title=" + str + ", items=" + list + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }
        Topics topics = (Topics) obj;
        // areEqual on the lists defers to List.equals, and so to MarketPlaceTopicItem.equals on
        // each pair in order.
        if (!Intrinsics.areEqual(this.title, topics.title) || !Intrinsics.areEqual(this.items, topics.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode reads items directly, so it needs a non-null list even though equals and
        // toString accept null.
        return this.items.hashCode() + (this.title.hashCode() * 31);
    }
}
