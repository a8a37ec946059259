/*
 * Value object for one recommended entry with a name, price, detail text and Image, none of which
 * the constructor checks for null. Equality compares all four fields, and the hash mixes them in
 * the same order, so equal items hash alike.
 */
package marketplace;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import kotlin.jvm.internal.Intrinsics;

public final class MarketPlaceRecommendationItem {
    public final String name;
    /**
     * Integer rather than int, so the price may be null; equals, hashCode and toString all accept
     * that.
     */
    public final Integer price;
    public final String detail;
    public final Image image;

    public MarketPlaceRecommendationItem(String name, Integer price, String detail, Image image) {
        this.name = name;
        this.price = price;
        this.detail = detail;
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
     * Each field is folded in with the multiply-by-31 pattern, and a null field counts as 0.
     * Example: name null, price 5, detail and image null gives ((0*31+5)*31+0)*31+0 = 5*961 =
     * 4805. Int arithmetic wraps silently on overflow.
     */
    public final int hashCode() {
        String name = this.name;
        int i = 0;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        Integer price = this.price;
        int priceHash = (hashCode + (price == null ? 0 : price.hashCode())) * 31;
        String detail = this.detail;
        int detailHash = (priceHash + (detail == null ? 0 : detail.hashCode())) * 31;
        Image image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return detailHash + i;
    }

    public final String toString() {
        String name = this.name;
        Integer price = this.price;
        String detail = this.detail;
        Image image = this.image;
        return "MarketPlaceRecommendationItem(name=" + name + ", price=" + price + ", detail=" + detail + ", image=" + image + ")";
    }
}
