/*
 * Routes a tap on a via stay time either to an induction web page or to the via stay time screen,
 * based on the stored membership plan. Free plans get the induction page for the route-search-via
 * feature. All other plans navigate with the chosen stay time.
 */
package app.route.summary;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViaStayTimeAction extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    public ViaStayTimeAction(RouteSummaryPagerFragment routeSummaryFragment) {
        super(1);
        this.fragment = routeSummaryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViaStayTime viaStayTime = (ViaStayTime) obj;
        Intrinsics.checkNotNullParameter(viaStayTime, "it");
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        // Reads the latest member type from the repository's store without waiting for a new
        // emission.
        MembershipPlan membershipPlan = (MembershipPlan) routeSummaryFragment.getPagerViewModel().routeRepository.memberTypeStore.memberTypeFlow().currentValue();
        // With no stored value yet, the plan falls back to NON_MEMBER before the check below.
        if (membershipPlan == null) {
            membershipPlan = MembershipPlan.NON_MEMBER;
        }
        if (membershipPlan.isFree()) {
            // The induction page names the via feature. The remaining arguments, including the
            // trailing int, go to the page input as given.
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ROUTE_SEARCH_VIA, null), null, null,
                    null, false, false, 254);
            routeSummaryFragment.sendWithOptions(routeSummaryFragment, null, new WebViewNavigation(pageInputArg));
        } else {
            // Non-free plans pass the tapped stay time straight to the navigation.
            routeSummaryFragment.sendWithOptions(routeSummaryFragment, null, new ViaStayTimeNavigation(viaStayTime));
        }
        return Unit.INSTANCE;
    }
}
