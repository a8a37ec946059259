/*
 * Implements the clip-list button delegate with two independent pieces: button state derived from
 * two upstream flows, and a shared flow of Unit events. refresh writes to the same flow that
 * getClicks hands out.
 */
package app.ui.solmeza;

import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.FlowLiveDataConversions;

import app.repository.action.RepositoryAction;
import app.usecase.MemberStateUseCase;

import kotlinx.coroutines.flow.MutableSharedFlow;


import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Button state is computed from the clip list and the pro-plus flag by
 * SolmeZaButtonUiModelSuspendLambda, then exposed as LiveData on the given dispatcher.
 */
public final class SolmeZaListOpenButtonDelegateImpl implements SolmeZaListOpenButtonDelegate {

    /**
     * The LiveData is recomputed whenever either source flow emits, after both have emitted at
     * least once, and it collects only while it has active observers.
     */
    public final LiveData buttonUiModel;
    public final MutableSharedFlow clickEvents;

    @Override
    public final LiveData<SolmeZaListOpenButtonUiModel> getButtonUiModel() {
        return this.buttonUiModel;
    }

    @Override
    public final Flow getClicks() {
        return this.clickEvents;
    }

    @Override
    public final void refresh() {
        // With no replay and a one-slot buffer, the event is discarded when nobody is collecting,
        // and tryEmit returns false only while an earlier event is still buffered for a slow
        // collector.
        this.clickEvents.tryEmit(Unit.INSTANCE);
    }

    public SolmeZaListOpenButtonDelegateImpl(MemberStateUseCase memberStateUseCase, RepositoryAction repositoryAction, CoroutineDispatcher coroutineDispatcher) {
        this.buttonUiModel = (LiveData) FlowLiveDataConversions.asLiveData(FlowKt.combine(repositoryAction.getFlow(), memberStateUseCase.getCanUseProPlusFunctionsFlow(), new SolmeZaButtonUiModelSuspendLambda(null)), coroutineDispatcher);
        // Replay 0 and extra buffer capacity 1, so a collector that starts late never receives
        // earlier events.
        this.clickEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }
}
