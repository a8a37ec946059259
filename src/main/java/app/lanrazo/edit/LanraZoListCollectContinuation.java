/*
 * Reacts to each list of entries emitted to the list view model by wiring the map to it. For a
 * non-empty list it maps the entries to points of interest, then replaces fetchJob with a
 * collector that joins selection changes to marker setup. It also replaces searchJob with a
 * collector that focuses markers on scroll-position changes and launches a one-off job that shows
 * the markers. An empty list changes nothing, so the jobs from the last non-empty list keep
 * running. create copies the emitted value into L$0, and invoke runs that fresh copy.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListViewModel$init$3", f = "LanraZoListViewModel.kt", l = {}, m = "invokeSuspend")
public final class LanraZoListCollectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the emitted list between create and invokeSuspend; it is set only on the copy that
    // create returns.
    public Object L$0;
    public final LanraZoListViewModel viewModel;

    public LanraZoListCollectContinuation(LanraZoListViewModel lanraZoListViewModel, Continuation<? super LanraZoListCollectContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = lanraZoListViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LanraZoListCollectContinuation lanraZoListCollectContinuation = new LanraZoListCollectContinuation(this.viewModel, (Continuation) continuation);
        lanraZoListCollectContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) lanraZoListCollectContinuation;
    }

    public final Object invoke(Object value, Object continuation) {
        return ((LanraZoListCollectContinuation) (Object) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the list is read.
        ResultKt.throwOnFailure(obj);
        List<LanraZo> list = (List) this.L$0;
        if (!list.isEmpty()) {
            // The same points-of-interest list is shared by all three jobs started below.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LanraZo poi : list) {
                arrayList.add(poi.getPoi());
            }
            // Any earlier fetchJob is passed to cancel(null) before the field is replaced. The field
            // then holds the job for the latest non-empty list.
            Job fetchJob = this.viewModel.fetchJob;
            if (fetchJob != null) {
                fetchJob.cancel(null);
            }
            this.viewModel.fetchJob = FlowKt.launchIn(FlowKt.onEach(new LanraZoListFilterFlow(this.viewModel.poiSelectionUseCase.selectedItemFlow(), this.viewModel), new LanraZoMarkerSetupCoroutine(arrayList, this.viewModel, null)), ViewModelKt.getViewModelScope(this.viewModel));
            // searchJob gets the same cancel-then-replace treatment, here for scroll-position
            // changes.
            Job searchJob = this.viewModel.searchJob;
            if (searchJob != null) {
                searchJob.cancel(null);
            }
            this.viewModel.searchJob = FlowKt.launchIn(FlowKt.onEach(this.viewModel.scrollPosition, new LanraZoMarkerFocusCoroutine(this.viewModel, arrayList, null)), ViewModelKt.getViewModelScope(this.viewModel));
            LanraZoListViewModel lanraZoListViewModel = this.viewModel;
            // This job is not stored, so it is not cancelled when a later list arrives.
            BuildersKt.launch(ViewModelKt.getViewModelScope(lanraZoListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowMarkersSuspendLambda(lanraZoListViewModel, arrayList, 0).invoke((kotlin.coroutines.Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
