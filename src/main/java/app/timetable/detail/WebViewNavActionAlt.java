/*
 * Navigation lambda that builds the shared web view direction from a stored web page argument, the
 * same way WebViewNavAction does.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavActionAlt extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewNavActionAlt(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the non-null check touches the receiver; the shared navigation graph supplies the
        // direction.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        // The result is the web view direction for the held page argument, with true passed as
        // createWebView's second argument.
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
