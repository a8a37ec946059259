/*
 * Produces the directions to the POI detail screen from a POI detail event; the invoke argument is
 * unused.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToPoiDetailAction extends Lambda implements Function1 {
    public final LanraZoHistoryViewModel.LanraZoHistoryEvent event;

    public NavigateToPoiDetailAction(LanraZoHistoryViewModel.LanraZoHistoryEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast holds because LanraZoHistoryEventHandler creates this action only for
        // ShowPoiDetailEvent. The event's POI goes into createPoiArg$default together with a
        // PoiSearch search type built with null, and the remaining arguments are passed as given.
        PoiDetailInputArg.PoiArg input = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion,
                ((LanraZoHistoryViewModel.LanraZoHistoryEvent.ShowPoiDetailEvent) event).poi,
                new PoiSearchType.PoiSearch(null), null, false, true, null, null, null, null, false, null,
                null, null, null, null, false, null, null, null, null, 1048556);
        return new LanraZoHistoryEditDirections.ToPoiDetail(input);
    }
}
