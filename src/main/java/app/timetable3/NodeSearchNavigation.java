/*
 * Builds the action for the node search top screen with an empty search type and the list layout.
 * It is kept as one shared, stateless function that runs against the directions companion.
 */
package app.timetable3;

import transportation.TransportationDirections;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSearchNavigation extends Lambda implements Function1 {
    public static final NodeSearchNavigation instance = new NodeSearchNavigation();

    public NodeSearchNavigation() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TransportationDirections.Companion factory = (TransportationDirections.Companion) obj;
        // A null companion throws here, so no action is created for it; the companion itself is
        // not used to build the input below.
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // No search input is passed, so the search screen opens without a prefilled query.
        return factory.nodeSearchTopAction(new NodeSearchTopInputArg(PoiSearchType.EmptyNodeSearch.INSTANCE, PoiSearchResultLayoutMode.LIST, null));
    }
}
