package app.di;

import app.result.MembershipPlan;
import com.sysazo.local.sysazo.MainActivityViewModel;

/**
 * Reads a membership plan and billing period pair and may switch off the trial-ending-soon
 * notification.
 */
@n20.e_2(c = "com.sysazo.local.sysazo.MainActivityViewModel$setupWalkProTrialEndingSoonNotification$1", f = "MainActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkProTrialEndingCoroutine extends n20.i_2 implements s20.p {
    public final MainActivityViewModel model;
    public Object valuePair;

    public WalkProTrialEndingCoroutine(MainActivityViewModel model, l20.d_2<? super WalkProTrialEndingCoroutine> continuation) {
        super(2, (l20.d_2) continuation);
        this.model = model;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object value, l20.d_2<?> continuation) {
        WalkProTrialEndingCoroutine coroutine = new WalkProTrialEndingCoroutine(model, (l20.d_2) continuation);
        // The incoming value is stored so invokeSuspend can read the pair later.
        coroutine.valuePair = value;
        return (l20.d_2<h20.s_2>) (l20.d_2) coroutine;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        WalkProTrialEndingCoroutine coroutine = (WalkProTrialEndingCoroutine) (Object) create(
                (h20.h_2) pair,
                (l20.d_2) continuation
        );
        h20.s_2 unit = h20.s_2.a;
        // The body has no suspension points, so it runs to completion here and unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j40.a_2.R(result);
        h20.h_2 pair = (h20.h_2) this.valuePair;
        MembershipPlan membershipPlan = (MembershipPlan) pair.b;
        String billingPeriod = (String) pair.c;
        // Nothing is emitted for a Pro plan billed as GOOGLE_MONTH; every other pair emits false.
        if (!membershipPlan.isPro() || !d30.d0_2.z(billingPeriod, "GOOGLE_MONTH")) {
            MainActivityViewModel mainActivityViewModel = model;
            MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification event = new MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification(false);
            MainActivityViewModel.Companion companion = MainActivityViewModel.Companion;
            mainActivityViewModel.emitEvent(event);
        }
        return h20.s_2.a;
    }
}
