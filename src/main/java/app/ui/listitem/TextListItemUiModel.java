/*
 * Value object for a caption row: caption text, top margin, text appearance, text color and
 * alignment. It has value-based equals, hashCode and toString over all five fields, so two
 * instances built from equal inputs compare equal.
 */
package app.ui.listitem;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;

public final class TextListItemUiModel {
    public final ColorValue textColor;
    public final int textAlignment;
    public final UiText caption;
    public final DimensionValue marginTop;
    public final int textAppearance;

    /**
     * caption, marginTop and textColor must be non-null. textAppearance and textAlignment are raw
     * ints that the constructor stores without checking.
     */
    public TextListItemUiModel(UiText caption, DimensionValue marginTop, int textAppearance, ColorValue textColor, int textAlignment) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(marginTop, "marginTop");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        this.caption = caption;
        this.marginTop = marginTop;
        this.textAppearance = textAppearance;
        this.textColor = textColor;
        this.textAlignment = textAlignment;
    }

    public int hashCode() {
        // Folds the fields in the order caption, marginTop, textAppearance, textColor,
        // textAlignment, using multiplier 31. For example, field hashes 1, 2, 3, 4 and alignment 5
        // give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115. Overflow wraps silently as int arithmetic.
        return Integer.hashCode(this.textAlignment) + ((((this.marginTop.hashCode() + (this.caption.hashCode() * 31)) * 31 + Integer.hashCode(this.textAppearance)) * 31 + this.textColor.hashCode()) * 31);
    }

    public String toString() {
        UiText caption = this.caption;
        DimensionValue marginTop = this.marginTop;
        int textAppearance = this.textAppearance;
        ColorValue textColor = this.textColor;
        int textAlignment = this.textAlignment;
        StringBuilder builder = new StringBuilder();
        builder.append("TextListItemUiModel(caption=");
        builder.append(caption);
        builder.append(", marginTop=");
        builder.append(marginTop);
        builder.append(", textAppearance=");
        builder.append(textAppearance);
        builder.append(", textColor=");
        builder.append(textColor);
        builder.append(", textAlignment=");
        return builder.append(textAlignment).append(")").toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextListItemUiModel)) {
            return false;
        }
        TextListItemUiModel other = (TextListItemUiModel) obj;
        // Compares the same five fields that hashCode uses, so equal objects hash equally.
        // areEqual defers to the equals of UiText, DimensionValue and ColorValue.
        return Intrinsics.areEqual(this.caption, other.caption) && Intrinsics.areEqual(this.marginTop, other.marginTop) && this.textAppearance == other.textAppearance && Intrinsics.areEqual(this.textColor, other.textColor) && this.textAlignment == other.textAlignment;
    }
}
