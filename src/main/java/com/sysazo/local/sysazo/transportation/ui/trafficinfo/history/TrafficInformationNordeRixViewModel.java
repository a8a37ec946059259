/*
 * Exposes the repository's history flow as LiveData and hides the loading status when history
 * arrives. The flow from observePlaces runs on the repository's dispatcher. historyLive collects
 * it while it is observed, and a separate collector launched in viewModelScope calls status.hide
 * on every emission.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import app.repository3.TrafficRepository;

import app.text.UiText;

import app.ui.listitem.MessageUiModel;
import app.ui.listitem.StatusViewModel;

import app.usecase.FirstRunUseCase;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import app.trafficinfo.HistoryInfo;


import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.sysazo.local.sysazo.R;
import kotlin.ResultKt;

public final class TrafficInformationNordeRixViewModel extends ViewModel {

    public final Flow<List<HistoryInfo>> historyFlow;

    public final LiveData historyLive;

    public final MessageUiModel emptyMessage;

    public final StatusViewModel status = new StatusViewModel(null, 1, null);

    public TrafficInformationNordeRixViewModel(FirstRunUseCase useCase) {
        TrafficRepository repository = useCase.repository;
        final Flow data = repository.dataSource.observePlaces();
        // flowOn moves the upstream observePlaces work onto the repository dispatcher; downstream
        // collectors keep their own context.
        historyFlow = FlowKt.flowOn(data, repository.dispatcher);
        // asLiveData starts collecting when historyLive gains an active observer and stops some
        // time after the last one leaves. The viewModelScope context ties that collection to this
        // view model's lifetime.
        historyLive = FlowLiveDataConversions.asLiveData(historyFlow, ViewModelKt.getViewModelScope(this).getCoroutineContext());
        int emptyMessageId = R.string.empty_history;
        this.emptyMessage = new MessageUiModel(new UiText.Resource(emptyMessageId));

        // Built with a null completion as a template; onEach gets a fresh instance per value
        // through invoke and create.
        Function2 consumer = new CollectHistory(null);
        // This second collection runs from construction until the view model is cleared, whether
        // or not historyLive is observed.
        FlowKt.launchIn(FlowKt.onEach(historyFlow, consumer), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns historyLive itself, the same object the list fragment observes directly.
     */
    public final LiveData getHistoryItems() {
        return historyLive;
    }

    /**
     * Returns emptyMessage, the message built from R.string.empty_history.
     */
    public final MessageUiModel getErrorMessage() {
        return emptyMessage;
    }

    /**
     * Returns the same StatusViewModel that CollectHistory hides.
     */
    public final StatusViewModel getLoadingState() {
        return status;
    }

    /** 履歴が流れてくるたびにステータス表示を隠す */
    private final class CollectHistory extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
            // Builds a new instance for each call; the emitted value passed in is ignored.
            return (Continuation<Unit>) (Continuation) new CollectHistory((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object value, Object continuation) {
            // Creates a fresh instance and runs it at once with Unit as the resume result.
            return ((CollectHistory) (Continuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the resume result is a failure, so a failed step never reaches hide.
            ResultKt.throwOnFailure(result);
            // The emitted list is never read; any emission, even an empty list, hides the status.
            TrafficInformationNordeRixViewModel.this.status.hide();
            return Unit.INSTANCE;
        }

        public CollectHistory(Continuation completion)
        {
            super(2, completion);
        }
    }
}
