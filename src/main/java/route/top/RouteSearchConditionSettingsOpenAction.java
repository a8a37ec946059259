/*
 * Opens the route search condition settings with the screen's current choices. When invoke is
 * called, it reads the search mode and the use section's transfer method from the fragment's view
 * model. It wraps them in an input argument and sends a RouteSearchConditionSettingsOpenActionItem
 * through the fragment. The values are read at call time, not when the action is built.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import route3.TransferMethod;

public final class RouteSearchConditionSettingsOpenAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final TotalNaviTopFragment fragment;

    public RouteSearchConditionSettingsOpenAction(TotalNaviTopFragment totalnavi_top_fragment) {
        super(1);
        this.fragment = totalnavi_top_fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Unit unit) {
        // The Unit argument carries no data and is only checked for null.
        Intrinsics.checkNotNullParameter(unit, "it");
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        RouteSearchMode routeSearchMode = this.fragment.getViewModel().searchMode.getValue();
        RouteUseSection routeUseSection = this.fragment.getViewModel().getUseSection().getValue();
        // With no use section set, the transfer method stays null and the settings screen gets no
        // transfer method.
        TransferMethod transferMethod = null;
        if (routeUseSection != null) {
            transferMethod = routeUseSection.getTransferMethod();
        }
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        // The first and last fields of the input argument are left null. Only the mode and the
        // transfer method are filled in.
        totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, new RouteSearchConditionSettingsOpenActionItem(new RouteSearchConditionSettingsInputArg(null, routeSearchMode, transferMethod, null)));
        return Unit.INSTANCE;
    }
}
