/*
 * Builds the route summary pager direction from a captured view-model action. With the
 * HomeAndOfficeEditMapArgs companion as the receiver, it casts the action to
 * ShowRouteSummaryPager, requires that its input be non-null, and passes the input to
 * NavigationDirections.createRouteSummaryPager. Any other Action subtype fails the cast.
 */
package app.memberType.nav;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryNavLambda extends Lambda implements Function1 {
    public final LinkActionMemberTypeHandleViewModel.Action $viewModelInput;

    public RouteSummaryNavLambda(LinkActionMemberTypeHandleViewModel.Action action) {
        super(1);
        this.$viewModelInput = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HomeAndOfficeEditMapArgs.Companion) obj, "$this$navigateWithPopUpTo");
        RouteSummaryPagerInputArg input = ((LinkActionMemberTypeHandleViewModel.Action.ShowRouteSummaryPager) this.$viewModelInput).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return NavigationDirections.Companion.createRouteSummaryPager(input);
    }
}
