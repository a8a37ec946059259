/*
 * Holds display data for a row of up to two flyer images, plus a fixed corner-radius resource.
 * Equality and hashing cover only the two image paths.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import app.text.DimensionValue;
import com.sysazo.local.sysazo.R;

public final class PoiDetailSummaryFlyersItemUiModel {
    public static final Companion Companion = new Companion();
    public final DimensionValue.ResourceDimension radius;
    public final String image1Path;
    public final String image2Path;

    public PoiDetailSummaryFlyersItemUiModel(String image1Path, String image2Path) {
        // image1Path must not be null. image2Path may be null, and equals and hashCode both
        // tolerate a null there.
        Intrinsics.checkNotNullParameter(image1Path, "image1Path");
        this.image1Path = image1Path;
        this.image2Path = image2Path;

        // Every instance gets the same radius resource, so radius is left out of equals, hashCode
        // and toString.
        radius = new DimensionValue.ResourceDimension(R.dimen.poi_detail_summary_recommendation_item_radius);
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        return "PoiDetailSummaryMarketPlaceFlyersItemUiModel(image1Path=" + this.image1Path + ", image2Path=" + this.image2Path + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoiDetailSummaryFlyersItemUiModel)) return false;
        PoiDetailSummaryFlyersItemUiModel that = (PoiDetailSummaryFlyersItemUiModel) other;
        // Intrinsics.areEqual compares null-safely, so two models with null image2Path are equal
        // when their image1Path values match.
        if (!Intrinsics.areEqual(this.image1Path, that.image1Path)) return false;
        if (!Intrinsics.areEqual(this.image2Path, that.image2Path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is image1Path.hashCode()*31 plus image2Path's hash, with 0 standing in for a
        // null image2Path. For example, a null second path gives just image1Path.hashCode()*31.
        int hashCode = this.image1Path.hashCode() * 31;
        String image2Path = this.image2Path;
        return hashCode + (image2Path == null ? 0 : image2Path.hashCode());
    }
}
