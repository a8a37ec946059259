/*
 * Immutable display state for one car or taxi route summary, with value-based equals, hashCode and
 * toString. Companion.create is where the values are worked out from a RouteSummary. It picks the
 * icon and the fare formatter from the move's subtype, and builds the highway fare text from the
 * same fares list. It derives the visibility flags from the layout mode and the search mode. Both
 * the list and map providers call create, differing only in the layout mode they pass.
 */
package app.route.summary2;

import app.text.ColorValue;
import app.route.ui.DistanceFormat;

import app.text.DrawableValue;
import app.text.UiText;
import app.ui.FareUtils;

import kotlin.NoWhenBranchMatchedException;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;


public final class CarRouteSummaryItemUiModel {
    /**
     * Stateless singleton that holds the create factory.
     */
    public static final Companion Companion = new Companion();
    public final boolean showPrIcon;
    public final String routeTitle;
    public final boolean showAdditionalRouteTitle;
    public final boolean showPriority;
    public final RouteSummaryTimeUiModel timeUiModel;
    public final UiText normalFareText;
    /**
     * Never null when built by create, because a missing highway fare falls back to the "none"
     * string resource.
     */
    public final UiText highwayFareText;
    /**
     * Depends only on whether the move has a non-empty fares list, not on the includeHighwayFare
     * flag given to create.
     */
    public final boolean showHighwayFare;
    public final DrawableValue carIcon;
    public final String distanceText;
    public final boolean showNavigationButton;

    public CarRouteSummaryItemUiModel(boolean showPrIcon, String routeTitle, boolean showAdditionalRouteTitle, boolean showPriority, RouteSummaryTimeUiModel timeUiModel, UiText normalFareText, UiText highwayFareText, boolean showHighwayFare, DrawableValue carIcon, String distanceText, boolean showNavigationButton) {
        // Only routeTitle is null-checked here; normalFareText and distanceText may be null and
        // are handled as such by hashCode and equals.
        Intrinsics.checkNotNullParameter(routeTitle, "routeTitle");

        this.showPrIcon = showPrIcon;
        this.routeTitle = routeTitle;
        this.showAdditionalRouteTitle = showAdditionalRouteTitle;
        this.showPriority = showPriority;
        this.timeUiModel = timeUiModel;
        this.normalFareText = normalFareText;
        this.highwayFareText = highwayFareText;
        this.showHighwayFare = showHighwayFare;
        this.carIcon = carIcon;
        this.distanceText = distanceText;
        this.showNavigationButton = showNavigationButton;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier fold over all eleven fields in declaration order.
        // Booleans count as 1 or 0 and the two nullable fields count as 0 when null. The other
        // object fields are dereferenced directly, so they must be non-null when hashed.
        int result = this.showPrIcon ? 1 : 0;
        result = result * 31 + this.routeTitle.hashCode();
        result = result * 31 + (this.showAdditionalRouteTitle ? 1 : 0);
        result = result * 31 + (this.showPriority ? 1 : 0);
        result = result * 31 + this.timeUiModel.hashCode();
        result = result * 31 + (this.normalFareText == null ? 0 : this.normalFareText.hashCode());
        result = result * 31 + this.highwayFareText.hashCode();
        result = result * 31 + (this.showHighwayFare ? 1 : 0);
        result = result * 31 + this.carIcon.hashCode();
        result = result * 31 + (this.distanceText == null ? 0 : this.distanceText.hashCode());
        result = result * 31 + (this.showNavigationButton ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {

        // Renders as CarRouteSummaryItemUiModel(showPrIcon=…, …, showNavigationButton=…) with all
        // eleven fields in declaration order; null fields print as "null".
        final boolean showPrIcon = this.showPrIcon;
        final String routeTitle = this.routeTitle;
        final boolean showAdditionalRouteTitle = this.showAdditionalRouteTitle;
        final boolean showPriority = this.showPriority;
        final RouteSummaryTimeUiModel timeUiModel = this.timeUiModel;
        final UiText normalFareText = this.normalFareText;
        final UiText highwayFareText = this.highwayFareText;
        final boolean showHighwayFare = this.showHighwayFare;
        final DrawableValue carIcon = this.carIcon;
        final String distanceText = this.distanceText;
        final boolean showNavigationButton = this.showNavigationButton;
        final StringBuilder builder = new StringBuilder();
        builder.append("CarRouteSummaryItemUiModel(showPrIcon=");
        builder.append(showPrIcon);
        builder.append(", routeTitle=");
        builder.append(routeTitle);
        builder.append(", showAdditionalRouteTitle=");
        builder.append(showAdditionalRouteTitle);
        builder.append(", showPriority=");
        builder.append(showPriority);
        builder.append(", timeUiModel=");


        builder.append(timeUiModel);
        builder.append(", normalFareText=");

        builder.append(normalFareText);
        builder.append(", highwayFareText=");

        builder.append(highwayFareText);
        builder.append(", showHighwayFare=");
        builder.append(showHighwayFare);
        builder.append(", carIcon=");
        builder.append(carIcon);
        builder.append(", distanceText=");
        builder.append(distanceText);
        builder.append(", showNavigationButton=");
        builder.append(showNavigationButton);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        // Compares fields in the same order as hashCode. Intrinsics.areEqual treats two nulls as
        // equal, so equal models always hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarRouteSummaryItemUiModel)) {
            return false;
        }
        final CarRouteSummaryItemUiModel o = (CarRouteSummaryItemUiModel) other;
        if (this.showPrIcon != o.showPrIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeTitle, o.routeTitle)) {
            return false;
        }
        if (this.showAdditionalRouteTitle != o.showAdditionalRouteTitle) {
            return false;
        }
        if (this.showPriority != o.showPriority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeUiModel, o.timeUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalFareText, o.normalFareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highwayFareText, o.highwayFareText)) {
            return false;
        }
        if (this.showHighwayFare != o.showHighwayFare) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carIcon, o.carIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceText, o.distanceText)) {
            return false;
        }
        return this.showNavigationButton == o.showNavigationButton;
    }


    public static final class Companion {
        /**
         * Worked example: list layout, CAR mode, a Car move with an empty fares list. That gives
         * showPriority true, showAdditionalRouteTitle false, showNavigationButton true and
         * showHighwayFare false.
         */
        public final CarRouteSummaryItemUiModel create(final RouteSummary<? extends RouteSummaryMove.CarMove> routeSummary, final RouteSearchMode routeSearchMode, final RouteSummaryLayoutMode layoutMode, final boolean includeHighwayFare) {
            Intrinsics.checkNotNullParameter(routeSummary, "routeSummary");
            Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
            Intrinsics.checkNotNullParameter(layoutMode, "layoutMode");

            final RouteSummaryMove move = routeSummary.getMove();
            final int iconRes;
            // Car maps to ic_car and Taxi to ic_taxi. Any other CarMove subtype throws
            // NoWhenBranchMatchedException, so a new subtype needs a branch here and in the fare
            // selection below.
            if (move instanceof RouteSummaryMove.Car) {
                iconRes = R.drawable.ic_car;
            } else {
                if (!(move instanceof RouteSummaryMove.Taxi)) {
                    throw new NoWhenBranchMatchedException();
                }
                iconRes = R.drawable.ic_taxi;
            }

            final UiText normalFareText;
            final RouteSummaryConstants.Companion companion = RouteSummaryConstants.Companion;

            final RouteSummaryMove.CarMove carMove = routeSummary.getMove();
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(carMove, "move");
            // Gas fares are formatted for a private car and taxi fares for a taxi. A null fares
            // list leaves normalFareText null instead of calling the formatter.
            if (carMove instanceof RouteSummaryMove.Car) {
                final List carFares = carMove.getAmountFares();
                normalFareText = carFares != null ? FareUtils.gasFareText(carFares) : null;
            } else {
                if (!(carMove instanceof RouteSummaryMove.Taxi)) {
                    throw new NoWhenBranchMatchedException();
                }
                final List taxiFares = carMove.getAmountFares();
                normalFareText = taxiFares != null ? FareUtils.taxiFareText(taxiFares) : null;
            }
            final List amountFares = carMove.getAmountFares();
            // Built from the same fares list as the normal fare, with includeHighwayFare passed
            // through. A null list gives null, which is replaced below.
            final UiText highwayFareText = amountFares != null ? FareUtils.buildHighwayFareText(amountFares, includeHighwayFare, null) : null;
            // The priority marker appears only in list layout and only when searching in CAR mode.
            final boolean showPriority = layoutMode.isList() && routeSearchMode == RouteSearchMode.CAR;
            // The additional-route title appears only outside CAR mode, and only when the summary
            // is flagged as an additional route.
            final boolean showAdditionalRouteTitle = (routeSearchMode != RouteSearchMode.CAR) && routeSummary.isAdditionalRoute();
            final UiText emptyFareText;

            // Falls back to the route_summary_highway_none text so the view always has something
            // to show in the highway fare slot.
            if (highwayFareText ==  null) {
                emptyFareText = new UiText.Resource(R.string.route_summary_highway_none);
            } else {
                emptyFareText = highwayFareText;
            }
            final List amountFares2 = routeSummary.getMove().getAmountFares();
            // True only for a non-null, non-empty list. A null list and an empty list both hide
            // the highway fare.
            final boolean showHighwayFare = !(amountFares2 == null || amountFares2.isEmpty());
            // Car and taxi share the same route_move_type_car tint; only the drawable differs.
            final DrawableValue carIcon = DrawableValue.Companion.create(iconRes, new ColorValue.ResourceColor(R.color.route_move_type_car));
            // Distance comes from the move's unboxed meter value through DistanceFormat. The
            // navigation button is shown only in CAR mode.
            return new CarRouteSummaryItemUiModel(routeSummary.isPrRoute(), routeSummary.getTitle(), showAdditionalRouteTitle, showPriority, RouteSummaryTimeUiModel.Companion.fromRouteSummary(routeSummary), normalFareText, emptyFareText, showHighwayFare, carIcon, DistanceFormat.formatDistance(move.getDistanceMeter().unbox_impl()), routeSearchMode == RouteSearchMode.CAR);
        }

    }
}
