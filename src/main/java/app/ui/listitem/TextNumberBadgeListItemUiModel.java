/*
 * Value object for a name-and-count badge row: name, preformatted number text, a visibility flag
 * and a background color. equals and hashCode both use all four fields. TextNumberBadgeListItem
 * builds it and compares instances of it to detect content changes.
 */
package app.ui.listitem;

import app.core.EnumHelpers;
import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TextNumberBadgeListItemUiModel {
    public static final Companion Companion = new Companion();
    public final String name;
    public final boolean showNumber;
    public final ColorValue backgroundColor;
    public final UiText numberText;

    public TextNumberBadgeListItemUiModel(String name, UiText numberText, boolean showNumber, ColorValue backgroundColor) {
        this.name = name;
        this.numberText = numberText;
        this.showNumber = showNumber;
        this.backgroundColor = backgroundColor;
    }

    public int hashCode() {
        // Chains name, numberText, showNumber and backgroundColor with multiplier 31. The
        // numberText step goes through EnumHelpers.combineHash, which receives the name hash
        // already multiplied by 31. A null name or backgroundColor would fail here.
        return this.backgroundColor.hashCode() + ((((EnumHelpers.combineHash(this.numberText, this.name.hashCode() * 31, 31) + (this.showNumber ? 1 : 0)) * 31)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextNumberBadgeListItemUiModel)) {
            return false;
        }
        TextNumberBadgeListItemUiModel other = (TextNumberBadgeListItemUiModel) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.numberText, other.numberText) && this.showNumber == other.showNumber && Intrinsics.areEqual(this.backgroundColor, other.backgroundColor);
    }

    public String toString() {
        String name = this.name;
        UiText numberText = this.numberText;
        boolean showNumber = this.showNumber;
        ColorValue backgroundColor = this.backgroundColor;
        return "TextNumberBadgeListItemUiModel(name=" + name + ", numberText=" + numberText + ", showNumber=" + showNumber + ", backgroundColor=" + backgroundColor + ")";
    }

    /**
     * Empty holder; TextNumberBadgeListItem only requires it to be non-null before building the
     * model.
     */
    public static final class Companion {
    }
}
