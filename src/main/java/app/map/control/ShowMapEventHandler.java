/*
 * Reacts to view model events for the map. On ResetBaseLayer it switches the base layer back to
 * NORMAL for the option's store group, and it ignores every other event.
 */
package app.map.control;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.uicommon.map.ShowMapViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowMapEventHandler
extends Lambda implements Function1 {
    public final ShowMapFragment owner;

    public ShowMapEventHandler(ShowMapFragment showMapFragment) {
        super(1);
        this.owner = showMapFragment;
    }

    @Override
    public final Object invoke(Object object) {
        ShowMapViewModel.Event event = (ShowMapViewModel.Event) object;
        Intrinsics.checkNotNullParameter(event, "event");
        // Compared with areEqual against the singleton instance, so only that exact event triggers
        // the reset.
        if (Intrinsics.areEqual(event, ShowMapViewModel.Event.ResetBaseLayer.INSTANCE)) {
            this.owner.getMapViewModel().changeBaseLayer(this.owner.getOption().mapLayerStoreGroup, MapBaseLayerType.NORMAL);
        }
        return Unit.INSTANCE;
    }
}
