/*
 * Chooses the feature passed to openWebOrScreen from the membership plan. It also passes the
 * shared train service setting direction factory and whether the plan is pro or above, and
 * openWebOrScreen decides what is shown.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import app.navigation.page.ShownFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.result.MembershipPlan;

public final class MemberFunctionOrInductionAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;
    public final MembershipPlan membership;

    public MemberFunctionOrInductionAction(MembershipPlan membershipPlan, MyPageTopFragment myPageTopFragment) {
        super(0);
        this.membership = membershipPlan;
        this.fragment = myPageTopFragment;
    }

    @Override
    public final Unit invoke() {
        ShownFeature shownFeature;
        // For example, a plan whose isStandard is true yields STANDARD_TO_PRO, and any plan where
        // it is false yields RAIL_INFO_ALERT.
        if (this.membership.isStandard()) {
            shownFeature = ShownFeature.STANDARD_TO_PRO;
        } else {
            shownFeature = ShownFeature.RAIL_INFO_ALERT;
        }
        MyPageTopFragment.openWebOrScreen(this.fragment, ToTrainServiceSettingAction.INSTANCE, this.membership.isProOrAbove(), shownFeature);
        return Unit.INSTANCE;
    }
}
