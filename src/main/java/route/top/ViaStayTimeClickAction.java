/*
 * Handles a click on a via stay time by choosing a destination from the member state. Free plans
 * are sent to an induction web page for the via search feature, and other plans to the stay time
 * screen for the clicked value.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViaStayTimeClickAction extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object clicked) {
        ViaStayTime it = (ViaStayTime) clicked;
        TotalNaviTopFragment fragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        MembershipPlan membershipPlan = fragment.getViewModel().memberStateUseCase.getMemberState().getValue();
        // With no member state yet, the user is treated as NON_MEMBER, so the branch is decided by
        // NON_MEMBER.isFree().
        if (membershipPlan == null) {
            membershipPlan = MembershipPlan.NON_MEMBER;
        }
        if (membershipPlan.isFree()) {
            TotalNaviTopFragment fragment2 = this.fragment;
            // The clicked ViaStayTime is not used on this path; only the page kind reaches the web
            // view.
            fragment2.sendWithOptions(fragment2, null, new WebViewNavigationAction2(new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ROUTE_SEARCH_VIA, null), null, null, null, false, false, 254)));
        } else {
            TotalNaviTopFragment fragment3 = this.fragment;
            fragment3.sendWithOptions(fragment3, null, new ViaStayTimeNavigationAction(it));
        }
        return Unit.INSTANCE;
    }

    public ViaStayTimeClickAction(TotalNaviTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
