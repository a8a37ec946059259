/*
 * Turns a selected base layer type into a base layer change on the fragment's map view model,
 * using the store group from the fragment's init option.
 */
package app.map.control;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BaseLayerSelectHandler
extends Lambda implements Function1 {
    public final ShowMapFragment owner;

    public BaseLayerSelectHandler(ShowMapFragment showMapFragment) {
        super(1);
        this.owner = showMapFragment;
    }

    @Override
    public final Object invoke(Object object) {
        MapBaseLayerType it = (MapBaseLayerType) object;
        // A null layer type throws here, so changeBaseLayer never receives null.
        Intrinsics.checkNotNullParameter(it, "it");
        ShowMapFragment owner = this.owner;
        // The option is read at call time through getOption, not captured when the handler is
        // built.
        owner.getMapViewModel().changeBaseLayer(owner.getOption().mapLayerStoreGroup, it);
        return Unit.INSTANCE;
    }
}
