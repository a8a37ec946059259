/*
 * Navigation callback that receives the route navigation action factory as its receiver and asks
 * it to build the web view action for the page argument captured at construction.
 */
package app.route.summary;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigationAction extends Lambda<Object> implements Function1<RouteNavDirections.ActionFactory, Object> {
    /**
     * Held as given and passed on at each invocation.
     */
    public final WebViewInputArg.PageInputArg webViewArg;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewArg = pageInputArg;
    }

    @Override
    public final Object invoke(RouteNavDirections.ActionFactory actionFactory) {
        RouteNavDirections.ActionFactory factory = actionFactory;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        return factory.createWebViewAction(this.webViewArg);
    }
}
