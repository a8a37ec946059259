/*
 * No-argument action that opens the induction web page for the ORIGINAL_ROUTE feature and then
 * logs a tap event. It builds the page argument and sends a WebViewNavigation2 through the
 * fragment, whose factory turns it into a web view action. The Firebase event is logged through
 * the route view model only after the navigation request is made.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

public final class OriginalRouteInductionAction extends Lambda implements Function0 {
    public final RouteSummaryFragment fragment;

    @Override
    public final Object invoke() {
        // Unlike ProMapInductionAction, the page induction here carries null in place of a source
        // tag.
        WebViewInputArg.PageInputArg webViewArg = new WebViewInputArg.PageInputArg(
                new Page.Induction(ShownFeature.ORIGINAL_ROUTE, null), null, null, null, false, false, 254);
        RouteSummaryFragment fragment = this.fragment;
        fragment.sendWithOptions(fragment, null, new WebViewNavigation2(webViewArg));
        this.fragment.routeViewModelOf().logFirebaseEvent(FirebaseEvent.Event.RouteSummaryTapOriginalRouteInduction.INSTANCE);
        return Unit.INSTANCE;
    }

    public OriginalRouteInductionAction(RouteSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
