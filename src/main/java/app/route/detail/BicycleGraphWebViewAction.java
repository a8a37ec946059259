/*
 * A no-argument callback that, when invoked, opens an in-app web view page for the bicycle graph
 * setting feature. It wraps that feature in a page induction, builds a page input argument around
 * it, and asks the host route detail page fragment to navigate there.
 */
package app.route.detail;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BicycleGraphWebViewAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment host;

    public BicycleGraphWebViewAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.host = routeDetailPageFragment;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment host = this.host;
        ShownFeature feature = ShownFeature.TOTALNAVI_SETTING_BICYCLE_GRAPH;
        WebViewInputArg.PageInputArg arg = new WebViewInputArg.PageInputArg(new Page.Induction(feature, null), null, null, null, false, false, 254);
        // The host is passed both as the receiver and as the first argument of navigate, and the
        // callback always returns Unit, so callers get no result from it.
        host.navigate(host, null, new WebViewNavigation(arg));
        return Unit.INSTANCE;
    }
}
