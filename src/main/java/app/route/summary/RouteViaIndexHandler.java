/*
 * Takes an index, delivered boxed as a Number, and reloads the route in the fragment for that
 * index with the page model's search parameter.
 */
package app.route.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteViaIndexHandler extends Lambda implements Function1 {
    public final RouteSummaryFragment fragment;
    public final RouteSummaryPageUiModel viaItem;

    @Override
    public final Object invoke(Object o) {
        // A non-Number throws ClassCastException. A fractional value is truncated by intValue, so
        // 2.7 becomes 2.
        int via = ((Number) o).intValue();
        RouteSummaryFragment.reloadRoute(fragment, via, viaItem.searchParameter);
        return Unit.INSTANCE;
    }

    public RouteViaIndexHandler(RouteSummaryFragment fragment, RouteSummaryPageUiModel viaItem) {
        super(1);
        this.fragment = fragment;
        this.viaItem = viaItem;
    }
}
