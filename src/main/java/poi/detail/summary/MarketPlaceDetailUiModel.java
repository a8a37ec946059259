package poi.detail.summary;


import kotlin.jvm.internal.Intrinsics;
import app.text.UiText;

/**
 * Value model for the market place detail screen. equals and hashCode cover all six fields and
 * must change together.
 */
public final class MarketPlaceDetailUiModel {
    public static final Companion Companion = new Companion();
    public final String title;
    public final boolean showTitle;
    public final String text;
    public final boolean showText;
    public final UiText price;
    public final String imagePath;

    public MarketPlaceDetailUiModel(String title2, boolean showTitle2, String text2, boolean showText2, UiText price2, String imagePath2) {
        this.title = title2;
        this.showTitle = showTitle2;
        this.text = text2;
        this.showText = showText2;
        this.price = price2;
        this.imagePath = imagePath2;
    }

    @Override
    public final String toString() {
        String str = this.title;
        boolean z11 = this.showTitle;
        String str2 = this.text;
        boolean z12 = this.showText;
        UiText uiText = this.price;
        String str3 = this.imagePath;
        StringBuilder builder = new StringBuilder();
        // The printed name differs from the class name, so logs show this prefix.
        builder.append("PoiDetailSummaryMarketPlaceDetailInputUiModel(title=");
        builder.append(str);
        builder.append(", showTitle=");
        builder.append(z11);
        builder.append(", text=");
        builder.append(str2).append(", showText=").append(z12).append(", price=");
        return builder.append(uiText).append(", imagePath=").append(str3).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int i11 = 0;
        // Standard 31-multiplier hash: a null field adds 0 and a boolean adds 1 or 0. Example:
        // with only showTitle true the result is 31 × 31 × 31 × 31 = 923521.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (this.showTitle ? 1 : 0)) * 31;
        String str2 = this.text;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.showText ? 1 : 0)) * 31;
        UiText uiText = this.price;
        int hashCode3 = (hashCode2 + (uiText == null ? 0 : uiText.hashCode())) * 31;
        String str3 = this.imagePath;
        if (str3 != null) {
            i11 = str3.hashCode();
        }
        return hashCode3 + i11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketPlaceDetailUiModel)) {
            return false;
        }
        MarketPlaceDetailUiModel marketPlaceDetailUiModel = (MarketPlaceDetailUiModel) obj;
        if (!Intrinsics.areEqual(this.title, marketPlaceDetailUiModel.title)) {
            return false;
        }
        if (this.showTitle != marketPlaceDetailUiModel.showTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, marketPlaceDetailUiModel.text)) {
            return false;
        }
        if (this.showText != marketPlaceDetailUiModel.showText) {
            return false;
        }
        // price is compared with UiText's own equality, so two models match only when their price
        // texts are equal.
        if (!Intrinsics.areEqual(this.price, marketPlaceDetailUiModel.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, marketPlaceDetailUiModel.imagePath)) {
            return false;
        }
        return true;
    }

    public static final class Companion {}
}
