package app.ui.welcome;

import coroutines.Intrinsics;

import functions.Function1;

import runtime.Lambda;

/**
 * Routes to seamless login with the token captured at creation.
 */
public final class ToWebViewWithTokenActionAlt extends Lambda implements Function1 {

    public final String token;

    public ToWebViewWithTokenActionAlt(String token) {
        super(1);
        this.token = token;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.WelcomeAppNavRoutesCompanion) o, "$this$navigate");
        String token = this.token;
        // A null token is rejected here even though the args types allow one.
        Intrinsics.checkNotNullParameter(token, "token");
        return new WelcomeAppNavRoutes.ToWelcomeAppSeamlessLogin(token);
    }
}
