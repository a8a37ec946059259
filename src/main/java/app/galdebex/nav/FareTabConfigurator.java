/*
 * Supplies the text of each tab when a TabLayoutMediator links a TabLayout to a pager. One class
 * serves three pagers: tabType picks the branch, and host supplies either the fragment used to
 * resolve string resources or, in the default branch, the model whose routes give the titles. Each
 * call reads only position and host, so the mediator can ask for tabs in any order.
 */
package app.galdebex.nav;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectStationPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFareTabType;

import app.route.summary.RouteSummaryPageUiModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FareTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Either 0, 1 or any other value, fixed at construction together with a host of the matching
     * type.
     */
    public final int tabType;
    /**
     * Held as Object because its real type depends on tabType.
     */
    public final Object host;

    public FareTabConfigurator(Object host, int tabType) {
        this.tabType = tabType;
        this.host = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // tabType selects how host is cast: 0 expects RouteGaldeBexFarePagerFragment, 1
        // expects MoveRecordEditSelectStationPagerFragment, and any other value expects
        // RouteSummaryPageUiModel. A mismatched host throws ClassCastException.
        switch (this.tabType) {
            case 0: {
                RouteGaldeBexFarePagerFragment fragment = (RouteGaldeBexFarePagerFragment) this.host;
                // Position indexes the enum values in declaration order; a position past the last
                // constant throws ArrayIndexOutOfBoundsException.
                RouteGaldeBexFareTabType type = RouteGaldeBexFareTabType.values()[position];
                int string;
                switch (type) {
                    case COMMUTING:
                        string = R.string.route_commuter_pass_fare_commuting;
                        break;
                    case UNIVERSITY:
                        string = R.string.route_commuter_pass_fare_university;
                        break;
                    case HIGH_SCHOOL:
                        string = R.string.route_commuter_pass_fare_high_school;
                        break;
                    case JUNIOR_HIGH_SCHOOL:
                        string = R.string.route_commuter_pass_fare_junior_high_school;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                tab.setText(fragment.getString(string));
                return;
            }
            case 1: {
                MoveRecordEditSelectStationPagerFragment fragment = (MoveRecordEditSelectStationPagerFragment) this.host;
                // Position 0 gets the stop station label, 1 the around station label, and every
                // other position, for example 2, the direction node label.
                tab.setText(fragment.getString(position == 0 ? R.string.route_move_record_edit_select_station_pager_tab_stop_station : position == 1 ? R.string.route_move_record_edit_select_station_pager_tab_around_station : R.string.route_move_record_edit_select_station_pager_tab_direction_node));
                return;
            }
            default: {
                RouteSummaryPageUiModel uiModel = (RouteSummaryPageUiModel) this.host;
                // getOrNull returns null for a position outside routes instead of throwing.
                Route route = CollectionsKt.getOrNull(uiModel.routes, position);
                RouteSummary summary;
                String title;
                // A missing route, or a route without a summary, leaves title null, and the tab is
                // then given null text.
                if (route != null && (summary = route.getSummary()) != null) {
                    title = summary.getTitle();
                } else {
                    title = null;
                }
                tab.setText(title);
                return;
            }
        }
    }
}
