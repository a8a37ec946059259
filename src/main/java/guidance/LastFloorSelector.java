/*
 * Returns the last floor info of a route result, or null when the holder, its route result or its
 * floors are missing; one stateless instance is shared.
 */
package guidance;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastFloorSelector extends Lambda<NTRouteFloorInfo> implements Function1<RouteResultHolder, NTRouteFloorInfo> {
    public static final LastFloorSelector INSTANCE = new LastFloorSelector();

    public LastFloorSelector() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final NTRouteFloorInfo invoke(RouteResultHolder routeResultHolder) {
        NTRouteFloorInfo floorInfo = null;
        if (routeResultHolder != null) {
            NTNvRouteResult routeResult = routeResultHolder.routeResult;
            if (routeResult != null) {
                int floorCount = routeResult.getFloorCount();
                // Example: a floor count of 3 reads floor index 2, while a count of 0 skips the
                // read and returns null.
                if (floorCount > 0) {
                    // The route result is read and null-checked again before use, so the floor
                    // read never runs on a null field.
                    NTNvRouteResult routeResult2 = routeResultHolder.routeResult;
                    if (routeResult2 != null) {
                        floorInfo = routeResult2.getFloorInfo(floorCount - 1);
                    }
                }
            }
        }
        return floorInfo;
    }
}
