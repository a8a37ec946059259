/*
 * Immutable value for one marketplace topic item: a title and a text, each with a visibility flag,
 * plus an image path. equals, hashCode and toString all cover the same five fields, so models with
 * equal fields compare equal and hash alike.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryMarketPlaceTopicItemUiModel {
    public static final Companion Companion = new Companion();
    public final String imagePath;
    public final boolean showText;
    public final boolean showTitle;
    public final String text;
    public final String title;

    public static final class Companion {
    }

    /**
     * No argument is checked, so any of the three strings may be null.
     */
    public PoiDetailSummaryMarketPlaceTopicItemUiModel(String title, boolean showTitle, String text, boolean showText, String imagePath) {
        this.title = title;
        this.showTitle = showTitle;
        this.text = text;
        this.showText = showText;
        this.imagePath = imagePath;
    }

    public final String toString() {
        return "PoiDetailSummaryMarketPlaceTopicItemUiModel(title=" + this.title + ", showTitle=" + this.showTitle + ", text=" + this.text + ", showText=" + this.showText + ", imagePath=" + this.imagePath + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailSummaryMarketPlaceTopicItemUiModel)) {
            return false;
        }
        PoiDetailSummaryMarketPlaceTopicItemUiModel poiDetailSummaryMarketPlaceTopicItemUiModel = (PoiDetailSummaryMarketPlaceTopicItemUiModel) obj;
        // Intrinsics.areEqual is null-safe, so two null titles, texts or image paths count as
        // equal.
        if (!Intrinsics.areEqual(this.title, poiDetailSummaryMarketPlaceTopicItemUiModel.title) || this.showTitle != poiDetailSummaryMarketPlaceTopicItemUiModel.showTitle || !Intrinsics.areEqual(this.text, poiDetailSummaryMarketPlaceTopicItemUiModel.text) || this.showText != poiDetailSummaryMarketPlaceTopicItemUiModel.showText || !Intrinsics.areEqual(this.imagePath, poiDetailSummaryMarketPlaceTopicItemUiModel.imagePath)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order title, showTitle, text, showText, imagePath, multiplying by 31
     * after each one except the last; null adds 0 and true adds 1. Example: a null title with
     * showTitle true and everything else null or false gives ((1*31)*31)*31 = 29791.
     */
    public final int hashCode() {
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (result + (this.showTitle ? 1 : 0)) * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + (this.showText ? 1 : 0)) * 31;
        String imagePath = this.imagePath;
        return result + (imagePath != null ? imagePath.hashCode() : 0);
    }
}
