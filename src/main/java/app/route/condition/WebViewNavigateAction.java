/*
 * Used as the receiver lambda for navigation. It rejects a null receiver, then asks it for the
 * web-view direction for the page input captured at construction.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigateAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg webViewInput;

    @Override
    public final Object invoke(Object it) {
        SettingsNavDirections.Companion receiver = (SettingsNavDirections.Companion) it;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // The direction is computed on each call from the same captured input, so repeated calls
        // target the same page.
        return receiver.toWebViewDirection(this.webViewInput);
    }

    public WebViewNavigateAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewInput = pageInputArg;
    }
}
