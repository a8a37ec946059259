/*
 * Value object for a topic entry with a title, text and Image, none required at construction.
 * equals, hashCode and toString all read the three fields in the same order: title, text, image.
 */
package marketplace;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import kotlin.jvm.internal.Intrinsics;


public final class MarketPlaceTopicItem {
    public final Image image;
    public final String text;
    public final String title;

    public MarketPlaceTopicItem(String title, String text, Image image) {
        this.title = title;
        this.text = text;
        this.image = image;
    }

    public final String toString() {
        String title = this.title;
        String text = this.text;
        Image image = this.image;
        // StringBuilder.append writes "null" for a null reference, so missing fields print as
        // title=null and so on instead of throwing.
        StringBuilder builder = new StringBuilder("MarketPlaceTopicItem(title=").append(title).append(", text=").append(text).append(", image=");
        builder.append(image);
        builder.append(")");
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketPlaceTopicItem)) {
            return false;
        }
        MarketPlaceTopicItem marketPlaceTopicItem = (MarketPlaceTopicItem) obj;
        if (!Intrinsics.areEqual(this.title, marketPlaceTopicItem.title) || !Intrinsics.areEqual(this.text, marketPlaceTopicItem.text) || !Intrinsics.areEqual(this.image, marketPlaceTopicItem.image)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0. Example: title "a" with text and image null gives (97*31+0)*31+0
     * = 93217.
     */
    public final int hashCode() {
        String title = this.title;
        int i = 0;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String text = this.text;
        int textHash = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        Image image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return textHash + i;
    }
}
