/*
 * Stateless builder of the node search direction in the original-route graph. Given the
 * OriginalRouteDirections companion as receiver, it returns a ToNodeSearchTop that carries an
 * empty node search in list layout with no third argument.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeSearchNavigation extends Lambda implements Function1 {
    /**
     * One shared instance is enough, because invoke reads no fields.
     */
    public static final NodeSearchNavigation instance = new NodeSearchNavigation();

    public NodeSearchNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        OriginalRouteDirections.Companion directionsCompanion = (OriginalRouteDirections.Companion)receiver;
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        NodeSearchTopInputArg nodeSearchTopInputArg = new NodeSearchTopInputArg(PoiSearchType.EmptyNodeSearch.INSTANCE, PoiSearchResultLayoutMode.LIST, null);
        return new OriginalRouteDirections.ToNodeSearchTop(nodeSearchTopInputArg);
    }
}
