/*
 * Stateless function for a navigate block on the WelcomeAppNavRoutes companion. It returns a
 * welcome web view route for the FIRST_LAUNCH induction page with the route's flag set to true. It
 * holds no state, so one shared instance serves every call, and each call builds a new route.
 */
package app.ui.welcome;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ToFirstLaunchWebViewAction extends Lambda implements Function1 {
    public static final ToFirstLaunchWebViewAction instance = new ToFirstLaunchWebViewAction();

    public ToFirstLaunchWebViewAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.Companion) o, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.FIRST_LAUNCH, null), null, null, null, false, false, 254);
        return new WelcomeAppNavRoutes.ToWelcomeAppWebView(pageInputArg, true);
    }
}
