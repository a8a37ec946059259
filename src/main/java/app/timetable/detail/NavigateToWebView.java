/*
 * A one-argument function that ignores its receiver apart from checking it, and builds the
 * web-view navigation direction for the page input captured at construction, passing true as the
 * second argument of createWebView.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebView extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg $input;

    public NavigateToWebView(WebViewInputArg.PageInputArg input) {
        super(1);
        this.$input = input;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be an ArgsHolder.Companion; any other type fails this cast with
        // ClassCastException before the direction is built.
        Intrinsics.checkNotNullParameter((ArgsHolder.Companion) receiver, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.$input;
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
