/*
 * Applied to the WelcomeAppDirections companion, this copies the induction flag and login token
 * from the Japan-travel fragment's arguments into a ToWelcomeAppAction. That direction's bundle
 * uses the same keys that WelcomeAppFragmentArgs.fromBundle reads.
 */
package app.ui.welcome;

import com.sysazo.local.sysazo.view.splash.WelcomeAppJapanTravelFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class WelcomeAppJapanTravelNavigationAction extends Lambda implements Function1 {

    public final WelcomeAppJapanTravelFragment fragment;

    public WelcomeAppJapanTravelNavigationAction(WelcomeAppJapanTravelFragment welcomeAppJapanTravelFragment) {
        super(1);
        this.fragment = welcomeAppJapanTravelFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppDirections.Companion) o, "$this$navigate");
        // argumentsLazy is read twice when invoke runs, once for each field, so the arguments must
        // be available at navigation time rather than at construction.
        return new WelcomeAppDirections.ToWelcomeAppAction(((WelcomeAppJapanTravelFragmentArgs) this.fragment.argumentsLazy.getValue()).shouldShowWelcomeAppInductionWebView, ((WelcomeAppJapanTravelFragmentArgs) this.fragment.argumentsLazy.getValue()).seamlessLoginToken);
    }
}
