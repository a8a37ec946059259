/*
 * A navigation lambda that opens POI detail with the input already carried by a ShowPoiDetail
 * event. MapTopStateHandler creates it only for that event type, and the cast throws for any other
 * event.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedRouteNavigation extends Lambda implements Function1 {
    public final MapTopViewModel.MapTopEvent state;

    public SelectedRouteNavigation(MapTopViewModel.MapTopEvent $state) {
        super(1);
        this.state = $state;
    }

    @Override
    public final Object invoke(Object t) {
        MapTopFragmentDirections.Companion directions = (MapTopFragmentDirections.Companion) t;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        return directions.toPoiDetail(((MapTopViewModel.MapTopEvent.ShowPoiDetail) this.state).input);
    }
}
