/*
 * Holds a drawer event flow with no replay and no buffer, so an emit waits for current collectors
 * and is lost when none collect; events and mutableEvents are the same flow.
 */
package com.sysazo.local.sysazo.uicommon.drawer;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class DrawerViewModel extends ViewModel {
    public final MutableSharedFlow mutableEvents;

    public DrawerViewModel() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = flow;
        this.events = flow;
    }

    public final MutableSharedFlow events;
}
