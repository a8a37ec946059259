/*
 * Immutable state for the market place detail screen. It pairs the title and the body text each
 * with a visibility flag, and carries an optional formatted price and an image path.
 * MarketPlaceDetailViewModel builds one instance from its input argument and places it in a state
 * flow. Equality and hashing cover all six fields and treat nulls safely, so two models built from
 * the same input compare equal. A state flow does not emit a new value that equals the current
 * one.
 */
package poi.detail.summary;


import kotlin.jvm.internal.Intrinsics;
import app.text.UiText;

public final class MarketPlaceDetailUiModel {
    /**
     * Created eagerly at class load; MarketPlaceDetailViewModel calls requireNonNull on it before
     * building a model.
     */
    public static final Companion Companion = new Companion();
    public final String title;
    public final boolean showTitle;
    public final String text;
    public final boolean showText;
    public final UiText price;
    public final String imagePath;

    public MarketPlaceDetailUiModel(String title, boolean showTitle, String text, boolean showText, UiText price, String imagePath) {
        this.title = title;
        this.showTitle = showTitle;
        this.text = text;
        this.showText = showText;
        this.price = price;
        this.imagePath = imagePath;
    }

    @Override
    public final String toString() {
        String title = this.title;
        boolean showTitle = this.showTitle;
        String text = this.text;
        boolean showText = this.showText;
        UiText uiText = this.price;
        String imagePath = this.imagePath;
        StringBuilder builder = new StringBuilder();
        // The label printed here is a fixed literal, not taken from the class name, so renaming
        // the class does not change log output.
        builder.append("PoiDetailSummaryMarketPlaceDetailInputUiModel(title=");
        builder.append(title);
        builder.append(", showTitle=");
        builder.append(showTitle);
        builder.append(", text=");
        builder.append(text).append(", showText=").append(showText).append(", price=");
        return builder.append(uiText).append(", imagePath=").append(imagePath).append(")").toString();
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int imagePathHash = 0;
        // The fields are folded with multiplier 31; a boolean adds 1 or 0 and a null adds 0. If
        // every reference is null, showTitle is true and showText is false, the steps give
        // (0*31+1)*31 = 31, then ((31+0)*31+0)*31 = 29791, then (29791+0)*31 = 923521, and the
        // result is 923521 + 0.
        int hashCode = (((title == null ? 0 : title.hashCode()) * 31) + (this.showTitle ? 1 : 0)) * 31;
        String text = this.text;
        int hashCode2 = (((hashCode + (text == null ? 0 : text.hashCode())) * 31) + (this.showText ? 1 : 0)) * 31;
        UiText uiText = this.price;
        int hashCode3 = (hashCode2 + (uiText == null ? 0 : uiText.hashCode())) * 31;
        String imagePath = this.imagePath;
        // imagePathHash keeps its initial 0 when there is no image path, which matches the null
        // handling of the other fields.
        if (imagePath != null) {
            imagePathHash = imagePath.hashCode();
        }
        return hashCode3 + imagePathHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false rather than
        // throwing.
        if (!(obj instanceof MarketPlaceDetailUiModel)) {
            return false;
        }
        MarketPlaceDetailUiModel marketPlaceDetailUiModel = (MarketPlaceDetailUiModel) obj;
        // areEqual treats two nulls as equal, so models that both lack a title (or text, price or
        // path) can still match.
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
        // The price comparison delegates to UiText equality, so two separately formatted prices
        // match only if UiText.equals says they do.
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
