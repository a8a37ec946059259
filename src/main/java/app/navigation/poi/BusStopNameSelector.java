/*
 * Stateless singleton function that maps a Poi.Node to its name field, which the view model passes
 * to joinToString to build the bus-stop label.
 */
package app.navigation.poi;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusStopNameSelector extends Lambda implements Function1 {

    public static final BusStopNameSelector INSTANCE = new BusStopNameSelector();

    @Override
    public final Object invoke(Object obj) {
        Poi.Node node = (Poi.Node) obj;
        // A null element throws here, so the list being joined must not contain null nodes.
        Intrinsics.checkNotNullParameter(node, "it");
        return node.name;
    }

    public BusStopNameSelector() {
        super(1);
    }
}
