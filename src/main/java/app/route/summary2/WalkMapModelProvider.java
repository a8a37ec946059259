/*
 * Deferred builder for the map-layout walking summary model. Each invoke passes the held summary
 * and search mode to WalkRouteSummaryItemUiModel.Companion.create with RouteSummaryLayoutMode.MAP.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalkMapModelProvider extends Lambda implements Function0 {
    public final RouteSummary<RouteSummaryMove.Walk> walkMove;
    public final RouteSearchMode routeSearchMode;

    public WalkMapModelProvider(RouteSummary<RouteSummaryMove.Walk> sum, RouteSearchMode sea) {
        super(0);
        this.walkMove = sum;
        this.routeSearchMode = sea;
    }

    @Override
    public final Object invoke() {
        // Every call builds a new model. WalkRouteSummaryMapItem wraps this provider in a lazy, so
        // it runs once per item.
        return WalkRouteSummaryItemUiModel.Companion.create(this.walkMove, this.routeSearchMode, RouteSummaryLayoutMode.MAP);
    }
}
