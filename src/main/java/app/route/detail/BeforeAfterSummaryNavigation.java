/*
 * Captures a normal route search parameter and, when invoked on a directions receiver, builds the
 * navigation action to the before/after route summary, wrapping that parameter as the screen's
 * input argument.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.BeforeAfterRouteSummaryInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeforeAfterSummaryNavigation extends Lambda implements Function1 {
    public final RouteSearchParameter.Normal normal;

    public BeforeAfterSummaryNavigation(RouteSearchParameter.Normal normal) {
        super(1);
        this.normal = normal;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        // Each call builds a new action and a new input argument around the same captured
        // parameter.
        return new NavigationDirections.ToBeforeAfterRoute(new BeforeAfterRouteSummaryInputArg(this.normal));
    }
}
