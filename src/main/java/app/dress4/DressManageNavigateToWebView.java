/*
 * Navigation lambda that ignores its companion receiver and returns a web view direction built
 * from the page argument captured at construction. The second createWebView argument is set to
 * true. Both the receiver and the captured argument are null-checked, so either being null throws.
 */
package app.dress4;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DressManageNavigateToWebView extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public DressManageNavigateToWebView(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        DressNavigationArgs.Companion navigationCompanion = (DressNavigationArgs.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationCompanion, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
