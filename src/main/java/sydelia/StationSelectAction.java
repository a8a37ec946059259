/*
 * Click action for one station row, created by StopLocationListUpdater with that row's index. When
 * the floating original route card is visible, a tap chooses the end of a section. Stations at or
 * before the departure row, and stations without an arrival time, are rejected with a snackbar. If
 * unused sections exist, the user is asked to confirm first; otherwise the confirm-specified
 * dialog opens. When the card is hidden, an overseas input node gets an alert, and any other input
 * navigates to the station's timetable.
 */
package sydelia;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;

public final class StationSelectAction extends Lambda implements Function0 {
    public final SydeLiaFragment fragment;
    public final int index;
    public final SydeLiaListUiModel listUiModel;
    public final StopLocationResult.Station station;

    public StationSelectAction(SydeLiaFragment fragment, int index, SydeLiaListUiModel listUiModel, StopLocationResult.Station station) {
        super(0);
        this.fragment = fragment;
        this.index = index;
        this.listUiModel = listUiModel;
        this.station = station;
    }

    @Override
    public final Object invoke() {
        // Comparing with Boolean.TRUE makes a null card-visible value count as hidden.
        if (Intrinsics.areEqual(this.fragment.getViewModel().floatingCardVisible.getValue(), Boolean.TRUE)) {
            // Selecting the end of an original route section
            if (this.index <= this.listUiModel.departurePosition) {
                View view = this.fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                SnackbarHelper.showSnackbarSimple(this.fragment, view, new SnackbarMessage(UiText.Companion.format(R.string.transportation_stop_station_error_message_should_select_after_departure, this.fragment.getInputArg().input.getDepartureNode().getName()), null, 0, 6, null));
            } else if (this.station.arrivalTime == null) {
                View view = this.fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                SnackbarHelper.showSnackbarSimple(this.fragment, view, new SnackbarMessage(new UiText.Resource(R.string.transportation_stop_station_error_message_do_not_stop), null, 0, 6, null));
            } else if (this.fragment.getViewModel().hasUnusedSection) {
                // While unused sections exist, the arrival is not selected directly.
                // StationDetailAction clears them and runs only if the user confirms with OK.
                FragmentDialogs.showSysazoDialog$default(this.fragment, null, new UiText.Resource(R.string.transportation_clear_un_use_section_alert_message), new UiText.Resource(R.string.ok), new StationDetailAction(this.fragment, this.station, this.listUiModel), new UiText.Resource(R.string.cancel), null, null, null, null, 2017);
            } else {
                String departureName = this.fragment.getInputArg().input.getDepartureNode().getName();
                SydeLiaFragment.showConfirmSpecifiedDialog(this.fragment, departureName, this.station.name, this.station, this.listUiModel);
            }
        } else if (this.fragment.getInputArg().input.isOverseasNode()) {
            FragmentDialogs.showSysazoDialog$default(this.fragment, null, new UiText.Resource(R.string.timetable_is_overseas_node_alert), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
        } else {
            // The station, list model and row index go to NavigateToTimetableAction, which the
            // fragment's sendWithOptions runs.
            this.fragment.sendWithOptions(this.fragment, null, new NavigateToTimetableAction(this.fragment, this.station, this.listUiModel, this.index));
        }
        return Unit.INSTANCE;
    }
}
