/*
 * Keeps the action bar subtitle in step with the tab selected in the route detail pager. On each
 * selection it looks up the route at the tab's position in the view model's current route list and
 * shows that route's summary title. Unselect and reselect events are ignored.
 */
package app.route.detail;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;
import kotlin.collections.CollectionsKt;
import app.combine.FragmentDialogs;

import java.util.List;

public final class RouteDetailTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RouteDetailPagerFragment fragment;

    public RouteDetailTabSelectedListener(RouteDetailPagerFragment routeDetailPagerFragment) {
        this.fragment = routeDetailPagerFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RouteDetailPagerFragment fragment = this.fragment;
        RouteDetailPagerViewModel viewModel = fragment.getViewModel();
        String subtitle = null;
        Integer position;
        if (tab != null) {
            position = tab.getPosition();
        } else {
            position = null;
        }
        // Shows the selected route's title as subtitle, or an empty one when it is unknown
        if (position != null) {
            // getValue reads the current snapshot only, so a list that has not loaded yet gives
            // null and leads to the empty subtitle.
            List list = (List) viewModel.getRoutes().getValue();
            if (list != null) {
                // getOrNull returns null for an out-of-range index instead of throwing. For
                // example, tab position 3 with a list of 2 routes yields no route.
                Route route = (Route) CollectionsKt.getOrNull(list, position);
                if (route != null) {
                    RouteSummary summary = route.getSummary();
                    if (summary != null) {
                        subtitle = summary.getTitle();
                    }
                }
            }
            if (subtitle == null) {
                subtitle = "";
            }
        } else {
            subtitle = "";
        }
        // A non-null string is always passed, so a failed lookup clears any subtitle left over
        // from an earlier tab instead of keeping it.
        FragmentDialogs.setActionBarSubtitle(fragment, subtitle);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
