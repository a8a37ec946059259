/*
 * Click action for one station row of the SydeLia edit list: it asks the edit view model to fetch
 * details for the row's station code. A tap while the loading controller reports Loading does
 * nothing. Otherwise loading is shown and the fetch starts in the view model's scope.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import app.ui.listitem.StatusViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SydeLiaSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final MoveRecordEditSydeLiaFragment fragment;
    public final StopLocationResult.Station station;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        MoveRecordEditSydeLiaFragment.Companion companion = MoveRecordEditSydeLiaFragment.Companion;
        MoveRecordEditSydeLiaViewModel viewModel = this.fragment.getViewModel();
        String nodeId = this.station.stationCode;
        Objects.requireNonNull(viewModel);
        // A station with a null code throws here, before any loading state is touched.
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");

        // A null status counts as not loading and lets the fetch start.
        StatusViewModel.Status value = viewModel.getLoadingController().status.getValue();
        // Ignore the selection while a request is still loading
        if (value == null || !(value instanceof StatusViewModel.Status.Loading)) {
            // Loading is set before the launch, so a tap that reads the status after this point is
            // dropped until the status leaves Loading.
            viewModel.getLoadingController().showLoading(null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> SydeLiaFetchNodeDetailRunnerKt.fetchSydeLiaNodeDetail(viewModel, nodeId, (kotlin.coroutines.Continuation) continuation));
        }

        return Unit.INSTANCE;
    }

    public SydeLiaSelectAction(MoveRecordEditSydeLiaFragment moveRecordEditSydeLiaFragment, StopLocationResult.Station station) {
        super(0);
        this.fragment = moveRecordEditSydeLiaFragment;
        this.station = station;
    }
}
