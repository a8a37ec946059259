/*
 * Returns a web view direction for the captured page input from
 * NavigationDirections.Companion.createWebView, with true as its second argument; the
 * Defaults.DefaultsCompanion receiver is only null-checked.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Defaults.DefaultsCompanion) value, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        // input is checked at invoke time, so a null page input fails when navigation runs, not
        // when the action is built.
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }

    public NavigateToWebViewAction(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }
}
