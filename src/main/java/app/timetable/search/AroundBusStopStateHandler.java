/*
 * Callback that renders the around-bus-stop state into a Groupie Section owned by a
 * TimetableDirectionListBaseFragment. While the loading status is anything other than Hidden, it
 * replaces the section with items built from that status. Once the status is Hidden, it renders
 * the fixed-size result with the bus-stop empty message.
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


public final class AroundBusStopStateHandler extends Lambda implements Function1 {
    public final Section adapter;
    public final TimetableDirectionListBaseFragment owner;

    public AroundBusStopStateHandler(Section itemBinder, TimetableDirectionListBaseFragment timetableDirectionListFragment) {
        // Declares arity 1, matching the single ui model argument taken by invoke.
        super(1);
        this.adapter = itemBinder;
        this.owner = timetableDirectionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableDirectionListAroundUiModel timetableDirectionListAroundUiModel = (TimetableDirectionListAroundUiModel) obj;
        Intrinsics.checkNotNullParameter(timetableDirectionListAroundUiModel, "uiModel");
        StatusViewModel.Status status = timetableDirectionListAroundUiModel.loadingStatus;
        // A null status throws here, before either branch runs.
        Objects.requireNonNull(status);
        if (!(status instanceof StatusViewModel.Status.Hidden)) {
            // Covers every visible status, so the section shows the status items in place of any
            // stop list.
            this.adapter.update(TimetableDirectionListBaseFragment.buildListItems(this.owner, timetableDirectionListAroundUiModel.loadingStatus));
        } else {
            List<TimetableDirectionListAroundUiModel.NodeInfoWithAccordionState> fixedSizeResult = timetableDirectionListAroundUiModel.fixedSizeResult;
            // With a Hidden status and no result, nothing is rendered, and the section keeps
            // whatever it last showed.
            if (fixedSizeResult != null) {
                TimetableDirectionListBaseFragment.renderBusStops(this.owner, this.adapter, fixedSizeResult, R.string.transportation_around_bus_stop_empty_message);
            }
        }
        return Unit.INSTANCE;
    }
}
