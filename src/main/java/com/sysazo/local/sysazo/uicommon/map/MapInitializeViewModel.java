/*
 * Relays a Unit signal from initialize to collectors of events, where events and mutableEvents are
 * the same shared flow. Each call starts a coroutine in the ViewModel scope that emits on a flow
 * with no replay and no buffer. The emit waits for active collectors and is dropped when none are
 * collecting, and the coroutine ends if the ViewModel is cleared.
 */
package com.sysazo.local.sysazo.uicommon.map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class MapInitializeViewModel extends ViewModel {
    public final MutableSharedFlow mutableEvents;

    public MapInitializeViewModel() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = flow;
        this.events = flow;
    }

    public final MutableSharedFlow events;

    /**
     * Signals that a map screen has set up its view; MapFragment wires the map on the first
     * signal.
     */
    public final void initialize() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> mutableEvents.emit(Unit.INSTANCE, continuation));
    }
}
