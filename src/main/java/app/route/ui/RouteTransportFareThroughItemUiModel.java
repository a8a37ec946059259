/*
 * Holds the display values for a point between two transport moves. These are the point's name,
 * the ColorValue for the move before and after it, and whether its section index lies within the
 * fare range and within the seat range. RouteTransportFareThroughModelLazy supplies the values.
 * This class stores them and provides value equality, a matching hashCode and a toString over all
 * five fields in declaration order.
 */
package app.route.ui;

import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;

public final class RouteTransportFareThroughItemUiModel {
    public static final Companion Companion = new Companion();
    public final String name;
    public final ColorValue prevLineColor;
    public final ColorValue nextLineColor;
    public final boolean inFareRange;
    public final boolean inSeatRange;

    public RouteTransportFareThroughItemUiModel(String name, ColorValue prevLineColor, ColorValue nextLineColor, boolean inFareRange, boolean inSeatRange) {
        // Only the name is null-checked. hashCode also dereferences both colors, so they must be
        // non-null as well.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.prevLineColor = prevLineColor;
        this.nextLineColor = nextLineColor;
        this.inFareRange = inFareRange;
        this.inSeatRange = inSeatRange;
    }

    @Override
    public final String toString() {
        String name = this.name;
        ColorValue prevLineColor = this.prevLineColor;
        ColorValue nextLineColor = this.nextLineColor;
        boolean inFareRange = this.inFareRange;
        boolean inSeatRange = this.inSeatRange;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteTransportFareThroughItemUiModel(name=");
        sb.append(name);
        sb.append(", prevLineColor=");
        sb.append(prevLineColor);
        sb.append(", nextLineColor=");
        sb.append(nextLineColor);
        sb.append(", inFareRange=");
        sb.append(inFareRange);
        sb.append(", inSeatRange=");
        sb.append(inSeatRange);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteTransportFareThroughItemUiModel)) {
            return false;
        }
        RouteTransportFareThroughItemUiModel routeTransportFareThroughItemUiModel = (RouteTransportFareThroughItemUiModel) obj;
        if (!Intrinsics.areEqual(this.name, routeTransportFareThroughItemUiModel.name)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal. Otherwise it calls the color's equals.
        if (!Intrinsics.areEqual(this.prevLineColor, routeTransportFareThroughItemUiModel.prevLineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextLineColor, routeTransportFareThroughItemUiModel.nextLineColor)) {
            return false;
        }
        if (this.inFareRange != routeTransportFareThroughItemUiModel.inFareRange) {
            return false;
        }
        return this.inSeatRange == routeTransportFareThroughItemUiModel.inSeatRange;
    }

    @Override
    public final int hashCode() {
        // Name, previous color and next color are chained with 31 first, and then the two flags
        // are added as 1 or 0. If X is the value after the next color times 31, then inFareRange
        // true and inSeatRange false give (X + 1) * 31 = 31X + 31.
        return ((((this.name.hashCode() * 31 + this.prevLineColor.hashCode()) * 31 + this.nextLineColor.hashCode()) * 31) + (this.inFareRange ? 1 : 0)) * 31 + (this.inSeatRange ? 1 : 0);
    }

    public static final class Companion {}
}
