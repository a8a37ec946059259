/*
 * A one-argument function that takes the RouteDetailIndoorMapArgsHolder companion as its receiver
 * and builds web-view navigation directions from the captured WebViewInputArg through
 * NavigationDirections.Companion.createWebView. OpenWebViewLambda creates it and passes it to
 * sendWithOptions.
 */
package app.routedetail.indoor;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewLambda extends Lambda implements Function1 {

    public final WebViewInputArg input;

    public NavigateToWebViewLambda(WebViewInputArg webViewInputArg) {
        super(1);
        this.input = webViewInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked. The result depends on the captured input alone.
        RouteDetailIndoorMapArgsHolder.RouteDetailIndoorMapArgsHolderCompanion directions = (RouteDetailIndoorMapArgsHolder.RouteDetailIndoorMapArgsHolderCompanion) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        WebViewInputArg webViewInputArg = this.input;
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
        return NavigationDirections.Companion.createWebView(webViewInputArg, true);
    }
}
