/*
 * Handles a tap on the Shinkansen filter entry and branches on isPremiumMember in the captured UI
 * model. When it is true, the tap navigates to a web-view page built from a Page.Induction for
 * SHINKANSEN_FILTER. When it is false, the tap navigates to the Shinkansen filter setting with the
 * same model. In both cases it then logs the same analytics event.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShinkansenFilterTapAction extends Lambda implements Function0 {
    public final RouteSearchConditionUiModel searchState;
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke() {
        // The flag comes from the model captured at construction, so the branch reflects the state
        // when the row was built.
        if (this.searchState.isPremiumMember) {
            WebViewInputArg.PageInputArg webViewInput = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.SHINKANSEN_FILTER, null), null, null, null, false, false, 254);
            RouteSearchConditionSettingsFragment fragment = this.fragment;
            fragment.sendWithOptions(fragment, null, new NavigateToWebViewDestination(webViewInput));
        } else {
            RouteSearchConditionSettingsFragment fragment = this.fragment;
            fragment.sendWithOptions(fragment, null, new NavigateToShinkansenFilterSetting(this.searchState));
        }
        RouteSearchConditionSettingsFragment fragment = this.fragment;
        // Logged after either navigation request, so every tap is counted whichever branch ran.
        fragment.getRouteSearchViewModel().analyticsEventUseCase.logFirebaseEvent(FirebaseEvent.Event.RouteSearchConditionSettingTapShinkansenFilter.INSTANCE);
        return Unit.INSTANCE;
    }

    public ShinkansenFilterTapAction(RouteSearchConditionUiModel searchState, RouteSearchConditionSettingsFragment fragment) {
        super(0);
        this.searchState = searchState;
        this.fragment = fragment;
    }
}
