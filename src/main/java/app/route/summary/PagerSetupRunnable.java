/*
 * Wires the route summary ViewPager and its tab layout when run is called, using the route orders
 * and pager ui model captured at construction. run sets the adapter, jumps to the selected order,
 * and then attaches the tab mediator, tab-selected listener and page-change callback in that
 * order. The page-change listener is also stored on the fragment in pageChangeCallback.
 */
package app.route.summary;

import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.databinding.RouteFragmentRouteSummaryPagerBinding;

import java.util.List;

public final class PagerSetupRunnable implements Runnable {
    public final RouteFragmentRouteSummaryPagerBinding $binding;
    public final RouteSummaryPagerFragment $fragment;
    public final List<RouteOrder> $routes;
    public final View $this_apply;
    public final RouteSummaryPagerUiModel $tabConfig;

    public PagerSetupRunnable(View view, RouteFragmentRouteSummaryPagerBinding tabPagerBinding, RouteSummaryPagerFragment routeSummaryPagerFragment, List<? extends RouteOrder> list, RouteSummaryPagerUiModel routeSummaryPagerUiModel) {
        this.$this_apply = view;
        this.$binding = tabPagerBinding;
        this.$fragment = routeSummaryPagerFragment;
        this.$routes = (List<RouteOrder>) list;
        this.$tabConfig = routeSummaryPagerUiModel;
    }

    @Override
    public final void run() {
        // The adapter gets the input argument as History when it is that kind, otherwise null,
        // plus the route order when it is Bookmarked, otherwise null. For example, a Bookmarked
        // argument passes null for history and its own route order.
        this.$binding.viewPager.setAdapter(new RouteSummaryPagerAdapter(this.$fragment, this.$routes, this.$fragment.getPagerViewModel().getInputArg() instanceof RouteSummaryPagerInputArg.History ? (RouteSummaryPagerInputArg.History) this.$fragment.getPagerViewModel().getInputArg() : null, this.$fragment.getPagerViewModel().getRouteCacheTag(), this.$fragment.getPagerViewModel().getInputArg() instanceof RouteSummaryPagerInputArg.Bookmarked ? ((RouteSummaryPagerInputArg.Bookmarked) this.$fragment.getPagerViewModel().getInputArg()).getRouteOrder() : null));
        // This follows setAdapter so that the page at selectedOrderIndex exists; false skips the
        // scroll animation.
        this.$binding.viewPager.setCurrentItem(this.$tabConfig.selectedOrderIndex, false);
        // TabLayoutMediator needs the ViewPager2 to already have an adapter when attach runs,
        // which is why this comes after setAdapter.
        new TabLayoutMediator(this.$binding.tabLayout, this.$binding.viewPager, new RouteOrderTabConfigurator(this.$routes, this.$tabConfig, this.$fragment)).attach();
        this.$binding.tabLayout.addOnTabSelectedListener(new RouteOrderTabListener(this.$routes, this.$fragment));
        RouteSummaryPageChangeListener routeSummaryPageChangeListener = new RouteSummaryPageChangeListener(this.$fragment);
        // Keeping the listener on the fragment lets fragment code reach the same instance that is
        // registered on the next line.
        this.$fragment.pageChangeCallback = routeSummaryPageChangeListener;
        this.$binding.viewPager.registerOnPageChangeCallback(routeSummaryPageChangeListener);
    }
}
