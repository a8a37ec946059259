/*
 * Deferred builder for the map-layout car summary model. It holds a route summary, a search mode
 * and a highway-fare flag, and each invoke passes them to
 * CarRouteSummaryItemUiModel.Companion.create with RouteSummaryLayoutMode.MAP.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarMapModelProvider extends Lambda implements Function0 {
    public final RouteSummary<RouteSummaryMove.CarMove> summary;
    public final RouteSearchMode routeSearchMode;
    public final boolean includeHighwayFare;

    public CarMapModelProvider(RouteSummary<? extends RouteSummaryMove.CarMove> rs, RouteSearchMode sea, boolean trollies) {
        super(0);
        // The cast only narrows the generic type. The summary is just read and handed to create,
        // which accepts any CarMove subtype.
        this.summary = (RouteSummary<RouteSummaryMove.CarMove>) rs;
        this.routeSearchMode = sea;
        this.includeHighwayFare = trollies;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new model. CarRouteSummaryMapItem wraps this provider in a lazy, so
        // it runs once per item.
        return CarRouteSummaryItemUiModel.Companion.create(this.summary, this.routeSearchMode, RouteSummaryLayoutMode.MAP, this.includeHighwayFare);
    }
}
