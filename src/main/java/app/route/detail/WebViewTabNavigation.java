/*
 * Navigation builder whose receiver is the total navigation top directions companion. It checks
 * both the receiver and the captured page argument for null, then returns a web view direction
 * from the navigation2 directions, built with that argument and true.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class WebViewTabNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewTabNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) obj, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
