package com.sysazo.local.sysazo.uicommon.system.login;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModel;

import app.coroutine.CoroutineLauncher;
import app.login.LogoutCoroutine;
import app.usecase.AccountStatusUseCase;
import app.usecase.UiStateUseCase;

import coroutines.flow.MutableEventFlow;
import coroutines.flow.SharedFlows;

import coroutines.d0_2;

/**
 * Starts logout from its constructor and reports results through events.
 */
public final class LogoutViewModel extends ViewModel {
    public final AccountStatusUseCase loginUseCase;
    public final MutableEventFlow events;
    public final MutableEventFlow eventsFlow;
    public final UiStateUseCase uiStateUseCase;

    public LogoutViewModel(AccountStatusUseCase accountStatusUseCase, UiStateUseCase uiStateUseCase) {
        super();
        d0_2.S(accountStatusUseCase, "loginUseCase");
        d0_2.S(uiStateUseCase, "uiStateUseCase");
        this.loginUseCase = accountStatusUseCase;
        this.uiStateUseCase = uiStateUseCase;
        MutableEventFlow flow = (MutableEventFlow) SharedFlows.create(0, 0, null, 7);
        // Both fields refer to one flow, so anything emitted through eventsFlow reaches collectors
        // of events.
        this.eventsFlow = flow;
        this.events = flow;
        // Because this runs in the constructor, logout runs once per view model instance, not on
        // each view recreation.
        CoroutineLauncher.launch(l_2.u(this), null, 0, new LogoutCoroutine(this, null), 3);
    }
}
