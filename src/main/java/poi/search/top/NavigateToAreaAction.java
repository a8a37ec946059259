/*
 * Navigation callback that, given the PoiSearchTopFragmentDirections companion as receiver,
 * returns a direction to the area sheet. That direction carries the current area read from a
 * ShowPoiAreaSheet event.
 */
package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToAreaAction extends Lambda implements Function1 {
    public final PoiSearchTopViewModel.PoiSearchTopEvent event;

    public NavigateToAreaAction(PoiSearchTopViewModel.PoiSearchTopEvent poiSearchTopEvent) {
        super(1);
        this.event = poiSearchTopEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiSearchTopFragmentDirections.Companion navigate = (PoiSearchTopFragmentDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The stored event is cast to ShowPoiAreaSheet, so invoking an action built with any other
        // event type throws ClassCastException.
        PoiSearchInput.Area area = ((PoiSearchTopViewModel.PoiSearchTopEvent.ShowPoiAreaSheet) this.event).getCurrentArea();
        Intrinsics.checkNotNullParameter(area, "area");
        return new PoiSearchTopFragmentDirections.ToPoiAreaSheetDirection(area);
    }
}
