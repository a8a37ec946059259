package com.sysazo.local.sysazo.uicommon.map;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class MapInitializeViewModel extends ViewModel {
    public final MutableSharedFlow mutableEvents;

    public MapInitializeViewModel() {
        // mutableEvents and events are one instance; emissions on it reach every collector of
        // events.
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = flow;
        this.events = flow;
    }

    public final MutableSharedFlow events;
}
