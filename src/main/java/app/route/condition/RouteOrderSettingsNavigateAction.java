/*
 * Turns the navigate receiver into a direction to the route order settings screen. It uses the
 * search mode and route order list of the UI model captured at construction.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteOrderSettingsNavigateAction extends Lambda implements Function1 {
    public final RouteSearchConditionUiModel searchState;

    @Override
    public final Object invoke(Object it) {
        // Only the receiver's non-null check uses it. The direction is built directly, not through
        // the receiver.
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) it, "$this$navigate");

        RouteSearchConditionUiModel eState = this.searchState;
        // Values are read from the captured model when invoked, not from any newer model the
        // fragment holds.
        RouteOrderSettingsInputArg inputArg = new RouteOrderSettingsInputArg(eState.routeSearchMode, eState.routeOrderList);
        SettingsNavDirections.ToRouteOrderSettings directionObj = new SettingsNavDirections.ToRouteOrderSettings(inputArg);
        return directionObj;
    }

    public RouteOrderSettingsNavigateAction(RouteSearchConditionUiModel uiModel) {
        super(1);
        this.searchState = uiModel;
    }
}
