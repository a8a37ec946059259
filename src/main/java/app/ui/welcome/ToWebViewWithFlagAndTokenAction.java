package app.ui.welcome;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Captures an induction flag and a seamless login token at construction. When invoked on the
 * WelcomeAppNavRoutes companion, it returns a notification route carrying both values. No null
 * check is made on the token in this class, so whatever value was captured is passed through
 * unchanged.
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
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.Companion) o, "$this$navigate");
        return new WelcomeAppNavRoutes.ToWelcomeAppNotification(this.shouldShowWelcomeAppInductionWebView, this.seamlessLoginToken);
    }
}
