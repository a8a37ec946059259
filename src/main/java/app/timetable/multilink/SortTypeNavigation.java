/*
 * Navigation builder that carries a detail event and turns it into a direction to the sort sheet,
 * preselecting the event's sort type.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortTypeNavigation extends Lambda implements Function1 {
    public final MultiLinkTimetableDetailViewModel.DetailEvent $target;

    public SortTypeNavigation(MultiLinkTimetableDetailViewModel.DetailEvent detailEvent) {
        super(1);
        this.$target = detailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // The cast assumes the stored event is ShowSortSheetDialog, and any other event type
        // throws ClassCastException here.
        TimetableSortType sortType = ((MultiLinkTimetableDetailViewModel.DetailEvent.ShowSortSheetDialog) this.$target).sortType;
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        return new TimetableNavDirections.ToTimetableSortSheet(sortType);
    }
}
