/*
 * Navigation lambda that null-checks its receiver and otherwise ignores it. It returns a web-view
 * direction built from the stored page input, with the boolean flag set to true.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewNavigationAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked and never used to build the direction.
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        // A null stored input throws here when invoked, not when the action is constructed.
        Intrinsics.checkNotNullParameter(pageInputArg, "input");
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }
}
