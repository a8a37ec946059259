package app.routedetail.indoor;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;

import navigation2.NavigationDirections;

/**
 * Builds the web-view navigation action from the input captured at construction.
 */
public final class NavigateToWebViewLambda extends t20.k_2 implements s20.l_2 {

    public final WebViewInputArg input;

    public NavigateToWebViewLambda(WebViewInputArg webViewInputArg) {
        super(1);
        this.input = webViewInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked. The action depends solely on input and the fixed true
        // flag.
        RouteDetailIndoorMapArgsHolder.RouteDetailIndoorMapArgsHolderCompanion directions = (RouteDetailIndoorMapArgsHolder.RouteDetailIndoorMapArgsHolderCompanion) obj;
        d0_2.S(directions, "$this$navigate");
        WebViewInputArg webViewInputArg = this.input;
        d0_2.S(webViewInputArg, "input");
        return NavigationDirections.Companion.actionToWebView(webViewInputArg, true);
    }
}
