package app.datasource.route;

import app.analytics.mapping.RouteOrderKt;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a RouteOrder to its API value, the form in which route order lists are stored as ", "-joined
 * strings. It keeps no state, so one shared instance is used.
 */
public final class RouteOrderLabelFunction extends Lambda implements Function1 {
    public static final RouteOrderLabelFunction instance = new RouteOrderLabelFunction();

    public RouteOrderLabelFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RouteOrder it = (RouteOrder) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return RouteOrderKt.toApiValue(it);
    }
}
