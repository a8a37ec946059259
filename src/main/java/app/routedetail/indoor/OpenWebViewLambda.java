package app.routedetail.indoor;

import com.sysazo.local.sysazo.route.ui.detail.indoor.RouteDetailIndoorMapImageFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.fragment.result.FragmentValueSender;

import coroutines.d0_2;

/**
 * Opens the web page it receives by navigating from the indoor map image fragment.
 */
public final class OpenWebViewLambda extends t20.k_2 implements s20.l_2 {

    public final RouteDetailIndoorMapImageFragment fragment;

    public OpenWebViewLambda(RouteDetailIndoorMapImageFragment routeDetailIndoorMapImageFragment) {
        super(1);
        this.fragment = routeDetailIndoorMapImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null WebViewInputArg, or the cast or check fails.
        WebViewInputArg webViewInputArg = (WebViewInputArg) obj;
        d0_2.S(webViewInputArg, "it");
        RouteDetailIndoorMapImageFragment routeDetailIndoorMapImageFragment = this.fragment;
        // The same fragment is passed twice, and the action itself is built later by
        // NavigateToWebViewLambda.
        FragmentValueSender.DefaultImpls.navigate(routeDetailIndoorMapImageFragment, routeDetailIndoorMapImageFragment, null, new NavigateToWebViewLambda(webViewInputArg), 1, null);
        return h20.s_2.a;
    }
}
