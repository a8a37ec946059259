/*
 * Sets up each tab of the route summary pager from its RouteOrder. For each position the mediator
 * asks about, onConfigureTab finds the order at that position and usually sets plain text from
 * RouteOrderLabels. When the order is COMMUTER_PASS and the pager ui model's
 * shouldShowGaldeBexTabPremiumIcon flag is set, it instead inflates a custom view that shows the
 * same label with a premium icon.
 */
package app.route.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import java.util.List;

import app.ui.RouteOrderLabels;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TabPremiumIconTextBinding;

public final class RouteOrderTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final RouteSummaryPagerFragment fragment;

    public final List<RouteOrder> orders;

    /**
     * Pager ui model whose flag decides whether the premium tab view is used.
     */
    public final RouteSummaryPagerUiModel state;

    public RouteOrderTabConfigurator(List<? extends RouteOrder> list, RouteSummaryPagerUiModel routeSummaryPagerUiModel, RouteSummaryPagerFragment routeSummaryPagerFragment) {
        this.orders = (List<RouteOrder>) list;
        this.state = routeSummaryPagerUiModel;
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // getOrNull turns a position past the end of orders into a no-op, so that tab gets no
        // label.
        RouteOrder routeOrder = CollectionsKt.getOrNull(this.orders, position);
        if (routeOrder == null) {
            return;
        }
        boolean shouldShowGaldeBexTabPremiumIcon = this.state.shouldShowGaldeBexTabPremiumIcon;
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        // Plain text is used unless both conditions hold. For example, COMMUTER_PASS with the flag
        // off still gets plain text.
        if (!shouldShowGaldeBexTabPremiumIcon || routeOrder != RouteOrder.COMMUTER_PASS) {
            tab.setText(RouteOrderLabels.getLabelResId(routeOrder));
            return;
        }
        int labelResId = RouteOrderLabels.getLabelResId(routeOrder);
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(routeSummaryPagerFragment.getContext());
        View rootView = routeSummaryPagerFragment.getBinding().getRoot();
        // The binding root is passed as the parent only when it is a ViewGroup; otherwise null is
        // passed.
        if (!(rootView instanceof ViewGroup)) {
            rootView = null;
        }
        TabPremiumIconTextBinding tabPremiumIconTextBindingInflate = TabPremiumIconTextBinding.inflate(layoutInflaterFrom, (ViewGroup) rootView);
        tabPremiumIconTextBindingInflate.text.setText(labelResId);
        View root = tabPremiumIconTextBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026t(nameRes)\n        }.root");
        // The custom view takes the place of setText, so for this tab the label lives in the
        // inflated text view.
        tab.setCustomView(root);
    }
}
