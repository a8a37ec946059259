/*
 * Navigation factory that returns the directions to the timetable link selection screen with the
 * captured event's input. PoiDetailEventHandler builds it only for ShowLinkSelect events, which
 * the cast in invoke requires.
 */
package app.poi.detail;

import app.poi.detail.PoiDetailTimetableViewModel.PoiDetailTimetableEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimetableLinkSelectNavigation extends Lambda implements Function1 {
    public final PoiDetailTimetableEvent $selection;

    public TimetableLinkSelectNavigation(PoiDetailTimetableEvent poiDetailTimetableEvent) {
        super(1);
        this.$selection = poiDetailTimetableEvent;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        return new PoiDetailFragmentDirections.PoiDetailTimetableLinkSelectAction(((PoiDetailTimetableEvent.ShowLinkSelect) this.$selection).getInput());
    }
}
