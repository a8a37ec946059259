/*
 * Keeps an indexed entry of route result and guide points only when the route result has at least
 * one floor; the index and guide points play no part in the decision.
 */
package guidance;

import com.sysazo.components.routesearch.route.RouteResultHolder;
import guidance3.GuidePointFromInfo;
import kotlin.Pair;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MultiFloorFilter extends Lambda<Boolean> implements Function1<IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>>, Boolean> {
    public static final MultiFloorFilter INSTANCE = new MultiFloorFilter();

    public MultiFloorFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>> indexedValue) {
        Intrinsics.checkNotNullParameter(indexedValue, "<name for destructuring parameter 0>");
        Pair<RouteResultHolder, List<GuidePointFromInfo>> component2 = indexedValue.component2();
        RouteResultHolder component1 = component2.component1();
        // A null route result throws here rather than filtering the entry out. Example: a floor
        // count of 0 gives false and 1 gives true.
        return component1.routeResult.getFloorCount() > 0;
    }
}
