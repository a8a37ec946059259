/*
 * Immutable display values for one walking section: a formatted duration, optional departure and
 * arrival gateway rows, optional distance text, and two flags. WalkItemModelBuilder builds
 * instances, and they are compared by value. Every reference field may be null, and equals,
 * hashCode and toString handle null for each of them.
 */
package app.route.ui;

import app.text.UiText;
import ui.list.ListContentIconTextUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveWalkItemUiModel {

    public static final Companion Companion = new Companion();

    public final UiText durationText;
    public final ListContentIconTextUiModel departureGateway;
    public final UiText distanceText;
    /**
     * True when either end point of the walk reports indoor data, as set by WalkItemModelBuilder.
     */
    public final boolean hasIndoorRoute;
    public final ListContentIconTextUiModel arrivalGateway;
    /**
     * Passed through unchanged from the delegate's constructor argument.
     */
    public final boolean showSectionWalkCompareRouteButton;

    public static final class Companion {
    }

    public RouteMoveWalkItemUiModel(UiText durationText, ListContentIconTextUiModel departureGateway, UiText distanceText, boolean hasIndoorRoute, ListContentIconTextUiModel arrivalGateway, boolean showSectionWalkCompareRouteButton) {
        this.durationText = durationText;
        this.departureGateway = departureGateway;
        this.distanceText = distanceText;
        this.hasIndoorRoute = hasIndoorRoute;
        this.arrivalGateway = arrivalGateway;
        this.showSectionWalkCompareRouteButton = showSectionWalkCompareRouteButton;
    }

    /**
     * Returns false at the first differing field. The two booleans are compared with ==, and the
     * four references with Intrinsics.areEqual, which counts two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RouteMoveWalkItemUiModel)) return false;
        RouteMoveWalkItemUiModel routeMoveWalkItemUiModel = (RouteMoveWalkItemUiModel) obj;
        if (!Intrinsics.areEqual(this.durationText, routeMoveWalkItemUiModel.durationText)) return false;
        if (!Intrinsics.areEqual(this.departureGateway, routeMoveWalkItemUiModel.departureGateway)) return false;
        if (!Intrinsics.areEqual(this.distanceText, routeMoveWalkItemUiModel.distanceText)) return false;
        if (this.hasIndoorRoute != routeMoveWalkItemUiModel.hasIndoorRoute) return false;
        if (!Intrinsics.areEqual(this.arrivalGateway, routeMoveWalkItemUiModel.arrivalGateway)) return false;
        return this.showSectionWalkCompareRouteButton == routeMoveWalkItemUiModel.showSectionWalkCompareRouteButton;
    }

    /**
     * Each field adds its hash, with 0 for null and 1 or 0 for a boolean, and the sum is
     * multiplied by 31 before the next field. With every reference null, hasIndoorRoute true and
     * the other flag false, the total is 31 after the indoor step and 961 after the arrival step,
     * and 961 is returned.
     */
    public int hashCode() {
        UiText durationText = this.durationText;
        int hashCode = (durationText == null ? 0 : durationText.hashCode()) * 31;
        ListContentIconTextUiModel departureGateway = this.departureGateway;
        int departureHash = (hashCode + (departureGateway == null ? 0 : departureGateway.hashCode())) * 31;
        UiText distanceText = this.distanceText;
        int distanceHash = (departureHash + (distanceText == null ? 0 : distanceText.hashCode())) * 31;
        int indoorHash = (distanceHash + (this.hasIndoorRoute ? 1 : 0)) * 31;
        ListContentIconTextUiModel arrivalGateway = this.arrivalGateway;
        int arrivalHash = (indoorHash + (arrivalGateway != null ? arrivalGateway.hashCode() : 0)) * 31;
        // The last flag is added with no final multiply, so flipping only
        // showSectionWalkCompareRouteButton changes the hash by exactly 1.
        return arrivalHash + (this.showSectionWalkCompareRouteButton ? 1 : 0);
    }

    public String toString() {
        UiText durationText = this.durationText;
        ListContentIconTextUiModel departureGateway = this.departureGateway;
        UiText distanceText = this.distanceText;
        boolean hasIndoorRoute = this.hasIndoorRoute;
        ListContentIconTextUiModel arrivalGateway = this.arrivalGateway;
        boolean showSectionWalkCompareRouteButton = this.showSectionWalkCompareRouteButton;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteMoveWalkItemUiModel(durationText=");
        sb.append(durationText);
        sb.append(", departureGateway=");
        sb.append(departureGateway);
        sb.append(", distanceText=");
        sb.append(distanceText);
        sb.append(", hasIndoorRoute=");
        sb.append(hasIndoorRoute);
        sb.append(", arrivalGateway=");
        sb.append(arrivalGateway);
        sb.append(", showSectionWalkCompareRouteButton=");
        sb.append(showSectionWalkCompareRouteButton);
        sb.append(")");
        return sb.toString();
    }
}
