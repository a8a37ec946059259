/*
 * Callback that renders the around-station state into a Groupie Section of a
 * TimetableDirectionListBaseFragment. It works like the bus-stop handler: a visible loading status
 * replaces the section with status items. Once the status is Hidden, it renders the fixed-size
 * result through renderBusStops with the station empty message.
 */
package app.timetable.search;

import app.ui.listitem.StatusViewModel;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;


import com.xwray.groupie.Section;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


public final class AroundStationStateHandler extends Lambda implements Function1 {
    public final Section adapter;
    public final TimetableDirectionListBaseFragment owner;

    public AroundStationStateHandler(Section itemBinder, TimetableDirectionListBaseFragment timetableDirectionListFragment) {
        // Arity 1: invoke receives the TimetableDirectionListAroundUiModel as a plain Object and
        // casts it.
        super(1);
        this.adapter = itemBinder;
        this.owner = timetableDirectionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableDirectionListAroundUiModel timetableDirectionListAroundUiModel = (TimetableDirectionListAroundUiModel) obj;
        Intrinsics.checkNotNullParameter(timetableDirectionListAroundUiModel, "uiModel");
        StatusViewModel.Status status = timetableDirectionListAroundUiModel.loadingStatus;
        // The status must be non-null. A null status throws before the section is touched.
        Objects.requireNonNull(status);
        if (!(status instanceof StatusViewModel.Status.Hidden)) {
            this.adapter.update(TimetableDirectionListBaseFragment.buildListItems(this.owner, timetableDirectionListAroundUiModel.loadingStatus));
        } else {
            List<TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState> fixedSizeResult = timetableDirectionListAroundUiModel.fixedSizeResult;
            // A null result under a Hidden status leaves the section unchanged. A non-null empty
            // list is passed on, along with the station empty message.
            if (fixedSizeResult != null) {
                TimetableDirectionListBaseFragment.renderBusStops(this.owner, this.adapter, fixedSizeResult, R.string.transportation_around_station_empty_message);
            }
        }
        return Unit.INSTANCE;
    }
}
