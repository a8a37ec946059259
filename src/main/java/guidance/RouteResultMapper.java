/*
 * Turns an indexed GuidanceRoute into an indexed pair of its current route result and a list copy
 * of its current guide points, keeping the index. Null comes back when either the current entry or
 * the guide points are missing.
 */
package guidance;

import com.sysazo.components.routesearch.route.RouteResultHolder;
import guidance3.GuidePointFromInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.search.GuidanceRoute;

import java.util.List;

public final class RouteResultMapper extends Lambda<IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>>> implements Function1<IndexedValue<GuidanceRoute>, IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>>> {
    public static final RouteResultMapper INSTANCE = new RouteResultMapper();

    public RouteResultMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>> invoke(IndexedValue<GuidanceRoute> indexedValue) {
        Intrinsics.checkNotNullParameter(indexedValue, "<name for destructuring parameter 0>");
        // The index is kept as is, so it still counts positions in the incoming sequence.
        int component1 = indexedValue.component1();
        GuidanceRoute component2 = indexedValue.component2();
        RouteResultHolder currentEntry = component2.getCurrentEntry();
        IndexedValue<Pair<RouteResultHolder, List<GuidePointFromInfo>>> pair = null;
        if (currentEntry != null) {
            List<GuidePointFromInfo> currentGuidancePoints = component2.getCurrentGuidancePoints();
            if (currentGuidancePoints != null) {
                // toList builds a new list, so later changes to the route's guide point list do
                // not reach the pair.
                pair = new IndexedValue<>(component1, new Pair<>(currentEntry, CollectionsKt.toList(currentGuidancePoints)));
            }
        }
        return pair;
    }
}
