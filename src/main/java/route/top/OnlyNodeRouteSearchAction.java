/*
 * Dialog follow-up. Only for ONLY_NODE does it move the top screen to the TOTALNAVI tab and then
 * reload the search with a null argument; every other state makes invoke a no-op.
 */
package route.top;

import app.route.parameter.RouteConnectionState;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnlyNodeRouteSearchAction extends Lambda implements Function0 {
    public final RouteConnectionState connectionState;
    public final TotalNaviTopFragment fragment;

    public OnlyNodeRouteSearchAction(RouteConnectionState state, TotalNaviTopFragment fragment) {
        super(0);
        this.connectionState = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (connectionState == RouteConnectionState.ONLY_NODE) {
            // The tab position is the enum's ordinal, so the tab order must follow the
            // RouteSearchMode declaration order.
            fragment.getViewModel().updateTabPosition(RouteSearchMode.TOTALNAVI.ordinal());
            fragment.getViewModel().reloadRouteSearch(null);
        }
        return Unit.INSTANCE;
    }
}
