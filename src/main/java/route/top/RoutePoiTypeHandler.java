package route.top;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import coroutines.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import base.Unit;
import launch.CoroutineLauncher;

/**
 * Handles a POI-type click on the top screen.
 */
public final class RoutePoiTypeHandler extends Lambda implements Function1 {

    public final TotalNaviTopFragment fragment;

    public RoutePoiTypeHandler(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RoutePoiType routePoiType = (RoutePoiType) obj;
        Intrinsics.checkNotNullParameter(routePoiType, "type");
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        RouteSearchMode routeSearchMode = (RouteSearchMode) totalNaviTopFragment.getViewModel().searchMode.getValue();
        // With no search mode set yet, the click is dropped. Otherwise the mode read now is passed
        // along, so a later mode change does not alter this click.
        if (routeSearchMode != null) {
            CoroutineLauncher.launch(androidx.activity.l_2.r(this.fragment), null, 0, new ClickPoiEventHandler(routePoiType, this.fragment, routeSearchMode, null), 3);
        }
        return Unit.INSTANCE;
    }
}
