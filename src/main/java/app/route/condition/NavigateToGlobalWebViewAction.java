/*
 * A one-argument navigation lambda that checks its SettingsNavDirections.Companion receiver only
 * for null and returns web view directions built from the captured page input.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class NavigateToGlobalWebViewAction extends Lambda implements Function1 {
    public final /* synthetic */ WebViewInputArg.PageInputArg $input;

    public NavigateToGlobalWebViewAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.$input = pageInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SettingsNavDirections.Companion) o, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.$input;
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        // Each call builds new directions with NavigationDirections.Companion.createWebView,
        // passing the captured input and true.
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
