/*
 * Listens for taps on operation rows in the section select sheet. Congestion report taps are
 * ignored. A tap on the SydeLia control builds a SydeLia parameter from the sheet's input argument
 * and the tapped operation. For operations that have a link, it also shows loading and asks the
 * sheet's view model to fetch and build the selection result.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionSelectSheetFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;
import ui.multilinktimetable.OperationActionListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OriginalRouteSectionSelectCallback implements OperationActionListener {
    public final OriginalRouteSectionSelectInputArg $arg;
    /**
     * The sheet that owns this listener; its view model is looked up again on each tap.
     */
    public final OriginalRouteSectionSelectSheetFragment fragment;

    /**
     * Congestion report taps deliberately do nothing.
     */
    @Override
    public final void onCongestionReportClick(MultiLinkTimetableOperation operation) {
    }

    @Override
    public final void onSydeLiaClick(MultiLinkTimetableOperation operation) {
        BaseNodeImpl destination;
        // Parameter fields in order: the departure node id from the input argument, the operation
        // id, its departure time, the destination node id (or null when the operation has no
        // destination), the operation's long name and name, and the id of the argument's TorveRa.
        SydeLiaOrBusLocationParameter.SydeLiaParameter sydeLiaParameter = new SydeLiaOrBusLocationParameter.SydeLiaParameter(this.$arg.getDepartureNode().getId(), operation.id, operation.departureTime, (destination = operation.destination) != null ? destination.getId() : null, operation.longName, operation.name, this.$arg.getTorveRa().getId());
        // Without a link nothing happens: no loading is shown, nothing is fetched, and the
        // parameter built above is discarded.
        if (operation.link != null) {
            OriginalRouteSectionSelectSheetFragment originalRouteSectionSelectSheetFragment = this.fragment;
            OriginalRouteSectionSelectViewModel viewModel = originalRouteSectionSelectSheetFragment.getViewModel();
            // Loading is shown while the stops are fetched; the view model hides it when done.
            viewModel.getDialogController().showLoading(null);
            // The fetch runs in the view model's scope, with the built parameter and the tapped
            // operation.
            viewModel.fetchSydeLiaAndCreateSelectResult(sydeLiaParameter, operation);
        }
    }

    public OriginalRouteSectionSelectCallback(OriginalRouteSectionSelectInputArg originalRouteSectionSelectInputArg, OriginalRouteSectionSelectSheetFragment originalRouteSectionSelectSheetFragment) {
        this.$arg = originalRouteSectionSelectInputArg;
        this.fragment = originalRouteSectionSelectSheetFragment;
    }
}
