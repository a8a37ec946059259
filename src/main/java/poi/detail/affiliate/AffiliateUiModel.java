/*
 * Immutable display model for one affiliate row: item name, optional formatted price, provider
 * name and optional provider icon URL, plus resource references for the icon corner radius and
 * placeholder image. Equality, hashing and the text form cover only the four string fields,
 * following the Kotlin data-class scheme.
 */
package poi.detail.affiliate;


import app.text.DimensionValue;
import app.text.DrawableValue;


import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;


public final class AffiliateUiModel{
    public static final Companion Companion = new Companion();
    public final DrawableValue.ResourceDrawable placeholderIcon;
    public final DimensionValue.ResourceDimension iconRadius;
    public final String name;
    /**
     * Null when the affiliate has no price to show; otherwise it is stored already formatted by
     * the factory.
     */
    public final String priceText;
    public final String providerName;
    /**
     * Null when the provider gives no non-empty icon URL.
     */
    public final String providerIconUrl;

    public static final class Companion{
    }

    public AffiliateUiModel(String name, String priceText, String providerName, String providerIconUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(providerName, "providerName");
        this.name = name;
        this.priceText = priceText;
        this.providerName = providerName;
        this.providerIconUrl = providerIconUrl;
        // Radius and placeholder are the same for every instance, and equals and hashCode leave
        // them out.
        this.iconRadius = new DimensionValue.ResourceDimension(R.dimen.poi_detail_affiliate_icon_radius);
        this.placeholderIcon = new DrawableValue.ResourceDrawable(R.drawable.image_empty_square_rounded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AffiliateUiModel)) {
            return false;
        }
        AffiliateUiModel poiDetailAffiliateItemUiModel = (AffiliateUiModel) other;
        if (!Intrinsics.areEqual(this.name, poiDetailAffiliateItemUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceText, poiDetailAffiliateItemUiModel.priceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerName, poiDetailAffiliateItemUiModel.providerName)) {
            return false;
        }
        return Intrinsics.areEqual(this.providerIconUrl, poiDetailAffiliateItemUiModel.providerIconUrl);
    }

    @Override
    public final int hashCode() {
        int priceTextHash;
        // Each step multiplies by 31 and adds the next field, with null optional fields counting
        // as 0; e.g. name hash 1, null price, provider hash 2 and null URL give ((0+31)*31+2)*31+0
        // = 29853.
        int hashCode = this.name.hashCode() * 31;
        String priceText = this.priceText;
        int providerIconUrlHash = 0;
        if (priceText == null) {
            priceTextHash = 0;
        } else {
            priceTextHash = priceText.hashCode();
        }
        int partialHash = ((priceTextHash + hashCode) * 31 + this.providerName.hashCode()) * 31;
        String providerIconUrl = this.providerIconUrl;
        if (providerIconUrl != null) {
            providerIconUrlHash = providerIconUrl.hashCode();
        }
        return partialHash + providerIconUrlHash;
    }

    @Override
    public final String toString() {
        return "PoiDetailAffiliateItemUiModel(name=" + this.name + ", priceText=" + this.priceText + ", providerName=" + this.providerName + ", providerIconUrl=" + this.providerIconUrl + ")";
    }
}
