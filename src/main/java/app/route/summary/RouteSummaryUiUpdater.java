/*
 * Handles each RouteSummaryPageUiModel from the page's result flow by rebuilding the route pager
 * and its tabs. Each route is mapped to a map item by its subtype, the items are put into a new
 * GroupAdapter on the pager, and the tab mediator is replaced. When the model asks for it, the
 * different-timezone dialog is started in the pager view model's scope.
 */
package app.route.summary;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;

import app.route.summary2.BicycleRouteSummaryMapItem;
import app.route.summary2.CarRouteSummaryMapItem;
import app.route.summary2.PublicTransportMapItem;
import app.route.summary2.WalkRouteSummaryMapItem;
import app.galdebex.nav.FareTabConfigurator;
import route2.RouteFeature2;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class RouteSummaryUiUpdater extends Lambda implements Function1 {
    public final RouteSummaryFragment fragment;
    /**
     * Kept between calls so the previous mediator can be detached before a new one is attached to
     * the same tab layout and pager.
     */
    private TabLayoutMediator tabMediator;

    public RouteSummaryUiUpdater(RouteSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        RouteSummaryPageUiModel uiModel = (RouteSummaryPageUiModel) o;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        RouteSummaryFragment fragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        ViewPager2 viewPager2 = fragment.getBinding().pager;
        // A new adapter is created on every emission, so the pager restarts from fresh items each
        // time.
        GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
        RouteSummaryFragment summaryFragment = this.fragment;
        Objects.requireNonNull(summaryFragment);
        // One via-index handler for this emission, shared by every map item built below.
        RouteViaIndexHandler viaIndexHandler = new RouteViaIndexHandler(summaryFragment, uiModel);
        Iterable routes = uiModel.routes;
        // collectionSizeOrDefault uses the size of a Collection as the capacity, and 10 for other
        // iterables.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
        for (Route route : (Iterable<Route>) routes) {
            RouteSearchBaseParameter.Normal baseParameter = uiModel.normalParameter.getBaseParameter();
            RouteSearchMode routeSearchMode = baseParameter.getRouteSearchMode();
            BindableItem summaryMapItem;
            // Chooses the item type by route subtype; a route that is none of the four subtypes
            // throws NoWhenBranchMatchedException.
            if (route instanceof Route.PublicTransport) {
                Route.PublicTransport publicTransport = (Route.PublicTransport) route;
                summaryMapItem = new PublicTransportMapItem(publicTransport.getSummary(), publicTransport, baseParameter, publicTransport.routeFeatures(), uiModel.defaultTrainChargeType, uiModel.fareDisplayType, uiModel.canShowDetailHighlight, uiModel.canShowDetailRailOperation, viaIndexHandler);
            } else if (route instanceof Route.Car) {
                // The smart IC flag is true only when the car condition maps SMART_IC to
                // Boolean.TRUE; a missing key or false gives false.
                summaryMapItem = new CarRouteSummaryMapItem(((Route.Car) route).getSummary(), routeSearchMode, Intrinsics.areEqual(baseParameter.getCondition().getCarCondition().get(RouteFeature2.SMART_IC), Boolean.TRUE), viaIndexHandler);
            } else if (route instanceof Route.Bicycle) {
                // The share-cycle flag is set when the bicycle route is a ShareCycleRoute.
                summaryMapItem = new BicycleRouteSummaryMapItem(((Route.Bicycle) route).getSummary(), routeSearchMode, route instanceof Route.Bicycle.ShareCycleRoute, viaIndexHandler);
            } else {
                if (!(route instanceof Route.WalkRoute)) {
                    throw new NoWhenBranchMatchedException();
                }
                summaryMapItem = new WalkRouteSummaryMapItem(((Route.WalkRoute) route).getSummary(), routeSearchMode, viaIndexHandler);
            }
            items.add(summaryMapItem);
        }
        adapter.update(items);
        viewPager2.setAdapter(adapter);
        if (this.tabMediator != null) {
            this.tabMediator.detach();
        }
        // Rebuilds the tab links for the new adapter, with tab setup delegated to
        // FareTabConfigurator for this model.
        this.tabMediator = new TabLayoutMediator(this.fragment.getBinding().tabLayout, this.fragment.getBinding().pager, new FareTabConfigurator(uiModel, 2));
        this.tabMediator.attach();
        if (uiModel.shouldShowDifferentTimezoneDialog) {
            RouteSummaryPagerViewModel pagerViewModel = this.fragment.summaryViewModelOf();
            // Runs in the pager view model's viewModelScope, which is cancelled only when that
            // view model is cleared, not when this page's view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(pagerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TimezoneDialogEmitter(pagerViewModel).execute(continuation));
        }
        return Unit.INSTANCE;
    }
}
