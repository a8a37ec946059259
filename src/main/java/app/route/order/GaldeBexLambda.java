/*
 * Navigation lambda that RouteOrderItemListener uses when a non-member removes the commuter pass
 * order; it turns the captured page argument into a web-view direction.
 */
package app.route.order;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Builds the same web-view direction as GaldeBexWebLambda from the captured page argument. The
 * second toWebView argument is always true.
 */
public final class GaldeBexLambda extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public GaldeBexLambda(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavScope.NavScopeCompanion companion = (NavScope.NavScopeCompanion) obj;
        // The receiver is the route-order NavScope companion; it is only checked for null, because
        // the direction comes from NavigationDirections.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        // input is checked each time invoke runs, not when the lambda is built.
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        NavigationDirections.Companion companion2 = NavigationDirections.Companion;
        return companion2.createWebView(pageInputArg, true);
    }
}
