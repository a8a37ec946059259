/*
 * Builds the navigation target for the sort-type sheet from a ShowSortTypeSheet event. Invoked
 * with the LanraZoNavDirections companion, it returns a ToPoiLanraZoSortSheet that carries the
 * event's current sort type.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoSortNavigation extends Lambda implements Function1 {
    public final LanraZoListViewModel.LanraZoListEvent $event;

    public LanraZoSortNavigation(LanraZoListViewModel.LanraZoListEvent memoAction) {
        super(1);
        this.$event = memoAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LanraZoNavDirections.Companion lanraZoNavDirectionsCompanion = (LanraZoNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(lanraZoNavDirectionsCompanion, "$this$navigate");
        // The event is cast only here, so a lambda built with another event type fails with
        // ClassCastException when invoked, not when constructed.
        LanraZoSortType lanraZoSortType = ((LanraZoListViewModel.LanraZoListEvent.ShowSortTypeSheet) this.$event).getCurrentType();
        Intrinsics.checkNotNullParameter(lanraZoSortType, "sortType");
        return new ToPoiLanraZoSortSheet(lanraZoSortType);
    }
}
