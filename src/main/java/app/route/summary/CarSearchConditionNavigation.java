/*
 * Navigation callback that, given a non-null route action factory, returns a direction to the
 * route search condition settings screen with car search mode preset. It keeps no state, so the
 * one shared INSTANCE serves every caller.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarSearchConditionNavigation extends Lambda implements Function1 {
    public static final CarSearchConditionNavigation INSTANCE = new CarSearchConditionNavigation();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) o, "$this$navigate");
        // Only the search mode is set here. The other three arguments are null, and the factory is
        // used for nothing beyond its null check.
        RouteSearchConditionSettingsInputArg arg = new RouteSearchConditionSettingsInputArg(null, RouteSearchMode.CAR,
                null, null);
        return new RouteNavDirections.ToRouteSearchConditionSettings(arg);
    }

    public CarSearchConditionNavigation() {
        super(1);
    }
}
