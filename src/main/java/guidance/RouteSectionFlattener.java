/*
 * Expands one indexed pair of SearchSection and NTRouteSection, the shape SectionPairMapper
 * produces, into one IndexedValue per via spot, each pairing a RouteSpotRequest with the section.
 * Every entry keeps the section's index rather than its own position. That lets
 * ViaSpotMarkerMapper tag each via marker with its section.
 */
package guidance;

import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.navigation.model.SearchSection;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSectionFlattener extends Lambda implements Function1 {
    public static final RouteSectionFlattener INSTANCE = new RouteSectionFlattener();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        IndexedValue indexedGuidePoint = (IndexedValue) item;
        Intrinsics.checkNotNullParameter(indexedGuidePoint, "<name for destructuring parameter 0>");
        int index = indexedGuidePoint.getIndex();
        Pair pair = (Pair) indexedGuidePoint.getValue();
        SearchSection searchSection = (SearchSection) pair.getFirst();
        NTRouteSection nTRouteSection = (NTRouteSection) pair.getSecond();
        Iterable viaRouteSpotList = searchSection.getViaRouteSpotList();
        // Capacity is the via list's size when it is a Collection, otherwise 10. E.g. index 1 with
        // via spots A and B gives [(1,(A,s)), (1,(B,s))], and no via spots gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(viaRouteSpotList, 10));
        Iterator it = viaRouteSpotList.iterator();
        while (it.hasNext()) {
            arrayList.add(new IndexedValue(index, new Pair((RouteSpotRequest) it.next(), nTRouteSection)));
        }
        return arrayList;
    }

    public RouteSectionFlattener() {
        super(1);
    }
}
