/*
 * Logs a drawer-tap analytics event for a shortcut action, run as a coroutine body. invoke builds
 * a fresh copy through create and runs its invokeSuspend at once. That body reads the analytics
 * use case from the view model and the feature type from the action, then sends one of two fixed
 * labels or nothing. The body never suspends, so it completes in one pass and yields Unit.
 */
package com.sysazo.local.sysazo;

import usecase.AnalyticsEventUseCase;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import route.top.LanraZoType;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import java.util.Objects;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation.page.ShownFeature;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.sysazo.local.sysazo.MainActivityViewModel$shortcutActionViewModelMap$1$1$1$1", f = "MainActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class DrawerTapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the analytics use case; it is read only when the body runs, so analyticsUseCase
    // must be non-null by then.
    public final MainActivityViewModel model;
    public final LanraZoType action;

    public DrawerTapCoroutine(MainActivityViewModel model, LanraZoType action, Continuation<? super DrawerTapCoroutine> continuation) {
        // Arity 2 matches the Function2 this class implements: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.model = model;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the incoming value carries a failure result; invoke always passes Unit, so
        // this passes on that path.
        ResultKt.throwOnFailure(o);
        AnalyticsEventUseCase analyticsUseCase = model.analyticsUseCase;
        ShownFeature type = action.type;
        // Both checks throw before any event is built if the use case or the type is null.
        Objects.requireNonNull(analyticsUseCase);
        Intrinsics.checkNotNullParameter(type, "type");
        // Ordinal 3 takes the outer else branch and ordinal 4 the inner if. Every other ordinal,
        // for example 0, falls through both, so no event is logged and Unit is still returned.
        int ordinal = type.ordinal();
        FirebaseEvent.Event.DrawerTap tap;
        // Ordinals depend on ShownFeature's declaration order. Reordering that enum changes which
        // label is sent, or whether any is sent.
        if (ordinal != 3) {
            if (ordinal == 4) {
                tap = new FirebaseEvent.Event.DrawerTap("\u4f1a\u793e\u3078\u884c\u304f");
                analyticsUseCase.logFirebaseEvent(tap);
            }
        } else {
            tap = new FirebaseEvent.Event.DrawerTap("\u81ea\u5b85\u3078\u5e30\u308b");
            analyticsUseCase.logFirebaseEvent(tap);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Each run gets a new instance carrying the same model and action; the value o is ignored.
        return (Continuation<Unit>) (Continuation) new DrawerTapCoroutine(model, action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casting back to this class lets invokeSuspend run on the fresh copy rather than on this
        // instance.
        DrawerTapCoroutine coroutine = (DrawerTapCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, and Unit is returned whatever it yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
