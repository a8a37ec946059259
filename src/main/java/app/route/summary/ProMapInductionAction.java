/*
 * No-argument action that opens the induction web page for the HOUSE_MAP feature, tagged
 * "routeSummary". It then logs a RouteSummaryProMapInductionTap event. Navigation goes through
 * ProMapWebViewNavigation, which hands the page argument to the factory's createWebViewAction. The
 * event is logged after the navigation request.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;

public final class ProMapInductionAction extends Lambda implements Function0 {
    public final RouteSummaryFragment fragment;
    /**
     * This text is passed unchanged into the logged event and plays no part in navigation.
     */
    public final UiText analyticsEvent;

    @Override
    public final Object invoke() {
        WebViewInputArg.PageInputArg webViewArg = new WebViewInputArg.PageInputArg(
                new Page.Induction(ShownFeature.HOUSE_MAP, "routeSummary"), null, null, null, false, false, 254);
        RouteSummaryFragment fragment = this.fragment;
        fragment.sendWithOptions(fragment, null, new ProMapWebViewNavigation(webViewArg));
        this.fragment.routeViewModelOf().logFirebaseEvent(new FirebaseEvent.Event.RouteSummaryProMapInductionTap(analyticsEvent));
        return Unit.INSTANCE;
    }

    public ProMapInductionAction(RouteSummaryFragment fragment, UiText analyticsEvent) {
        super(0);
        this.fragment = fragment;
        this.analyticsEvent = analyticsEvent;
    }
}
