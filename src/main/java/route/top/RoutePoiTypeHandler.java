/*
 * Handles a click on a route POI type from the total navigation top screen. It reads the view
 * model's current search mode and, only if one is set, launches a coroutine on the fragment's
 * lifecycle scope. That coroutine hands the type, the fragment and the mode to
 * ClickPoiEventHandler.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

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
        // The mode is read once here and captured by the coroutine, so a mode change after the
        // click does not affect this run.
        RouteSearchMode routeSearchMode = totalNaviTopFragment.getViewModel().searchMode.getValue();
        // With no search mode yet, the click is dropped and nothing is launched.
        if (routeSearchMode != null) {
            // The lifecycle scope cancels the handler if the fragment's lifecycle is destroyed
            // before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClickPoiEventHandler(routePoiType, this.fragment, routeSearchMode).handle(continuation));
        }
        return Unit.INSTANCE;
    }
}
