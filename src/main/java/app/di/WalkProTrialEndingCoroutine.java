/*
 * Suspend lambda that reacts to a pair of a membership plan and a billing period. Each run reads
 * the pair stored by create. Unless the plan is pro and the period is "GOOGLE_MONTH", it tells the
 * view model to turn the trial-ending-soon notification off; otherwise it does nothing. The body
 * has no suspension points, so invoke runs it to completion at once.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.result.MembershipPlan;
import com.sysazo.local.sysazo.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.MainActivityViewModel$setupWalkProTrialEndingSoonNotification$1", f = "MainActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkProTrialEndingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel model;
    // The incoming value, set only on the copy that create builds; it must be a Pair of
    // MembershipPlan and String by the time invokeSuspend runs.
    public Object valuePair;

    public WalkProTrialEndingCoroutine(MainActivityViewModel model, Continuation<? super WalkProTrialEndingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each value gets its own new instance holding it, and the instance this is called on is
        // left unchanged.
        WalkProTrialEndingCoroutine coroutine = new WalkProTrialEndingCoroutine(model, (Continuation) continuation);
        coroutine.valuePair = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        // The value is cast to Pair first, so a non-Pair argument throws ClassCastException before
        // the body runs.
        WalkProTrialEndingCoroutine coroutine = (WalkProTrialEndingCoroutine) (Object) create(
                (Pair) pair,
                (Continuation) continuation
        );
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend never suspends, this direct call runs the whole body; invoke then
        // returns Unit whatever the body returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result carries a failure; with the Unit that invoke passes, execution
        // simply continues.
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.valuePair;
        MembershipPlan membershipPlan = (MembershipPlan) pair.getFirst();
        String billingPeriod = (String) pair.getSecond();
        // Example: a pro plan with "GOOGLE_MONTH" skips the event, while a pro plan with any other
        // period, or any non-pro plan, emits SetWalkProTrialEndingSoonNotification(false); a null
        // period counts as not equal.
        if (!membershipPlan.isPro() || !Intrinsics.areEqual(billingPeriod, "GOOGLE_MONTH")) {
            MainActivityViewModel mainActivityViewModel = model;
            MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification event = new MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification(false);
            MainActivityViewModel.Companion companion = MainActivityViewModel.Companion;
            mainActivityViewModel.emitEvent(event);
        }
        return Unit.INSTANCE;
    }
}
