/*
 * Turns the captured web page argument into a web view direction through
 * NavigationDirections.Companion.createWebView, with true as the second argument.
 * SydeLiaEventHandler builds it with an ORIGINAL_ROUTE induction page for the ClearRoute event.
 */
package sydelia;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class OriginalRouteWebNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public OriginalRouteWebNavigation(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        // The companion is cast and null-checked but not otherwise used; the result depends only
        // on the captured input.
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        Intrinsics.checkNotNullParameter(this.input, "input");
        return NavigationDirections.Companion.createWebView(this.input, true);
    }
}
