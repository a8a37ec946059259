/*
 * Applied to the WelcomeAppNavActions companion, this builds a location route from the welcome
 * fragment's navigation arguments, forwarding both the induction flag and the login token.
 */
package app.ui.welcome;

import com.sysazo.local.sysazo.view.splash.WelcomeAppFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ToWelcomeAppArgsNavigationAction extends Lambda implements Function1 {

    public final WelcomeAppFragment fragment;

    public ToWelcomeAppArgsNavigationAction(WelcomeAppFragment welcomeAppFragment) {
        super(1);
        this.fragment = welcomeAppFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavActions.Companion) o, "$this$navigate");
        // argumentsLazy is read when invoke runs, not at construction, so the fragment's arguments
        // must be readable at that moment; the token may be null.
        return new WelcomeAppNavActions.ToWelcomeAppLocation(((WelcomeAppFragmentArgs) this.fragment.argumentsLazy.getValue()).shouldShowWelcomeAppInductionWebView, ((WelcomeAppFragmentArgs) this.fragment.argumentsLazy.getValue()).seamlessLoginToken);
    }
}
