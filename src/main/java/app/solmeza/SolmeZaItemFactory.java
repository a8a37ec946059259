/*
 * Builds the card-level UI model for one clipped route from its cached route and check state. It
 * reads the departure and arrival names and formats the departure date. For public transport it
 * adds a free pass name, a transfer count text and a normal fare summary; for a taxi route it adds
 * a taxi fare summary. Every route gets a duration and a distance text. Values that do not apply
 * to the route's kind stay null.
 */
package app.solmeza;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.route.params.SolmeZaListCheckItemParameters;
import app.text.UiText;
import app.ui.RouteFares;
import route.cache.SolmeZaCache;
import app.route.ui.DistanceFormat;

import kotlin.jvm.functions.Function0;

import kotlin.collections.SetsKt;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Builds the check-item UI model for one clipped route. It runs once per SolmeZaListItem through
 * that item's lazy value.
 */
public final class SolmeZaItemFactory extends Lambda implements Function0 {
    public final SolmeZaListCheckItemParameters params;

    public SolmeZaItemFactory(SolmeZaListCheckItemParameters solmeZaListCheckItemParameters) {
        super(0);
        this.params = solmeZaListCheckItemParameters;
    }

    @Override
    public final Object invoke() {
        SolmeZaListCheckItemUiModel.Companion companion = SolmeZaListCheckItemUiModel.Companion;
        SolmeZaListCheckItemParameters solmeZaListCheckItemParameters = this.params;
        // Throws NullPointerException if the companion object is missing.
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(solmeZaListCheckItemParameters, "solmeZaListCheckItemParameters");
        SolmeZaCache solmeZaCache = solmeZaListCheckItemParameters.solmeZaCache;
        Route route = solmeZaCache.route;
        String name = route.getSummary().getDeparture().getName();
        String name2 = route.getSummary().getArrival().getName();
        // The date uses the slash year-month-day pattern and is later wrapped in the
        // departure-time string resource.
        String formatZonedDateTime = CommonUtils.formatZonedDateTime(route.getSummary().getMove().getDepartureTime(), DateFormatPattern.yyyyMMdd_slash);
        boolean isPublicTransport = route instanceof Route.PublicTransport;
        UiText fareSummary = null;
        // Null for any route that is not public transport, which makes the next two blocks yield
        // null.
        Route.PublicTransport publicTransport = isPublicTransport ? (Route.PublicTransport) route : null;

        RouteSummary<RouteSummaryMove.PublicTransportMove> summary;
        RouteSummaryMove.PublicTransportMove move;
        RouteSummaryMove.FreePassInfo freePassInfo;
        String freePassName;
        // A free pass name exists only when the summary move also implements FreePassInfo;
        // otherwise it is null.
        if (publicTransport != null && (summary = publicTransport.getSummary()) != null && (move = summary.getMove()) != null
                && (freePassInfo = move instanceof RouteSummaryMove.FreePassInfo ? (RouteSummaryMove.FreePassInfo) move : null) != null) {
            freePassName = freePassInfo.getFreePassName();
        } else {
            freePassName = null;
        }

        RouteSummary<RouteSummaryMove.PublicTransportMove> transitSummary;
        RouteSummaryMove.PublicTransportMove transitMove;
        UiText transitCount;
        if (publicTransport != null && (transitSummary = publicTransport.getSummary()) != null && (transitMove = transitSummary.getMove()) != null) {
            // A count above zero is formatted into the count string, for example 2 gives
            // route_transit_count with 2. A count of zero or less uses the no-transfer resource.
            transitCount = transitMove.getTransitCount() > 0
                    ? UiText.Companion.format(com.sysazo.local.sysazo.R.string.route_transit_count,
                    Integer.valueOf(transitMove.getTransitCount()))
                    : new UiText.Resource(com.sysazo.local.sysazo.R.string.route_transit_no_count);
        } else {
            transitCount = null;
        }

        // Same source as SolmeZaListItem's fareDisplayType, so the card and its sections use one
        // display type.
        FareDisplayType fareDisplayType = solmeZaCache.clippedRouteSearchParameter.toNormal().getBaseParameter().getCondition().getFareDisplayType();
        if (isPublicTransport) {
            Route.PublicTransport publicRoute = (Route.PublicTransport) route;
            Set<TrainChargeSelection> trainChargeSelections = solmeZaCache.trainChargeSelections;
            // A null selection set is replaced by an empty set, so the fare helpers never see
            // null.
            Set trainCharges = trainChargeSelections == null ? SetsKt.emptySet() : trainChargeSelections;
            Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = solmeZaCache.taxiFareDivisorSelections;
            // The last argument is passed as null.
            fareSummary = RouteFares.getNormalFareSummary(publicRoute, fareDisplayType, trainCharges,
                    taxiFareDivisorSelections == null ? SetsKt.emptySet() : taxiFareDivisorSelections, null);
        } else if (route instanceof Route.Car.TaxiRoute) {
            Route.TaxiFareDivisorProvider taxiRoute = (Route.TaxiFareDivisorProvider) route;
            Set<TaxiFareDivisorSelection> taxiFareDivisorSelections = solmeZaCache.taxiFareDivisorSelections;
            fareSummary = RouteFares.getTaxiFareSummary(taxiRoute, taxiFareDivisorSelections == null ? SetsKt.emptySet() : taxiFareDivisorSelections);
        }
        UiText.Companion uiTextCompanion = UiText.Companion;
        // The argument order is check state, free pass name, departure, arrival, departure time,
        // fare, duration, transfers and distance.
        return new SolmeZaListCheckItemUiModel(solmeZaListCheckItemParameters.isChecked, freePassName,
                uiTextCompanion.raw(name), uiTextCompanion.raw(name2),
                uiTextCompanion.format(com.sysazo.local.sysazo.R.string.route_departure_time_with_suffix, formatZonedDateTime),
                fareSummary,
                Minutes.formatDuration(route.getSummary().getMove().getTimeMinute().value, false),
                transitCount,
                DistanceFormat.formatDistance(route.getSummary().getMove().getDistanceMeter().unbox_impl()));
    }
}
