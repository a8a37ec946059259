package app.ui.welcome;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Keeps a login token and, applied to the WelcomeAppNavRoutes companion, produces a seamless-login
 * route for that token.
 */
public final class ToWebViewWithTokenActionAlt extends Lambda implements Function1 {

    public final String token;

    public ToWebViewWithTokenActionAlt(String token) {
        super(1);
        this.token = token;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.Companion) o, "$this$navigate");
        String token = this.token;
        // The null check happens at invoke time, so a null token is accepted by the constructor
        // and fails only once navigation is attempted.
        Intrinsics.checkNotNullParameter(token, "token");
        return new WelcomeAppNavRoutes.ToWelcomeAppSeamlessLogin(token);
    }
}
