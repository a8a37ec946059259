/*
 * Routes route order list actions to the settings screen. A selection always goes to the
 * fragment's view model. A removal goes there as well, except when the settings model marks a
 * non-member and the order is COMMUTER_PASS; then a commuter-pass induction web page opens
 * instead.
 */
package app.route.order;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.jvm.internal.Intrinsics;

public final class RouteOrderItemListener implements RouteOrderListener {
    /**
     * Supplies the isNonMember flag that onRouteOrderRemoved reads on each removal.
     */
    public final RouteOrderSettingUiModel settingsOwner;
    public final RouteOrderSettingsFragment fragment;

    public RouteOrderItemListener(RouteOrderSettingUiModel routeOrderSettingUiModel, RouteOrderSettingsFragment routeOrderSettingsFragment) {
        this.settingsOwner = routeOrderSettingUiModel;
        this.fragment = routeOrderSettingsFragment;
    }

    @Override // app.route.order.RouteOrderListener
    public final void onRouteOrderSelected(RouteOrder order) {
        Intrinsics.checkNotNullParameter(order, "routeOrder");
        RouteOrderSettingsFragment fragment = this.fragment;
        RouteOrderSettingsFragment.Companion companion = RouteOrderSettingsFragment.Companion;
        // The view model is fetched from the fragment on each call, not kept by this listener.
        fragment.getViewModel().onRouteOrderSelected(order);
    }

    @Override // app.route.order.RouteOrderListener
    public final void onRouteOrderRemoved(RouteOrder order) {
        Intrinsics.checkNotNullParameter(order, "routeOrder");
        // Example: a non-member removing COMMUTER_PASS opens the web page and the view model is
        // not told. Removing any other order, or any order as a member, calls onRouteOrderRemoved.
        if (this.settingsOwner.isNonMember && order == RouteOrder.COMMUTER_PASS) {
            WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.COMMUTER_PASS, null), null, null, null, false, false, 254);
            RouteOrderSettingsFragment fragment = this.fragment;
            fragment.sendWithOptions(fragment, null, new GaldeBexLambda(input));
        } else {
            RouteOrderSettingsFragment fragment = this.fragment;
            RouteOrderSettingsFragment.Companion companion = RouteOrderSettingsFragment.Companion;
            RouteOrderSettingsViewModel viewModel = fragment.getViewModel();
            viewModel.onRouteOrderRemoved(order);
        }
    }
}
