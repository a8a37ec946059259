package app.ui.welcome;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Holds a seamless login token and, when invoked on the WelcomeAppNavRoutes companion, returns a
 * seamless-login route for it.
 */
public final class ToWebViewWithTokenAction extends Lambda implements Function1 {

    public final String token;

    public ToWebViewWithTokenAction(String token) {
        super(1);
        this.token = token;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.Companion) o, "$this$navigate");
        String token = this.token;
        // A null token is rejected here with an exception when invoke runs, not when the function
        // is constructed.
        Intrinsics.checkNotNullParameter(token, "token");
        return new WelcomeAppNavRoutes.ToWelcomeAppSeamlessLogin(token);
    }
}
