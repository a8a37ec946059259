/*
 * Builds the navigation target for the EvtaTec setting screen from the page fragment's current
 * route search request and route index. invoke expects a NavigationDirections.Directions receiver
 * and returns a ToEvtaTecSetting direction instead of navigating itself.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg;

import app.route.parameter.RouteSearchRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EvtaTecNavigation extends Lambda implements Function1 {
    public final RouteDetailPageFragment $fragment;

    @Override
    public final Object invoke(Object $this$navigate) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) $this$navigate, "$this$navigate");
        RouteSearchRequest value = this.$fragment.getInput().getNormalableParameter();
        int routeIndex = this.$fragment.getInput().getRouteIndex();
        // Only the request and the route index are supplied; the three trailing arguments are left
        // null.
        EvtaTecSettingInputArg input = new EvtaTecSettingInputArg(value, routeIndex, null, null, null);
        return new NavigationDirections.ToEvtaTecSetting(input);
    }

    public EvtaTecNavigation(RouteDetailPageFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }
}
