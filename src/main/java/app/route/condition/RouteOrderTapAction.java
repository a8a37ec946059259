/*
 * Handles a tap on the route order setting. It asks the fragment to navigate using a
 * RouteOrderSettingsNavigateAction built from the captured UI model. It then logs an analytics
 * event carrying that model's search mode.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteOrderTapAction extends Lambda implements Function0 {
    public final RouteSearchConditionSettingsFragment fragment;
    public final RouteSearchConditionUiModel searchState;

    @Override
    public final Object invoke() {
        RouteSearchConditionSettingsFragment fragment = this.fragment;
        // The navigation lambda is created per tap from the captured model, so the settings screen
        // opens with that model's mode and order list.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new RouteOrderSettingsNavigateAction(searchState), 1, null);
        RouteSearchConditionSettingsFragment settingsFragment = this.fragment;
        // Logged after the navigation request on every tap, with the mode from the same captured
        // model.
        settingsFragment.getRouteSearchViewModel().analyticsEventUseCase.logFirebaseEvent(new FirebaseEvent.Event.RouteSearchConditionSettingTapRouteOrder(searchState.routeSearchMode));
        return Unit.INSTANCE;
    }

    public RouteOrderTapAction(RouteSearchConditionSettingsFragment fragment, RouteSearchConditionUiModel searchState) {
        super(0);
        this.fragment = fragment;
        this.searchState = searchState;
    }
}
