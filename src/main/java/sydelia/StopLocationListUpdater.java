/*
 * Rebuilds the stop list each time it receives a SydeLiaListUiModel. Each stop location result
 * becomes one row: a SydeLiaItem with its own StationSelectAction for a station, or a
 * BusLocationItem for a bus. A reserve corporation button row is appended when the model has a
 * corporation. The built list replaces the GroupieAdapter's contents in a single update call. The
 * activity's options menu is then invalidated so it is rebuilt for the new state.
 */
package sydelia;

import android.app.Activity;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportationCorporation;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;

public final class StopLocationListUpdater extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final SydeLiaFragment fragment;

    public StopLocationListUpdater(GroupieAdapter adapter, SydeLiaFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BindableItem item;
        SydeLiaListUiModel sydeLiaListUiModel = (SydeLiaListUiModel) obj;
        Intrinsics.checkNotNullParameter(sydeLiaListUiModel, "listUiModel");
        ListBuilder listBuilder = new ListBuilder();
        // i is the row index. nextIndex holds the next value and is only assigned back after the
        // item is added.
        int i = 0;
        for (StopLocationResult stopLocationResult : sydeLiaListUiModel.stopLocationResults) {
            int nextIndex = i + 1;
            // i starts at zero and goes up by one per row, so it is negative only after int
            // overflow; that case throws through throwIndexOverflow.
            if (i >= 0) {
                StopLocationResult stop = stopLocationResult;
                SydeLiaFragment sydeLiaFragment = this.fragment;
                // Stops before the departure or after the arrival cannot be selected
                Integer arrivalPosition = sydeLiaListUiModel.arrivalPosition;
                // Example: with departurePosition 2 and arrivalPosition 5, rows 0, 1 and 6 onward
                // are disabled and rows 2 to 5 stay enabled; with a null arrivalPosition only rows
                // 0 and 1 are disabled.
                boolean isDisabled = i < sydeLiaListUiModel.departurePosition || (arrivalPosition != null && i > arrivalPosition.intValue());
                boolean isLast = true;
                // isFirst marks the first row and isLast the row at lastPosition. A single row can
                // carry both.
                boolean isFirst = i == 0;
                if (i != sydeLiaListUiModel.lastPosition) {
                    isLast = false;
                }
                if (stop instanceof StopLocationResult.Station) {
                    StopLocationResult.Station station = (StopLocationResult.Station) stop;
                    // The seventh argument is true unless the input came from original route
                    // editing; the select action captures this row's index i.
                    item = new SydeLiaItem(sydeLiaListUiModel.isTrainCarCongestionChecked, station, isFirst, isLast, isDisabled, sydeLiaListUiModel.moveType, true ^ sydeLiaFragment.getInputArg().input.isFromOriginalRouteEdit(), new StationSelectAction(sydeLiaFragment, i, sydeLiaListUiModel, station));
                } else if (stop instanceof StopLocationResult.Bus) {
                    item = new BusLocationItem((StopLocationResult.Bus) stop, isDisabled);
                } else {
                    // Any result that is neither a Station nor a Bus aborts the whole update, so
                    // the adapter keeps its previous list.
                    throw new NoWhenBranchMatchedException();
                }
                listBuilder.add(item);
                i = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        TransportationCorporation transportationCorporation = sydeLiaListUiModel.reserveCorporation;
        // The button row, when present, always comes after every stop row.
        if (transportationCorporation != null) {
            listBuilder.add(new ReserveCorporationButtonItem(transportationCorporation.displayText, new ReserveCorporationLinkAction(this.fragment, sydeLiaListUiModel)));
        }
        this.adapter.update(CollectionsKt.build(listBuilder));
        Activity activity = this.fragment.getActivity();
        // getActivity is null when the fragment is detached; the menu refresh is then skipped, but
        // the adapter has already been updated.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
