package transportation.originalroute.ui;

import app.text.ColorValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the name and two line colours for a through-point row: one colour from the transport
 * before the point, one from the transport after. Value equality over all three fields lets the
 * list item tell whether a row's content changed.
 */
public final class OriginalRoutePointSectionThroughUiModel {

    public static final Factory Companion = new Factory();
    public final ColorValue nextLineColor;
    public final String name;
    public final ColorValue prevLineColor;

    /**
     * Has no members. It serves only as the Companion reference that the item checks for non-null
     * before building a model.
     */
    public static final class Factory {
    }

    /**
     * name must be non-null.
     */
    public OriginalRoutePointSectionThroughUiModel(String name, ColorValue prevLineColor, ColorValue nextLineColor) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.prevLineColor = prevLineColor;
        this.nextLineColor = nextLineColor;
    }

    public int hashCode() {
        // Computes (name·31 + prev)·31 + next over the same three fields that equals compares, so
        // equal models hash alike.
        return this.nextLineColor.hashCode() + (this.prevLineColor.hashCode() + this.name.hashCode() * 31) * 31;
    }

    public String toString() {
        return "OriginalRoutePointSectionThroughUiModel(name=" + this.name + ", prevLineColor=" + this.prevLineColor + ", nextLineColor=" + this.nextLineColor + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalRoutePointSectionThroughUiModel)) {
            return false;
        }
        OriginalRoutePointSectionThroughUiModel other = (OriginalRoutePointSectionThroughUiModel) obj;
        // The two models are equal only when the name and both colours all match.
        if (!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.prevLineColor, other.prevLineColor) || !Intrinsics.areEqual(this.nextLineColor, other.nextLineColor)) {
            return false;
        }
        return true;
    }
}
