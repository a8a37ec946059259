package marketplace;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder whose four fields may all be null. Equality and hash both cover every field, so two
 * items with the same contents compare equal and hash alike.
 */
public final class MarketPlaceRecommendationItem {
    public final String name;
    public final Integer price;
    public final String detail;
    public final Image image;

    public MarketPlaceRecommendationItem(String str, Integer num, String str2, Image image) {
        this.name = str;
        this.price = num;
        this.detail = str2;
        this.image = image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketPlaceRecommendationItem)) {
            return false;
        }
        MarketPlaceRecommendationItem marketPlaceRecommendationItem = (MarketPlaceRecommendationItem) obj;
        if (!Intrinsics.areEqual(this.name, marketPlaceRecommendationItem.name) || !Intrinsics.areEqual(this.price, marketPlaceRecommendationItem.price) || !Intrinsics.areEqual(this.detail, marketPlaceRecommendationItem.detail) || !Intrinsics.areEqual(this.image, marketPlaceRecommendationItem.image)) {
            return false;
        }
        return true;
    }

    /**
     * Each null field adds 0, and each step multiplies by 31. Example: name "a" with every other
     * field null gives 97 × 31³ = 2889727. Larger values wrap silently on int overflow.
     */
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.price;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.detail;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Image image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        String str = this.name;
        Integer num = this.price;
        String str2 = this.detail;
        Image image = this.image;
        // Plain concatenation, so any null field prints as "null".
        return "MarketPlaceRecommendationItem(name=" + str + ", price=" + num + ", detail=" + str2 + ", image=" + image + ")";
    }
}
