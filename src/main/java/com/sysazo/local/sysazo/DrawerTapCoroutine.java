package com.sysazo.local.sysazo;

import usecase.AnalyticsEventUseCase;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import app.di.GoShortcut;

import coroutines.a0;
import coroutines.d0_2;

import h20.s_2;

import java.util.Objects;

import n20.e_2;
import n20.i_2;

import page.PageType;

import s20.p;

/**
 * Sends a drawer tap analytics event for the shortcut's page type. Only ordinals 3 and 4 send
 * anything, each with its own fixed label. Every other type sends no event.
 */
@e_2(c = "com.sysazo.local.sysazo.MainActivityViewModel$shortcutActionViewModelMap$1$1$1$1", f = "MainActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class DrawerTapCoroutine extends i_2 implements p {
    public final MainActivityViewModel model;
    public final GoShortcut action;

    public DrawerTapCoroutine(MainActivityViewModel model, GoShortcut action, l20.d_2<? super DrawerTapCoroutine> continuation) {
        super(2, (l20.d_2) continuation);
        this.model = model;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        j40.a_2.R(o);
        AnalyticsEventUseCase analyticsUseCase = model.analyticsUseCase;
        PageType type = action.type;
        Objects.requireNonNull(analyticsUseCase);
        d0_2.S(type, "type");
        int ordinal = type.ordinal();
        FirebaseEvent.Event.DrawerTap tap;
        // Ordinals depend on PageType's declaration order. Reordering that enum changes which
        // label is sent, or whether any is sent.
        if (ordinal != 3) {
            if (ordinal == 4) {
                tap = new FirebaseEvent.Event.DrawerTap("\u4f1a\u793e\u3078\u884c\u304f");
                analyticsUseCase.sendEvent(tap);
            }
        } else {
            tap = new FirebaseEvent.Event.DrawerTap("\u81ea\u5b85\u3078\u5e30\u308b");
            analyticsUseCase.sendEvent(tap);
        }
        return s_2.a;
    }

    @Override
    public final l20.d_2<s_2> create(Object o, l20.d_2<?> continuation) {
        return (l20.d_2<s_2>) (l20.d_2) new DrawerTapCoroutine(model, action, (l20.d_2) continuation);
    }

    // A fresh instance is built from the same model and action on each call. Its body runs at
    // once, and the call returns Unit.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DrawerTapCoroutine coroutine = (DrawerTapCoroutine) (Object) create((a0) coroutineScope, (l20.d_2) continuation);
        s_2 unit = s_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
