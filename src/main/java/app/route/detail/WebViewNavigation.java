/*
 * Navigation builder holding a prepared web view page argument. When invoked on the directions
 * receiver, it checks the receiver for null and returns the direction to the in-app web view with
 * that argument unchanged.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    public WebViewNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Directions directions = (NavigationDirections.Directions) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        return directions.toWebView(this.input);
    }
}
