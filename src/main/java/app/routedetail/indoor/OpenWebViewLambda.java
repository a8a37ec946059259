/*
 * A one-argument function that takes a WebViewInputArg and asks the captured
 * RouteDetailIndoorMapImageFragment to navigate. It calls sendWithOptions with the fragment
 * itself, null, and a NavigateToWebViewLambda wrapping the argument. It returns Unit, so callers
 * use it only for that effect.
 */
package app.routedetail.indoor;

import com.sysazo.local.sysazo.route.ui.detail.indoor.RouteDetailIndoorMapImageFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebViewLambda extends Lambda implements Function1 {

    public final RouteDetailIndoorMapImageFragment fragment;

    public OpenWebViewLambda(RouteDetailIndoorMapImageFragment routeDetailIndoorMapImageFragment) {
        super(1);
        this.fragment = routeDetailIndoorMapImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WebViewInputArg webViewInputArg = (WebViewInputArg) obj;
        // A null argument throws here, before anything is sent.
        Intrinsics.checkNotNullParameter(webViewInputArg, "it");
        RouteDetailIndoorMapImageFragment routeDetailIndoorMapImageFragment = this.fragment;
        routeDetailIndoorMapImageFragment.sendWithOptions(routeDetailIndoorMapImageFragment, null, new NavigateToWebViewLambda(webViewInputArg));
        return Unit.INSTANCE;
    }
}
