/*
 * Pairs a required title with required text. The constructor rejects null for either, which lets
 * hashCode call both without null checks.
 */
package marketplace;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPlaceTextItem {
    public final String text;
    public final String title;

    public MarketPlaceTextItem(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    public final String toString() {
        return "MarketPlaceTextItem(title=" + this.title + ", text=" + this.text + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketPlaceTextItem)) {
            return false;
        }
        MarketPlaceTextItem marketPlaceTextItem = (MarketPlaceTextItem) obj;
        if (!Intrinsics.areEqual(this.title, marketPlaceTextItem.title) || !Intrinsics.areEqual(this.text, marketPlaceTextItem.text)) {
            return false;
        }
        return true;
    }

    /**
     * The title is weighted by 31 before the text is added, so swapping the two strings changes
     * the hash. Example: title "a" and text "b" give 97*31+98 = 3105, while title "b" and text "a"
     * give 98*31+97 = 3135.
     */
    public final int hashCode() {
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }
}
