/*
 * Function object that picks the original route destination by plan. Plans for which
 * isPlusOrAbove() is true go straight to the original route list. All others get a web view page
 * for the ORIGINAL_ROUTE feature instead. OpenOriginalRouteListAction builds a new one on each
 * tap.
 */
package app.mypage;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToOriginalRouteOrWebView extends Lambda implements Function1 {
    public final MembershipPlan memberType;

    public NavigateToOriginalRouteOrWebView(MembershipPlan memberType) {
        super(1);
        this.memberType = memberType;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationActions.Companion $this$navigate = (NavigationActions.Companion) o;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        // memberType must be non-null, as it is dereferenced here at invoke time, not at
        // construction.
        return memberType.isPlusOrAbove() ? (ActionOnlyNavDirections)(new ActionOnlyNavDirections(R.id.to_originalRouteList)) : NavigationActions.Companion.toWebView(new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ORIGINAL_ROUTE, null), null, null, null, false, false, 254));
    }
}
