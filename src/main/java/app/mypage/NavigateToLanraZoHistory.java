/*
 * Singleton function object used by the SPOT menu entry. Given the navigation-actions companion,
 * it returns a direction to the place history screen on its MY_SPOT tab, with the argument's
 * second value true.
 */
package app.mypage;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryTabType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToLanraZoHistory extends Lambda implements Function1 {
    public static final NavigateToLanraZoHistory INSTANCE = new NavigateToLanraZoHistory();

    public NavigateToLanraZoHistory() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$showMemberFunctionOrInduction) {
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$showMemberFunctionOrInduction, "$this$showMemberFunctionOrInduction");
        // A new input argument and direction are built on each call, so nothing is shared between
        // navigations.
        return new NavigationActions.ToPoiLanraZoHistory(new LanraZoHistoryInputArg(LanraZoHistoryTabType.MY_SPOT, true));
    }
}
