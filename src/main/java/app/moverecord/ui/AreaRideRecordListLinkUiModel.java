/*
 * Value holder for a record list link's title and line color, with equals, hashCode and toString
 * over both fields.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.UiText;

public final class AreaRideRecordListLinkUiModel {
    public static final Companion Companion = new Companion();
    public final UiText title;
    public final ColorValue lineColor;

    /**
     * Neither argument is null-checked, but hashCode dereferences both, so hashing requires a
     * non-null title and lineColor.
     */
    public AreaRideRecordListLinkUiModel(UiText title, ColorValue lineColor) {
        this.title = title;
        this.lineColor = lineColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaRideRecordListLinkUiModel)) {
            return false;
        }
        AreaRideRecordListLinkUiModel other = (AreaRideRecordListLinkUiModel) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // The null-safe comparison of title runs first, and then lineColor decides the result.
        return Intrinsics.areEqual(this.lineColor, other.lineColor);
    }

    @Override
    public final int hashCode() {
        // Gives the same value as title*31 + lineColor; for example, hashes 2 and 5 give 67.
        return this.lineColor.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        UiText title = this.title;
        ColorValue lineColor = this.lineColor;
        StringBuilder builder = new StringBuilder("AreaRideRecordListLinkUiModel(title=");
        builder.append(title);
        builder.append(", lineColor=");
        builder.append(lineColor);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
    }
}
