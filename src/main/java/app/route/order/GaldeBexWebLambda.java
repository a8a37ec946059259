/*
 * RouteOrderEventHandler uses this lambda on a dismiss event. It turns the captured page argument
 * into a web-view direction through NavigationDirections.createWebView, with true as the second
 * argument.
 */
package app.route.order;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class GaldeBexWebLambda extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public GaldeBexWebLambda(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavScope.NavScopeCompanion navigate = (NavScope.NavScopeCompanion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        // The captured input is checked for null each time invoke runs, not when the lambda is
        // built.
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
