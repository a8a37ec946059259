/*
 * Stateless singleton function that maps a Poi.Node to its name field, which the view model uses
 * to join station names into the station label.
 */
package app.navigation.poi;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationNameSelector extends Lambda implements Function1 {

    public static final StationNameSelector INSTANCE = new StationNameSelector();

    @Override
    public final Object invoke(Object obj) {
        Poi.Node node = (Poi.Node) obj;
        // A null element throws here, so the joined list must not contain null nodes.
        Intrinsics.checkNotNullParameter(node, "it");
        return node.name;
    }

    public StationNameSelector() {
        super(1);
    }
}
