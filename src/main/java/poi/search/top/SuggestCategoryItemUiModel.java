/*
 * Value holder for a suggested category row: an icon id and its display text, compared by both
 * fields.
 */
package poi.search.top;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestCategoryItemUiModel {
    public static final Companion Companion = new Companion();

    public final int icon;

    public final UiText name;

    public SuggestCategoryItemUiModel(int icon, UiText name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestCategoryItemUiModel)) {
            return false;
        }

        SuggestCategoryItemUiModel that = (SuggestCategoryItemUiModel) other;
        // Two models are equal only when both the icon id and the name match; the name uses
        // null-aware equality.
        if (icon != that.icon) {
            return false;
        }

        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the icon hash plus the name hash; for example, icon 2
        // with a name hashing to 5 gives 67.
        int result = Integer.hashCode(icon);
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SuggestCategoryItemUiModel(icon=" + icon +
                ", name=" + name +
                ')';
    }

    public static final class Companion {
    }
}
