/*
 * Runs a logout as soon as it is created: the constructor launches LogoutCoroutine in the view
 * model's own scope, and results are published on a shared flow for the screen to collect.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import app.login.LogoutCoroutine;
import app.usecase.AccountStatusUseCase;
import uistate.UiStateUseCase;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LogoutViewModel extends ViewModel {
    public final AccountStatusUseCase loginUseCase;
    /**
     * events and eventsFlow refer to the same flow instance.
     */
    public final MutableSharedFlow events;
    public final MutableSharedFlow eventsFlow;
    public final UiStateUseCase uiStateUseCase;

    public LogoutViewModel(AccountStatusUseCase accountStatusUseCase, UiStateUseCase uiStateUseCase) {
        super();
        Intrinsics.checkNotNullParameter(accountStatusUseCase, "loginUseCase");
        Intrinsics.checkNotNullParameter(uiStateUseCase, "uiStateUseCase");
        this.loginUseCase = accountStatusUseCase;
        this.uiStateUseCase = uiStateUseCase;
        // No replay and no buffer: an emit suspends until every subscriber takes the value, and
        // with no subscribers the value is dropped.
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventsFlow = flow;
        this.events = flow;
        // Launched from the constructor, so logout starts as soon as the view model exists and is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LogoutCoroutine(this).invoke(continuation));
    }
}
