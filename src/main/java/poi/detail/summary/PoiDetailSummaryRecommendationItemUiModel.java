/*
 * Value object behind a recommendation row. It holds an optional image path, name and price text,
 * plus a fixed icon and corner radius. Only the three optional fields take part in equals,
 * hashCode and toString.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.sysazo.local.sysazo.R;

public final class PoiDetailSummaryRecommendationItemUiModel {
    public static final Companion Companion = new Companion();
    public final DrawableValue.ResourceDrawable icon;
    public final DimensionValue.ResourceDimension radius;
    public final String imagePath;
    public final String name;
    public final UiText priceText;

    /**
     * Any of the three arguments may be null. equals and hashCode both handle null.
     */
    public PoiDetailSummaryRecommendationItemUiModel(String imagePath, String name, UiText uiText) {
        this.imagePath = imagePath;
        this.name = name;
        this.priceText = uiText;
        // The icon and radius are the same resources for every instance and are not compared by
        // equals.
        this.icon = new DrawableValue.ResourceDrawable(2131231724);
        this.radius = new DimensionValue.ResourceDimension(R.dimen.poi_detail_summary_recommendation_item_radius);
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        String imagePath = this.imagePath;
        String name = this.name;
        UiText uiText = this.priceText;
        StringBuilder sb = new StringBuilder();
        sb.append("PoiDetailSummaryMarketPlaceRecommendationItemUiModel");
        sb.append("(imagePath=");
        sb.append(imagePath);
        sb.append(", name=");
        sb.append(name);
        sb.append(", priceText=");
        sb.append(uiText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoiDetailSummaryRecommendationItemUiModel)) return false;
        PoiDetailSummaryRecommendationItemUiModel that = (PoiDetailSummaryRecommendationItemUiModel) other;
        if (!Intrinsics.areEqual(this.imagePath, that.imagePath)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        // Each of the three fields is compared null-safely, in order, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.priceText, that.priceText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String imagePath = this.imagePath;
        // With field hashes a, b and c, the result is (a*31 + b)*31 + c = 961a + 31b + c, with 0
        // used for any null field. All three null gives 0.
        int hashCode = (imagePath == null ? 0 : imagePath.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        UiText uiText = this.priceText;
        return hashCode2 + (uiText != null ? uiText.hashCode() : 0);
    }
}
