/*
 * Pairs a GuidanceRoute's current route result with a list copy of its current guide points. It
 * gives null when either is missing; one stateless instance is shared.
 */
package guidance;

import com.sysazo.components.routesearch.route.RouteResultHolder;
import guidance3.GuidePointFromInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.search.GuidanceRoute;

import java.util.List;

public final class RouteToPairMapper extends Lambda<Pair<RouteResultHolder, List<GuidePointFromInfo>>> implements Function1<GuidanceRoute, Pair<RouteResultHolder, List<GuidePointFromInfo>>> {
    public static final RouteToPairMapper INSTANCE = new RouteToPairMapper();

    public RouteToPairMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<RouteResultHolder, List<GuidePointFromInfo>> invoke(GuidanceRoute guidanceRoute) {
        Intrinsics.checkNotNullParameter(guidanceRoute, "it");
        RouteResultHolder currentEntry = guidanceRoute.getCurrentEntry();
        if (currentEntry != null) {
            // Guide points are read only after an entry is found, so a route without an entry
            // skips that call.
            List<GuidePointFromInfo> currentGuidancePoints = guidanceRoute.getCurrentGuidancePoints();
            // toList copies the guide points into a new list held by the pair.
            return currentGuidancePoints != null ? new Pair<>(currentEntry, CollectionsKt.toList(currentGuidancePoints)) : null;
        }
        return null;
    }
}
