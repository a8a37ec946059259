/*
 * Navigation lambda that turns a stored web page argument into the direction to the web view
 * destination.
 */
package congestion.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewNavigationAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object navigate) {
        // The receiver must be FragmentArgsHolder's companion, or the cast fails. Beyond that
        // check it is not used, and the result depends only on the stored input.
        Intrinsics.checkNotNullParameter((FragmentArgsHolder.HolderCompanion) navigate, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
