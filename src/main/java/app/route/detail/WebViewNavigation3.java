/*
 * Navigation step that turns captured web view page arguments into a web view destination by
 * passing them to the route summary's directions factory.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.summary.RouteNavDirections;

public final class WebViewNavigation3 extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {
    public final WebViewInputArg.PageInputArg $args;

    public WebViewNavigation3(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.$args = pageInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // The receiver is only checked for null; the destination comes from the captured
        // arguments.
        return RouteNavDirections.Companion.createWebViewAction(this.$args);
    }
}
