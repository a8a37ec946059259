package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;

import g30.d1;
import g30.e1_2;

public final class TimetableFilterEditViewModel extends ViewModel {
    /**
     * Same instance as filterState, assigned in the constructor; the fragment observes this alias.
     */
    public final j0_2 filter;
    public final j0_2<TimetableFilter.Normal> filterState = new j0_2<>();
    /**
     * Same instance as eventFlow; the fragment collects this alias.
     */
    public final d1 events;
    public final d1 eventFlow = (d1) e1_2.b(0, 0, null, 7);

    public TimetableFilterEditViewModel() {
        j0_2 liveData = this.filterState;
        this.filter = liveData;
        this.events = this.eventFlow;
    }
}
