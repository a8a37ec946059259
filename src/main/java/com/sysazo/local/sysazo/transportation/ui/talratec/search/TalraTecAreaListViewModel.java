package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModel;

import bb.n_2;

import g30.m1_2;
import g30.n1;
import g30.q0_2;
import g30.y0;

import viewmodel.init.c_2;

import app.ui.listitem.StatusViewModel;

import app.talratec.ui.FetchTalraTecAreaListContinuation;

public final class TalraTecAreaListViewModel extends ViewModel {

    public final c_2 repository;
    public final StatusViewModel status;
    public final m1_2 mutableState;
    public final q0_2 stateFlow;

    public TalraTecAreaListViewModel(c_2 repository) {
        this.repository = repository;
        this.status = new StatusViewModel(null, 1, null);
        y0 mutableStateFlow = n1.a(null);
        // mutableState and stateFlow are both built from the same object, so values written
        // through one are read through the other.
        this.mutableState = (m1_2) mutableStateFlow;
        this.stateFlow = new q0_2(mutableStateFlow);
        // The fetch is launched from the constructor, so it runs once per view model instance
        // rather than once per created view.
        n_2.j0(l_2.u(this), null, 0, new FetchTalraTecAreaListContinuation(this, null), 3);
    }
}
