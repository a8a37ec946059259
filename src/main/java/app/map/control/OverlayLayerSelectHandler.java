/*
 * Passes a selected overlay layer type to the fragment's changeMapOverlayLayerAndUpdateCache, with
 * the flag set to true.
 */
package app.map.control;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OverlayLayerSelectHandler
extends Lambda implements Function1 {
    public final ShowMapFragment owner;

    public OverlayLayerSelectHandler(ShowMapFragment showMapFragment) {
        super(1);
        this.owner = showMapFragment;
    }

    @Override
    public final Object invoke(Object object) {
        MapOverlayLayerType it = (MapOverlayLayerType) object;
        // Any argument that is not a MapOverlayLayerType fails the cast, while null passes through
        // it.
        this.owner.changeMapOverlayLayerAndUpdateCache(it, true);
        return Unit.INSTANCE;
    }
}
