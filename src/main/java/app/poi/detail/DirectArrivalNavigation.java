package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the direct-arrival node list action from the stored event. The event must be
 * ShowDirectTorveRaList; any other subtype fails the cast when invoked. The factory receiver
 * is only null-checked.
 */
public final class DirectArrivalNavigation extends Lambda implements Function1 {
    public final PoiDetailViewModel.PoiDetailEvent event;

    public DirectArrivalNavigation(PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(1);
        this.event = poiDetailEvent;
    }

    @Override
    public final Object invoke(Object navigationActionFactory) {
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) navigationActionFactory, "$this$navigate");
        DirectTorveRaInputType inputType = ((PoiDetailViewModel.PoiDetailEvent.ShowDirectTorveRaList) this.event).inputType;
        return new PoiDetailFragmentDirections.DirectTorveRaListAction(inputType);
    }
}
