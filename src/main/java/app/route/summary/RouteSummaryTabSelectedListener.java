/*
 * Updates the route summary map state when a route tab is selected. The tab's position indexes the
 * current page model's route list. If that route's move summary provides sunshine info, a sunshine
 * UI model is built from it and stored in the view model's section map state; otherwise null is
 * stored. Building shade status is refreshed afterwards.
 */
package app.route.summary;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.SunshineInfo;
import app.route.summary2.RouteSunshineUiModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class RouteSummaryTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RouteSummaryFragment fragment;

    public RouteSummaryTabSelectedListener(RouteSummaryFragment routeSummaryFragment) {
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab does nothing and leaves the previous map state in place.
        if (tab != null) {
            RouteSummaryFragment routeSummaryFragment = this.fragment;
            RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
            RouteSummaryPageItemViewModel viewModel = routeSummaryFragment.routeViewModelOf();
            int i = tab.getPosition();
            RouteSummaryPageUiModel value = viewModel.resultUiModelState.getValue();
            RouteSunshineUiModel routeSunshineUiModel = null;
            List<Route> routes;
            Route route;
            RouteSummary summary;
            RouteSummaryMove summaryMove;
            // Any missing link, including a position past the route list, gives null. For example,
            // position 3 with two routes stores null rather than failing.
            if (value != null && (routes = value.routes) != null && (route = CollectionsKt.getOrNull(routes, i)) != null
                    && (summary = route.getSummary()) != null) {
                summaryMove = summary.getMove();
            } else {
                summaryMove = null;
            }
            MutableStateFlow routeSectionMapState = viewModel.routeSectionMapState;
            RouteSummaryMove.SunshineProvider sunshineProvider = summaryMove instanceof RouteSummaryMove.SunshineProvider ? (RouteSummaryMove.SunshineProvider) summaryMove : null;
            if (sunshineProvider != null) {
                SunshineInfo sunshineInfo = sunshineProvider.getSunshineInfo();
                if (sunshineInfo != null) {
                    routeSunshineUiModel = RouteSunshineUiModel.Companion.create(sunshineInfo);
                }
            }
            // Always written, so switching to a tab without sunshine info clears the previous
            // tab's model.
            routeSectionMapState.setValue(routeSunshineUiModel);
            // Called on every non-null selection, after the map state has been set.
            this.fragment.routeViewModelOf().updateBuildingShadeStatus();
        }
    }

    /**
     * No work here; only onTabSelected updates state.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * No work here; only onTabSelected updates state.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
