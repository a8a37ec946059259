/*
 * Builds the route-comparison destination from the input carried by a captured ShowRouteComparison
 * UI event.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteComparisonNavigation extends Lambda implements Function1 {
    public final TotalNaviTopViewModel.UiEvent inputHolder;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) obj, "$this$navigate");
        // The stored event is typed as the general UiEvent, so constructing this with any other
        // event kind makes this cast throw ClassCastException when invoked.
        RouteComparisonInputArg input = ((TotalNaviTopViewModel.UiEvent.ShowRouteComparison) this.inputHolder).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavigationDirections.ToRouteComparison(input);
    }

    public RouteComparisonNavigation(TotalNaviTopViewModel.UiEvent uiEvent) {
        super(1);
        this.inputHolder = uiEvent;
    }
}
