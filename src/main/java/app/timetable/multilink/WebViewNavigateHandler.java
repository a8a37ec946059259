/*
 * Maps the navigation receiver to the web-view destination built from the captured HTML input. The
 * receiver is only null-checked.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigateHandler extends Lambda implements Function1 {
    public final WebViewInputArg.HtmlInputArg $webViewInput;

    public WebViewNavigateHandler(WebViewInputArg.HtmlInputArg htmlInputArg) {
        super(1);
        this.$webViewInput = htmlInputArg;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // The same captured input yields the destination on every call, so repeated navigation
        // shows the same page.
        return app.timetable.detail.TimetableNavDirections.Companion.toWebView(this.$webViewInput);
    }
}
