package marketplace;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import kotlin.jvm.internal.Intrinsics;


/**
 * Topic entry whose title, text and image may each be null. Equality and hash cover all three
 * fields.
 */
public final class MarketPlaceTopicItem {
    public final Image image;
    public final String text;
    public final String title;

    public MarketPlaceTopicItem(String str, String str2, Image image2) {
        this.title = str;
        this.text = str2;
        this.image = image2;
    }

    public final String toString() {
        String str = this.title;
        String str2 = this.text;
        Image image2 = this.image;
        StringBuilder builder = new StringBuilder("MarketPlaceTopicItem(title=").append(str).append(", text=").append(str2).append(", image=");
        // The image is appended after the prefix, so a null image prints as "null".
        builder.append(image2);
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
     * A null field adds 0. Example: title "a" with text and image null gives 97 × 31² = 93217.
     */
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.text;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Image image2 = this.image;
        if (image2 != null) {
            i = image2.hashCode();
        }
        return hashCode2 + i;
    }
}
