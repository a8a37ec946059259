package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;
import maptop.MapTopDirections;

/**
 * Captures the page argument at construction. Every invoke returns a web view direction with that
 * same argument.
 */
public final class WebViewNavLambda extends t20.k_2 implements s20.l_2 {
    public final WebViewInputArg.PageInputArg $webViewArg;

    public WebViewNavLambda(WebViewInputArg.PageInputArg webViewArg) {
        super(1);
        this.$webViewArg = webViewArg;
    }

    @Override
    public final Object invoke(Object o) {
        MapTopDirections.Companion receiver = (MapTopDirections.Companion) o;
        d0_2.S(receiver, "$this$navigate");
        return MapTopDirections.Companion.toWebView(receiver, this.$webViewArg);
    }
}
