/*
 * Value holder for the color a vertical divider row is drawn with. Equality and hash code depend
 * only on the color, so two models holding equal ColorValue objects compare equal.
 * VerticalDividerListItem relies on this in its hasSameContentAs check.
 */
package app.ui.list;

import app.text.ColorValue;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalDividerItemUiModel {

    public final ColorValue color;

    public VerticalDividerItemUiModel(ColorValue color) {
        Intrinsics.checkNotNullParameter(color, "color");
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalDividerItemUiModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, ((VerticalDividerItemUiModel) other).color);
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalDividerItemUiModel(color=" + this.color + ")";
    }
}
