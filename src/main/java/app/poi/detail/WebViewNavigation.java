/*
 * Wraps a prepared web page argument and, when the navigate helper invokes it, returns a web-view
 * direction from the shared NavigationDirections.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class WebViewNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg inputArg;

    public WebViewNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.inputArg = pageInputArg;
    }

    @Override
    public final Object invoke(Object navigationActionFactory) {
        // The factory is only null-checked. The direction does not come from the fragment's own
        // directions.
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) navigationActionFactory, "$this$navigate");
        WebViewInputArg.PageInputArg inputArg = this.inputArg;
        return NavigationDirections.Companion.createWebView(inputArg, true);
    }
}
