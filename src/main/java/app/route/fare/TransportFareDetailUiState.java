/*
 * Immutable state for the transport fare detail screen, holding the route, the display type, the
 * train charge and taxi divisor selections, the default train charge type, and whether a commuter
 * fare exists for that type. The constructor rejects null for the route, both selection sets and
 * the default charge type, while routeDetail and fareDisplayType may be null. create derives
 * hasGaldeBex from the route and always leaves routeDetail null.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;

import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

import route2.ReservationStatus;

import java.util.Set;

public final class TransportFareDetailUiState {
    public static final TransportFareDetailUiStateCompanion Companion = new TransportFareDetailUiStateCompanion();
    public final ReservationStatus defaultTrainChargeType;
    public final boolean hasGaldeBex;
    public final FareDisplayType fareDisplayType;
    public final UiText routeDetail;
    public final Route.PublicTransport routeSource;
    public final Set<TaxiFareDivisorSelection> taxiFareDivisorSelections;
    public final Set<TrainChargeSelection> trainChargeSelections;

    public TransportFareDetailUiState(UiText routeDetail, FareDisplayType fareDisplayType, Route.PublicTransport routeSource, boolean hasGaldeBex, Set<TrainChargeSelection> trainChargeSelectionsSource, ReservationStatus defaultTrainChargeType, Set<TaxiFareDivisorSelection> taxiFareDivisorSelectionsSource) {
        Intrinsics.checkNotNullParameter(routeSource, "routeSource");
        Intrinsics.checkNotNullParameter(trainChargeSelectionsSource, "trainChargeSelectionsSource");
        Intrinsics.checkNotNullParameter(defaultTrainChargeType, "defaultTrainChargeType");
        Intrinsics.checkNotNullParameter(taxiFareDivisorSelectionsSource, "taxiFareDivisorSelectionsSource");
        this.routeDetail = routeDetail;
        this.fareDisplayType = fareDisplayType;
        this.routeSource = routeSource;
        this.hasGaldeBex = hasGaldeBex;
        // The sets are stored as given rather than copied, so later changes the caller makes to
        // them show through.
        this.trainChargeSelections = trainChargeSelectionsSource;
        this.defaultTrainChargeType = defaultTrainChargeType;
        this.taxiFareDivisorSelections = taxiFareDivisorSelectionsSource;
    }

    /**
     * State for one display type. The commuter pass title shows when the route's summary fare has
     * a commuter fare for that type.
     */
    public static TransportFareDetailUiState create(Route.PublicTransport route, FareDisplayType fareDisplayType, Set<TrainChargeSelection> trainChargeSelections, Set<TaxiFareDivisorSelection> taxiFareDivisorSelections, ReservationStatus defaultTrainChargeType) {
        // Starts false and becomes true once any summary fare has a commuter fare for the given
        // type; a later fare cannot reset it. A null fare list, or fares without fare info, leave
        // it false.
        boolean hasGaldeBex = false;
        if (route.getAmountFares() != null) {
            for (com.sysazo.local.sysazo.domainmodel.route.AmountFare<com.sysazo.local.sysazo.domainmodel.route.RouteFare.Summary> amountFare : route.getAmountFares()) {
                if (amountFare.getFareInfo() != null && amountFare.getFareInfo().getCommuterFare(fareDisplayType) != null) {
                    hasGaldeBex = true;
                }
            }
        }
        // routeDetail is always passed as null from this factory.
        return new TransportFareDetailUiState(null, fareDisplayType, route, hasGaldeBex, trainChargeSelections, defaultTrainChargeType, taxiFareDivisorSelections);
    }

    /**
     * The companion class of
     * @see TransportFareDetailUiState.
     */
    public static final class TransportFareDetailUiStateCompanion {
    }
}
