/*
 * Navigation lambda that holds a settings input argument built earlier and turns it into a
 * ToRouteSearchConditionSettings direction. The receiver passed to invoke is null-checked but not
 * used.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSearchConditionSettingsOpenActionItem extends Lambda<NavigationDirections.ToRouteSearchConditionSettings> implements Function1<NavigationDirections.Companion, NavigationDirections.ToRouteSearchConditionSettings> {
    /**
     * This argument is set once in the constructor and passed on unchanged, so every invoke yields
     * a direction for the same argument.
     */
    public final RouteSearchConditionSettingsInputArg arg;

    public RouteSearchConditionSettingsOpenActionItem(RouteSearchConditionSettingsInputArg arg) {
        super(1);
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function1
    public NavigationDirections.ToRouteSearchConditionSettings invoke(NavigationDirections.Companion directionsFactory) {
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");
        RouteSearchConditionSettingsInputArg settingsArg = this.arg;
        return new NavigationDirections.ToRouteSearchConditionSettings(settingsArg);
    }
}
