/*
 * Function1 used as a navigate block that returns the destination for the train charge select
 * sheet. It uses the receiver Directions only for the null check. It builds a Normal input
 * argument from the fragment's current parameter value, its route index, and the operator index
 * and selection captured at construction.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTrainChargeSelectSheetInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainChargeSheetNavigation extends Lambda implements Function1 {
    /**
     * The operator index and the selection below are fixed at construction and passed to the sheet
     * unchanged.
     */
    public final int $operatorIndex;
    public final TrainChargeSelection $selection;
    public final RouteDetailPageFragment this$0;

    public TrainChargeSheetNavigation(RouteDetailPageFragment routeDetailPageFragment, int operatorIndex, TrainChargeSelection trainChargeSelection) {
        super(1);
        this.this$0 = routeDetailPageFragment;
        this.$operatorIndex = operatorIndex;
        this.$selection = trainChargeSelection;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) o, "$this$navigate");
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        return new NavigationDirections.ToRouteDetailTrainChargeSelectSheet(new RouteDetailTrainChargeSelectSheetInputArg.Normal(this.this$0.getInput().getNormalableParameter().getValue(), this.this$0.getInput().getRouteIndex(), this.$operatorIndex, this.$selection));
    }
}
