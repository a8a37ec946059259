package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;
import maptop.MapTopDirections;

/**
 * Same behaviour as WebViewNavLambda. The captured page argument is reused on every invoke.
 */
public final class WebViewNavLambdaCopy extends t20.k_2 implements s20.l_2 {
    public final WebViewInputArg.PageInputArg $webViewArg;

    public WebViewNavLambdaCopy(WebViewInputArg.PageInputArg webViewArg) {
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
