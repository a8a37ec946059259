/*
 * Value object for an infection-prevention row: a formatted title plus body text. Equality,
 * hashing and toString are written out field by field, so two models with equal title and text
 * compare equal.
 */
package poi.detail.summary;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryInfectionPreventionMeasureItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText title;
    public final String text;

    public PoiDetailSummaryInfectionPreventionMeasureItemUiModel(UiText title, String text) {
        // Only text is checked for null here. title is stored unchecked.
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PoiDetailSummaryInfectionPreventionMeasureItemUiModel))
            return false;
        PoiDetailSummaryInfectionPreventionMeasureItemUiModel that = (PoiDetailSummaryInfectionPreventionMeasureItemUiModel) other;
        // Both fields are compared null-safely through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is title.hashCode()*31 + text.hashCode(). For example, a title hash of 2 and a
        // text hash of 5 give 67.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        UiText title = this.title;
        String text = this.text;
        StringBuilder sb = new StringBuilder();
        // The label printed by toString is a fixed string and does not follow the class name.
        sb.append("PoiDetailSummaryMarketPlaceInfectionPreventionMeasureItemUiModel");
        sb.append("(title=");
        sb.append(title);
        sb.append(", text=");
        sb.append(text);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
    }

}
