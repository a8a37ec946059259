/*
 * Immutable value for a through-point row: the point name plus the line colours of the moves
 * before and after it. Equality, hashing and the string form cover all three fields.
 */
package app.route.ui;

import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;


public final class RoutePointSectionThroughItemUiModel {

    public final String name;
    public final ColorValue prevLineColor;
    public final ColorValue nextLineColor;
    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        String str = this.name;
        ColorValue prevLineColorValue = this.prevLineColor;
        ColorValue nextLineColorValue = this.nextLineColor;
        return "RoutePointSectionThroughItemUiModel(name=" + str + ", prevLineColor=" + prevLineColorValue + ", nextLineColor=" + nextLineColorValue + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded as (name*31 + prev)*31 + next. For example, hashes 1, 2 and 3 give (31
        // + 2)*31 + 3 = 1026. Both colours are dereferenced, so a null colour makes this throw.
        int result = this.name.hashCode() * 31;
        int withPrev = (result + this.prevLineColor.hashCode()) * 31;
        return this.nextLineColor.hashCode() + withPrev;
    }

    public RoutePointSectionThroughItemUiModel(
            String name, 
            ColorValue prevLineColor, 
            ColorValue nextLineColor) {
        // Only the name is checked; the colours are stored as passed.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.prevLineColor = prevLineColor;
        this.nextLineColor = nextLineColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RoutePointSectionThroughItemUiModel)) {
            return false;
        } else {
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
            // are compared in order until one differs.
            if (!Intrinsics.areEqual(this.name, ((RoutePointSectionThroughItemUiModel) obj).name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prevLineColor, ((RoutePointSectionThroughItemUiModel) obj).prevLineColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextLineColor, ((RoutePointSectionThroughItemUiModel) obj).nextLineColor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {

    }
}
