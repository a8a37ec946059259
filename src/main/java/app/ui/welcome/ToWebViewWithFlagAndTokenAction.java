package app.ui.welcome;

import coroutines.Intrinsics;

import functions.Function1;

import runtime.Lambda;

/**
 * Routes to the notification step, carrying the induction flag and login token captured at
 * creation.
 */
public final class ToWebViewWithFlagAndTokenAction extends Lambda implements Function1 {

    public final boolean shouldShowWelcomeAppInductionWebView;
    public final String seamlessLoginToken;

    public ToWebViewWithFlagAndTokenAction(boolean shouldShowWelcomeAppInductionWebView, String seamlessLoginToken) {
        super(1);
        this.shouldShowWelcomeAppInductionWebView = shouldShowWelcomeAppInductionWebView;
        this.seamlessLoginToken = seamlessLoginToken;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.WelcomeAppNavRoutesCompanion) o, "$this$navigate");
        return new WelcomeAppNavRoutes.ToWelcomeAppNotification(this.shouldShowWelcomeAppInductionWebView, this.seamlessLoginToken);
    }
}
