/*
 * Navigation function that turns the PageInputArg captured at construction into web view
 * directions through createWebView, always passing true as the second argument.
 */
package app.dress4;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWebViewAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    @Override
    public final Object invoke(Object obj) {
        DressNavigationArgs.Companion navigationCompanion = (DressNavigationArgs.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationCompanion, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        // input is checked when invoke runs, not in the constructor, so a null page argument shows
        // up only when navigation is attempted.
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }

    public OpenWebViewAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }
}
