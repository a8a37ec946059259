/*
 * Holds the area list state for TalraTecAreaListFragment and starts loading it as soon as the view
 * model is constructed.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.mypage2.TalraTecRepository;

import app.ui.listitem.StatusViewModel;

import app.talratec.ui.FetchTalraTecAreaListContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TalraTecAreaListViewModel extends ViewModel {

    public final TalraTecRepository repository;
    public final StatusViewModel status;
    public final MutableStateFlow mutableState;
    public final StateFlow stateFlow;

    public TalraTecAreaListViewModel(TalraTecRepository repository) {
        this.repository = repository;
        this.status = new StatusViewModel(null, 1, null);
        // The flow starts at null, which the fragment filters out, and stateFlow is a read-only
        // view of this same flow, so observers see every value written to mutableState.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableState = mutableStateFlow;
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
        // The fetch is launched once per view model in viewModelScope, so it outlives view
        // recreation but is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> FetchTalraTecAreaListContinuation.fetchTalraTecAreaList(this, $completion));
    }
}
