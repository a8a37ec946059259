package app.route.summary;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import java.util.List;

/**
 * Writes the route order of the selected tab back to the pager view model as its selected order,
 * and saves it for the current search mode.
 */
public final class RouteOrderTabListener implements TabLayout.OnTabSelectedListener {
    public final RouteSummaryPagerFragment fragment;
    public final List<RouteOrder> routes;

    public RouteOrderTabListener(List<? extends RouteOrder> list, RouteSummaryPagerFragment routeSummaryPagerFragment) {
        this.routes = (List<RouteOrder>) list;
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RouteOrder routeOrder = this.routes.get(tab.getPosition());
        RouteSummaryPagerViewModel viewModel = this.fragment.getPagerViewModel();
        viewModel.get_routeOrderState$app().setValue(routeOrder);
        SelectTabCoroutine coroutine = new SelectTabCoroutine(viewModel, routeOrder);
        viewModel.inLaunch((scope, continuation) -> coroutine.run(continuation));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
