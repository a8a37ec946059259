/*
 * A deferred step that adds footer items for a route to a list adapter. It captures the fragment,
 * the adapter, the route and the induction UI model when built. When invoked, it hands the
 * adapter, route and model to the fragment's addFooterItems.
 */
package app.route.detail;

import com.xwray.groupie.GroupieAdapter;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteUiUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageFragment this$0;
    public final GroupieAdapter this$1;
    public final Route this$2;
    public final RouteDetailPageItemInductionUiModel this$3;

    /**
     * The references are captured here, so a later call uses these objects rather than reading new
     * ones from the fragment.
     */
    public RouteUiUpdateAction(RouteDetailPageFragment routeDetailPageFragment, GroupieAdapter customerListAdapterCallback, Route route, RouteDetailPageItemInductionUiModel routeDetailPageItemInductionUiModel) {
        super(0);
        this.this$0 = routeDetailPageFragment;
        this.this$1 = customerListAdapterCallback;
        this.this$2 = route;
        this.this$3 = routeDetailPageItemInductionUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        RouteDetailPageFragment routeDetailPageFragment = this.this$0;
        GroupieAdapter routeSource = this.this$1;
        Route route = this.this$2;
        RouteDetailPageItemInductionUiModel uiModel = this.this$3;
        // A null UI model throws here and never reaches addFooterItems.
        Intrinsics.checkNotNullExpressionValue(uiModel, "uiModel");
        routeDetailPageFragment.addFooterItems(routeSource, route, uiModel);
    }
}
