package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import g30.n1;
import g30.q0_2;
import g30.y0;

import viewmodel.init.c_2;

import app.ui.listitem.StatusViewModel;

import app.talratec.ui.FetchTalraTecAreaListContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TalraTecAreaListViewModel extends ViewModel {

    public final c_2 repository;
    public final StatusViewModel status;
    public final MutableStateFlow mutableState;
    public final q0_2 stateFlow;

    public TalraTecAreaListViewModel(c_2 repository) {
        this.repository = repository;
        this.status = new StatusViewModel(null, 1, null);
        y0 mutableStateFlow = n1.a(null);
        // mutableState and stateFlow are both built from the same object, so values written
        // through one are read through the other.
        this.mutableState = (MutableStateFlow) mutableStateFlow;
        this.stateFlow = new q0_2(mutableStateFlow);
        // The fetch is launched from the constructor, so it runs once per view model instance
        // rather than once per created view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTalraTecAreaListContinuation(this, null));
    }
}
