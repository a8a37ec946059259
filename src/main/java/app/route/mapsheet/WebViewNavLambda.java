/*
 * Navigation lambda that holds a web view page argument and, when invoked on the directions
 * companion, returns that companion's toWebView action for the argument.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import maptop.MapTopFragmentDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavLambda extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg $webViewArg;

    public WebViewNavLambda(WebViewInputArg.PageInputArg webViewArg) {
        super(1);
        this.$webViewArg = webViewArg;
    }

    @Override
    public final Object invoke(Object o) {
        MapTopFragmentDirections.Companion receiver = (MapTopFragmentDirections.Companion) o;
        // A null receiver throws instead of producing an action.
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        return receiver.toWebView(this.$webViewArg);
    }
}
