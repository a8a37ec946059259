package com.sysazo.local.sysazo.uicommon.drawer;

import androidx.lifecycle.ViewModel;

import flows.MutableEventFlow;
import flows.SharedFlows;

public final class DrawerViewModel extends ViewModel {
    public final MutableEventFlow mutableEvents;

    public DrawerViewModel() {
        // The same flow instance backs both mutableEvents and events, so collectors of events see
        // every emission.
        MutableEventFlow flow = (MutableEventFlow) SharedFlows.mutableSharedFlow(0, 0, null, 7);
        this.mutableEvents = flow;
        this.events = flow;
    }

    public final MutableEventFlow events;
}
