/*
 * Works like WebViewNavLambda: it holds a page argument and returns the directions companion's
 * toWebView action for it, and it is the one OpenHouseMapAction uses.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import maptop.MapTopFragmentDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavLambdaCopy extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg $webViewArg;

    public WebViewNavLambdaCopy(WebViewInputArg.PageInputArg webViewArg) {
        super(1);
        this.$webViewArg = webViewArg;
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is cast first, so a value of the wrong type throws ClassCastException
        // before the null check.
        MapTopFragmentDirections.Companion receiver = (MapTopFragmentDirections.Companion) o;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        return receiver.toWebView(this.$webViewArg);
    }
}
