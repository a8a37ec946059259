/*
 * Search callback for the top fragment. It takes a time-and-basis value and decides whether the
 * search may run, based on the current mode and lock state. It then sends a RouteUiModel that
 * carries the value and that decision through the fragment.
 */
package route.top;

import app.route.parameter.RouteTimeAndBasis;
import app.ui.RouteSearchModes;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopFragmentSearchAction extends Lambda<Unit> implements Function1<RouteTimeAndBasis, Unit> {
    public final TotalNaviTopFragment fragment;

    public TopFragmentSearchAction(TotalNaviTopFragment totalnavi_top_fragment) {
        super(1);
        this.fragment = totalnavi_top_fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteTimeAndBasis routeTimeAndBasis) {
        RouteTimeAndBasis routeTimeAndBasis2 = routeTimeAndBasis;
        Intrinsics.checkNotNullParameter(routeTimeAndBasis2, "it");
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        RouteSearchMode routeSearchMode = (RouteSearchMode) this.fragment.getViewModel().searchMode.getValue();
        // If no search mode has been set yet, nothing is sent, and the call still returns Unit.
        if (routeSearchMode != null) {
            // The flag is true only when the search is not locked and the mode is a public transit
            // mode. For example, a transit mode while locked gives false. The lock value is
            // unboxed, so it must not be null.
            boolean searchable = !((Boolean) this.fragment.getViewModel().isSearchLocked.getValue()).booleanValue() && RouteSearchModes.isPublicTransitMode(routeSearchMode);
            this.fragment.sendWithOptions(this.fragment, null, new RouteUiModel(routeTimeAndBasis2, searchable));
        }
        return Unit.INSTANCE;
    }
}
