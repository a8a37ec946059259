/*
 * Turns a route result and its guide points into guide point markers. For each guide point it
 * finds the floor the point lies on and maps the point's first type to a marker kind. Points whose
 * type has no kind are dropped. The floor search compares the point's index with each floor's last
 * guide point index from the guidance result, so points and guidance result must belong to the
 * same route.
 */
package guidance;

import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import guidance3.GuidePointFromInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.map4.MarkerData;

import java.util.ArrayList;
import java.util.List;

public final class GuidePointMapper extends Lambda<List<MarkerData.GuidePointMarkerData>> implements Function1<Pair<RouteResultHolder, List<GuidePointFromInfo>>, List<MarkerData.GuidePointMarkerData>> {
    public static final GuidePointMapper INSTANCE = new GuidePointMapper();

    public GuidePointMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<MarkerData.GuidePointMarkerData> invoke(Pair<RouteResultHolder, List<GuidePointFromInfo>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        RouteResultHolder resultHolder = pair.component1();
        List<GuidePointFromInfo> guidePoints = pair.component2();
        ArrayList<MarkerData.GuidePointMarkerData> arrayList = new ArrayList<>();
        for (GuidePointFromInfo guidePointFromInfo : guidePoints) {
            // Index of the first floor whose last guide point is at or after this one
            IntIterator it = new IntRange(0, resultHolder.routeResult.getFloorCount() - 1).iterator();
            // Ends at -1 when the point lies past every floor's last guide point or the route has
            // no floors; the marker then carries no floor data.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                int intValue = it.nextInt();
                // i starts at 0 and rises once per floor, so this guard only fires if the count
                // passes the int range.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // The range holds 0 whenever the route has a floor, so guidanceResult must be
                // non-null whenever the guide point list is not empty and the route has floors.
                if (guidePointFromInfo.index <= resultHolder.guidanceResult.getEndGpIndexOfFloor(intValue)) {
                    break;
                }
                i++;
            }
            NTRouteFloorInfo floorInfo = i != -1 ? resultHolder.routeResult.getFloorInfo(i) : null;
            Integer num = CollectionsKt.firstOrNull(guidePointFromInfo.guidePointTypes);
            // First type to kind: 34 gives 1, 35 gives 2, 36 gives 3, 32 gives 4, 33 gives 5, 37
            // gives 6, 39 gives 7 and 41 gives 8; any other or missing type gives 0.
            int markerKind = (num == null || num.intValue() != 34) ? (num == null || num.intValue() != 35) ? (num == null || num.intValue() != 36) ? (num == null || num.intValue() != 39) ? (num == null || num.intValue() != 41) ? (num == null || num.intValue() != 32) ? (num == null || num.intValue() != 33) ? num != null && num.intValue() == 37 ? 6 : 0 : 5 : 4 : 8 : 7 : 3 : 2 : 1;
            // Kind 0 yields no marker; otherwise the marker uses the point's own location and the
            // found floor's floor data.
            MarkerData.GuidePointMarkerData guidePointMarkerData = markerKind != 0 ? new MarkerData.GuidePointMarkerData(guidePointFromInfo.location, floorInfo != null ? floorInfo.getFloorData() : null, markerKind) : null;
            if (guidePointMarkerData != null) {
                arrayList.add(guidePointMarkerData);
            }
        }
        // The order of the result follows the guide point list, minus the dropped points.
        return arrayList;
    }
}
