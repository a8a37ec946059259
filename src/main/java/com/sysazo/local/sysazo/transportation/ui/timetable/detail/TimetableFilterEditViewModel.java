/*
 * Holds the edit screen's filter as LiveData together with an event stream. filter and filterState
 * are one MutableLiveData under two names, and events and eventFlow are likewise one flow.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TimetableFilterEditViewModel extends ViewModel {
    public final MutableLiveData filter;
    public final MutableLiveData<TimetableFilter.Normal> filterState = new MutableLiveData<>();
    public final MutableSharedFlow events;
    /**
     * With replay 0, no extra buffer and SUSPEND, an emit waits for the current collectors, and an
     * event emitted while there are none is dropped.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public TimetableFilterEditViewModel() {
        MutableLiveData liveData = this.filterState;
        this.filter = liveData;
        this.events = this.eventFlow;
    }
}
