/*
 * Maps the navigation companion it receives to a web view target for the stored PageInputArg.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg webViewArg;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a NavigationDirections.Companion, or the cast throws
        // ClassCastException.
        NavigationDirections.Companion navigate = (NavigationDirections.Companion) obj;
        return navigate.toWebView(this.webViewArg);
    }

    public WebViewNavAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewArg = pageInputArg;
    }
}
