/*
 * Turns a prepared page input argument into a navigation direction to a web view. It serves as the
 * block of a navigate call whose receiver is the navigation companion.
 */
package app.dravetia;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import directions.NavArgs;

public final class NavigateToWebViewAction extends Lambda implements Function1 {

    public final WebViewInputArg.PageInputArg input;

    public NavigateToWebViewAction(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgs.Companion companion = (NavArgs.Companion) obj;
        // The receiver is only null-checked. The result depends solely on the stored input, which
        // must be non-null or the next check throws.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
