package com.sysazo.local.sysazo.uicommon.map;

import androidx.lifecycle.ViewModel;

import flows.MutableEventFlow;
import flows.SharedFlows;

public final class MapInitializeViewModel extends ViewModel {
    public final MutableEventFlow mutableEvents;

    public MapInitializeViewModel() {
        // mutableEvents and events are one instance; emissions on it reach every collector of
        // events.
        MutableEventFlow flow = (MutableEventFlow) SharedFlows.mutableSharedFlow(0, 0, null, 7);
        this.mutableEvents = flow;
        this.events = flow;
    }

    public final MutableEventFlow events;
}
