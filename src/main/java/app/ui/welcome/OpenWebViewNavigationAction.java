/*
 * Stateless function for a navigate block on the WelcomeAppNavActions companion. It returns a
 * route to the welcome web view for a Page.About page with the route's boolean flag set to false.
 * It captures nothing, so a single shared instance is enough.
 */
package app.ui.welcome;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class OpenWebViewNavigationAction extends Lambda implements Function1 {

    public static final OpenWebViewNavigationAction instance = new OpenWebViewNavigationAction();

    public OpenWebViewNavigationAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavActions.Companion) o, "$this$navigate");
        return new WelcomeAppNavActions.ToWelcomeAppWebView(new WebViewInputArg.PageInputArg(new Page.About(1), null, null, null, false, false, 254), false);
    }
}
