/*
 * Click action for one comparison row: it sends that comparison's route type as the fragment's
 * result through FragmentKeyedSender.
 */
package app.route.comparison;

import com.sysazo.local.sysazo.domainmodel.route.RouteComparison;
import com.sysazo.local.sysazo.route.ui.comparison.RouteComparisonFragment;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RouteComparisonOpenAction extends Lambda implements Function0 {
    public final RouteComparisonFragment fragment;
    public final RouteComparison comparison;

    public RouteComparisonOpenAction(RouteComparisonFragment fragment, RouteComparison comparison) {
        // 0 is the arity: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.comparison = comparison;
    }

    @Override
    public final Object invoke() {
        RouteComparisonFragment fragment = this.fragment;
        // The fragment serves as both the helper receiver and the sending fragment. Only the route
        // type carries row-specific data.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, this.comparison.getRouteType(), null, false, null, 14, null);
        return Unit.INSTANCE;
    }
}
