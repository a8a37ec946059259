/*
 * Navigation callback used by OriginalRouteInductionAction. It returns the web view action that
 * the given route action factory builds for the stored page argument, and a null factory throws.
 */
package app.route.summary;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigation2 extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg webViewArg;

    @Override
    public final Object invoke(Object o) {
        RouteNavDirections.ActionFactory factory = (RouteNavDirections.ActionFactory) o;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        return factory.createWebViewAction(webViewArg);
    }

    public WebViewNavigation2(WebViewInputArg.PageInputArg webViewArg) {
        super(1);
        this.webViewArg = webViewArg;
    }
}
