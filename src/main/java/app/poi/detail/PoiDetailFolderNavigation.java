/*
 * Builds the navigation to another POI detail screen by passing the captured event's input to
 * toPoiDetail.
 */
package app.poi.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailFolderNavigation extends Lambda implements Function1 {

    public final PoiDetailViewModel.PoiDetailEvent $navigationState;

    public PoiDetailFolderNavigation(PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$navigationState = poiDetailEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        // The event must be a ShowPoiDetail; any other event type fails here with
        // ClassCastException.
        return navigationActionFactory.toPoiDetail(((PoiDetailViewModel.PoiDetailEvent.ShowPoiDetail) $navigationState).input);
    }

}
