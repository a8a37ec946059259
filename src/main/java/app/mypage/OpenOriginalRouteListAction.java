/*
 * No-argument action that sends a plan-dependent original route direction through the fragment's
 * value sender.
 */
package app.mypage;

import app.fragment.result.FragmentValueSender;
import app.result.MembershipPlan;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenOriginalRouteListAction extends Lambda implements Function0 {
    public final MyPageTopFragment fragment;

    public final MembershipPlan memberType;

    public OpenOriginalRouteListAction(MyPageTopFragment fragment, MembershipPlan memberType) {
        super(0);
        this.fragment = fragment;
        this.memberType = memberType;
    }

    @Override
    public final Unit invoke() {
        // The plan captured at construction decides the target, and a new direction object is
        // built on every tap.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToOriginalRouteOrWebView(memberType), 1, null);
        return Unit.INSTANCE;
    }
}
