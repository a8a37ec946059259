/*
 * Turns a stop-station result into rows for the fragment's second list. Each station becomes one
 * row, flagged as first, last, passed or arrival, and carries the section's move type and a
 * refresh action. The section's items are replaced, and then the list scrolls to the departure
 * stop. The move type comes from the OnTheWay section given at construction, so it is the same for
 * every row.
 */
package app.dravetia;

import com.xwray.groupie.Section;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import app.route.contents.SydeLiaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UpdateStopStationsAction extends Lambda implements Function1 {

    public final Section binder;
    public final DraveTiaPageItemFragment fragment;
    public final SectionDataSet.OnTheWay sectionState;

    public UpdateStopStationsAction(Section customerListAdapter, DraveTiaPageItemFragment draveTiaPageItemFragment, SectionDataSet.OnTheWay onTheWay) {
        super(1);
        this.binder = customerListAdapter;
        this.fragment = draveTiaPageItemFragment;
        this.sectionState = onTheWay;
    }

    @Override
    public final Object invoke(Object obj) {
        DraveTiaSydeLiaResultUiModel draveTiaSydeLiaResultUiModel = (DraveTiaSydeLiaResultUiModel) obj;
        Intrinsics.checkNotNullParameter(draveTiaSydeLiaResultUiModel, "it");
        Section customerListAdapter = this.binder;
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        MoveType move = this.sectionState.move.getMove();
        DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
        Objects.requireNonNull(draveTiaPageItemFragment);
        List list = draveTiaSydeLiaResultUiModel.stationList;
        // The list is sized up front from the station count. The 10 is a fallback for iterables
        // that are not collections and never applies to a List.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object next : list) {
            int nextIndex = i + 1;
            // Guards against the index overflowing past Integer.MAX_VALUE entries, which cannot
            // happen for a list.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StopLocationResult.Station station = (StopLocationResult.Station) next;
            // stations outside the departure..arrival range are passed
            arrayList.add(new SydeLiaItem(station, i == 0, i == draveTiaSydeLiaResultUiModel.lastIndex, i < draveTiaSydeLiaResultUiModel.departurePosition || i > draveTiaSydeLiaResultUiModel.arrivalPosition, move, i == draveTiaSydeLiaResultUiModel.arrivalPosition, new RefreshRouteOnStopAction(draveTiaPageItemFragment)));
            i = nextIndex;
        }
        customerListAdapter.update(arrayList);
        // Only a non-empty list scrolls, and the departure position is used directly as the row
        // index.
        if (!draveTiaSydeLiaResultUiModel.stationList.isEmpty()) {
            this.fragment.getBinding().secondList.scrollToPosition(draveTiaSydeLiaResultUiModel.departurePosition);
        }
        return Unit.INSTANCE;
    }
}
