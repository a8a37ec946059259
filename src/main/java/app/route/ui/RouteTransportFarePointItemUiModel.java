/*
 * Holds one fare-point row: a name, plus whether the point lies within the fare range and within
 * the seat range. The constructor rejects a null name through Intrinsics. equals, hashCode and
 * toString all use the three fields.
 */
package app.route.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RouteTransportFarePointItemUiModel {
    public static final Companion Companion = new Companion();
    public final String name;
    public final boolean inFareRange;
    public final boolean inSeatRange;

    public RouteTransportFarePointItemUiModel(String name, boolean inFareRange, boolean inSeatRange) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.inFareRange = inFareRange;
        this.inSeatRange = inSeatRange;
    }

    @Override
    public final String toString() {
        String name = this.name;
        boolean inFareRange = this.inFareRange;
        boolean inSeatRange = this.inSeatRange;
        return "RouteTransportFarePointItemUiModel(name=" + name + ", inFareRange=" + inFareRange + ", inSeatRange=" + inSeatRange + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteTransportFarePointItemUiModel)) {
            return false;
        }
        RouteTransportFarePointItemUiModel routeTransportFarePointItemUiModel = (RouteTransportFarePointItemUiModel) obj;
        if (!Intrinsics.areEqual(this.name, routeTransportFarePointItemUiModel.name)) {
            return false;
        }
        if (this.inFareRange != routeTransportFarePointItemUiModel.inFareRange) {
            return false;
        }
        return this.inSeatRange == routeTransportFarePointItemUiModel.inSeatRange;
    }

    @Override
    public final int hashCode() {
        // Booleans add 1 when true and 0 when false. With name hash h and both flags true, the
        // result is (h * 31 + 1) * 31 + 1 = 961h + 32. With both flags false, it is 961h.
        return (this.name.hashCode() * 31 + (this.inFareRange ? 1 : 0)) * 31 + (this.inSeatRange ? 1 : 0);
    }

    public static final class Companion {}
}
