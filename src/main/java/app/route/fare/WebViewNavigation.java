/*
 * Ignores its single argument and returns the web view direction that
 * NavigationDirections.createWebView builds from the held page input, always passing true as the
 * second argument.
 */
package app.route.fare;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class WebViewNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg webViewInput;

    @Override
    public final Object invoke(Object o) {
        WebViewInputArg.PageInputArg input = this.webViewInput;
        return NavigationDirections.Companion.createWebView(input, true);
    }

    public WebViewNavigation(WebViewInputArg.PageInputArg webViewInput) {
        super(1);
        this.webViewInput = webViewInput;
    }
}
