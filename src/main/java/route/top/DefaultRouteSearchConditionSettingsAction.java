/*
 * Builds the navigation direction that opens the route search condition settings screen with a
 * fixed default argument. The class keeps no state, so one shared instance serves every call.
 * RouteSearchConditionSettingsDefaultAction passes that instance to the fragment's send helper,
 * which then calls invoke.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultRouteSearchConditionSettingsAction extends Lambda<NavigationDirections.ToRouteSearchConditionSettings> implements Function1<NavigationDirections.Companion, NavigationDirections.ToRouteSearchConditionSettings> {
    /**
     * A single instance is enough because invoke reads no fields and always returns an equal
     * direction.
     */
    public static final DefaultRouteSearchConditionSettingsAction DEFAULT_INSTANCE = new DefaultRouteSearchConditionSettingsAction();

    @Override // kotlin.jvm.functions.Function1
    public NavigationDirections.ToRouteSearchConditionSettings invoke(NavigationDirections.Companion directionsFactory) {
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");
        // Car mode is the only non-null value in the argument, unlike
        // RouteSearchConditionSettingsOpenAction, which copies the view model's current mode and
        // transfer method.
        RouteSearchConditionSettingsInputArg arg = new RouteSearchConditionSettingsInputArg(null, RouteSearchMode.CAR, null, null);
        return new NavigationDirections.ToRouteSearchConditionSettings(arg);
    }

    public DefaultRouteSearchConditionSettingsAction() {
        // An arity of 1 matches the one Function1 parameter that invoke takes.
        super(1);
    }
}
