/*
 * Pairs an icon with a text as a value object, with field-wise equals, hashCode and toString. This
 * lets two models with the same content compare equal.
 */
package ui.list;

import kotlin.jvm.internal.Intrinsics;

import app.text.DrawableValue;
import app.text.UiText;

public final class ListContentIconTextUiModel {
    public final DrawableValue icon;
    public final UiText text;

    public ListContentIconTextUiModel(DrawableValue icon, UiText text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListContentIconTextUiModel)) {
            return false;
        }
        ListContentIconTextUiModel other = (ListContentIconTextUiModel) o;
        // Intrinsics.areEqual treats two null fields as equal, so nulls are tolerated in equals.
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is icon hash × 31 + text hash. It dereferences both fields, so each must be
        // non-null when the model is hashed.
        int result = icon.hashCode() * 31;
        return text.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ListContentIconTextUiModel(icon=" + icon + ", text=" + text + ")";
    }
}
