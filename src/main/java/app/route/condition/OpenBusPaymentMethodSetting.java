/*
 * Decides where a tap on the bus payment method setting leads, based on the model's
 * isPremiumMember flag read at tap time. When the flag is true it opens a web view on an induction
 * page for the BUS_PAYMENT_METHOD feature. Otherwise it opens the bus payment method list setting,
 * seeded from the same model. Either way the fragment sends the navigation through
 * sendWithOptions, passing itself and a null second argument.
 */
package app.route.condition;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenBusPaymentMethodSetting extends Lambda implements Function0 {
    public final RouteSearchConditionUiModel $viewModel;
    public final RouteSearchConditionSettingsFragment $fragment;

    public OpenBusPaymentMethodSetting(RouteSearchConditionUiModel routeSearchConditionUiModel, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment) {
        super(0);
        this.$viewModel = routeSearchConditionUiModel;
        this.$fragment = routeSearchConditionSettingsFragment;
    }

    @Override
    public final Object invoke() {
        RouteSearchConditionUiModel viewModel = this.$viewModel;
        if (viewModel.isPremiumMember) {
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.BUS_PAYMENT_METHOD, null), null, null, null, false, false, 254);
            RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$fragment;
            routeSearchConditionSettingsFragment.sendWithOptions(routeSearchConditionSettingsFragment, null, new NavigateToWebViewAction(pageInputArg));
        } else {
            RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$fragment;
            // The list navigation function receives the whole model, so the list is read only when
            // the navigation is built.
            routeSearchConditionSettingsFragment.sendWithOptions(routeSearchConditionSettingsFragment, null, new NavigateToBusPaymentMethodListSetting(viewModel));
        }
        return Unit.INSTANCE;
    }
}
