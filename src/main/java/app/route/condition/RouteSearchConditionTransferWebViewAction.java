/*
 * A no-argument action for the route search condition screen: it picks a navigation target from
 * the captured UI state's canUseFlight flag and hands it to the fragment's sendWithOptions.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

public final class RouteSearchConditionTransferWebViewAction extends Lambda implements Function0 {
    public final /* synthetic */ RouteSearchConditionUiModel $state;
    public final /* synthetic */ RouteSearchConditionSettingsFragment $this_launch;

    public RouteSearchConditionTransferWebViewAction(RouteSearchConditionUiModel routeSearchConditionUiModel, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(0);
        this.$state = routeSearchConditionUiModel;
        this.$this_launch = routeSearchConditionSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When the member cannot use the flight filter, the FLIGHT_FILTER induction web page
        // opens instead of the filter screen.
        if (!this.$state.canUseFlight) {
            // Only the Page argument is set here; every other slot gets null or false, apart from
            // the trailing int.
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.FLIGHT_FILTER, null), null, null, null, false, false, 254);
            RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_launch;
            // Both branches call sendWithOptions with the fragment as receiver and first argument
            // and null as the second; only the navigation lambda differs.
            routeSearchConditionSettingsFragment.sendWithOptions(routeSearchConditionSettingsFragment, null, new WebViewNavigationAction(pageInputArg));
        } else {
            RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_launch;
            // FlightCompanyFilterNavigation receives the whole UI state, not just the flag.
            routeSearchConditionSettingsFragment.sendWithOptions(routeSearchConditionSettingsFragment, null, new FlightCompanyFilterNavigation(this.$state));
        }
        return Unit.INSTANCE;
    }
}
