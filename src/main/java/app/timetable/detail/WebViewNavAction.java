/*
 * Navigation lambda that turns a stored web page argument into the shared web view direction.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewNavAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The navigate receiver is only checked for null; the direction comes from the shared
        // navigation graph.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        // Passes the held page argument and true to createWebView, which builds the direction that
        // is returned.
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
