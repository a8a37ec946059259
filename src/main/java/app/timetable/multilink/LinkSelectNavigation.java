/*
 * Navigation builder that carries a detail event and turns it into a direction to the multi-link
 * link selection screen, passing the event's link-select input along unchanged.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableLinkSelectInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkSelectNavigation extends Lambda implements Function1 {
    public final MultiLinkTimetableDetailViewModel.DetailEvent $target;

    public LinkSelectNavigation(MultiLinkTimetableDetailViewModel.DetailEvent detailEvent) {
        super(1);
        this.$target = detailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // The cast assumes the stored event is ShowLinkSelect, and any other event type throws
        // ClassCastException here.
        MultiLinkTimetableLinkSelectInputArg input = ((MultiLinkTimetableDetailViewModel.DetailEvent.ShowLinkSelect) this.$target).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new TimetableNavDirections.ToMultiLinkTimetableLinkSelect(input);
    }
}
