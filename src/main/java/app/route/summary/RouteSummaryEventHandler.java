/*
 * Dispatches page item events for one route summary page. Some events update the shared pager view
 * model: search condition, banner, section points, unused section and history. Others navigate
 * through sendWithOptions or show a dialog. Two events drive map routes by launching coroutines in
 * the page item view model's viewModelScope. Some branches also act only when the fragment is
 * resumed.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;

import java.util.List;
import java.util.Objects;

import app.combine.FragmentDialogs;
import app.map2.RouteMapController;
import app.text.UiText;
import app.ui.RouteSearchModes;
import kotlin.collections.CollectionsKt;
import app.util3.AppUtils;
import trafficmap.model.RouteMode;
import trafficmap.model.TrafficMapTab;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Routes each page item event to the fragment or one of its view models. Event types not listed
 * here are ignored, and every path returns kotlin.Unit.INSTANCE.
 */
public final class RouteSummaryEventHandler extends Lambda implements Function1 {

    public final RouteSummaryFragment fragment;

    public RouteSummaryEventHandler(RouteSummaryFragment routeSummaryFragment) {
        super(1);
        this.fragment = routeSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSummaryPageItemViewModel.Event event = (RouteSummaryPageItemViewModel.Event) obj;
        // A null event throws before dispatch.
        Intrinsics.checkNotNullParameter(event, "it");
        RouteSummaryFragment fragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        Objects.requireNonNull(fragment);
        if (event instanceof RouteSummaryPageItemViewModel.Event.SetResponseConditionEvent) {
            fragment.summaryViewModelOf().setRouteSearchCondition(((RouteSummaryPageItemViewModel.Event.SetResponseConditionEvent) event).condition);
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.LoadAdBannerEvent) {
            RouteSummaryPagerViewModel summaryViewModelOf = fragment.summaryViewModelOf();
            RouteResponse routeResponse = ((RouteSummaryPageItemViewModel.Event.LoadAdBannerEvent) event).response;
            Objects.requireNonNull(summaryViewModelOf);
            Intrinsics.checkNotNullParameter(routeResponse, "response");
            // The response is turned into a route summary with AppUtils.buildRouteSummary. The
            // banner is requested for the ROUTE_SUMMARY tab and mode.
            summaryViewModelOf.loadBanner(summaryViewModelOf, TrafficMapTab.ROUTE_SUMMARY, AppUtils.buildRouteSummary(routeResponse), RouteMode.ROUTE_SUMMARY);
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.PagerReadyEvent) {
            // Acts only when the list tutorial is due and the list induction state is 1. Moving it to
            // 2 before emitting means ShowConditionEvent fires once, and later ready events do
            // nothing.
            if (Intrinsics.areEqual(fragment.summaryViewModelOf().showSummaryListTutorial.getValue(), Boolean.TRUE)) {
                RouteSummaryPagerViewModel summaryViewModelOf = fragment.summaryViewModelOf();
                if (summaryViewModelOf.getRouteSummaryListInductionState() == 1) {
                    summaryViewModelOf.setRouteSummaryListInductionState(2);
                    summaryViewModelOf.emitEvent(RouteSummaryPagerViewModel.UiEvent.ShowConditionEvent.INSTANCE);
                }
            }
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.ShowNavigationRouteFromCardTabItemEvent) {
            // getSelectedTabPosition returns -1 when no tab is selected, and then no navigation
            // happens.
            int selectedTabPosition = fragment.getBinding().tabLayout.getSelectedTabPosition();
            if (selectedTabPosition != -1) {
                // The lambda gets the event and the tab index, so the search is built for the tab
                // selected when the event arrived.
                fragment.sendWithOptions(fragment, null, new NavigateToRouteSearchLambda(event, selectedTabPosition, fragment));
            }
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.ShowNavigationRouteFromListItemEvent) {
            fragment.sendWithOptions(fragment, null, new NavigateToRouteConditionLambda(event));
        }
        else if (Intrinsics.areEqual(event, RouteSummaryPageItemViewModel.Event.NavigationRouteSearchEvent.INSTANCE)) {
            // Only the page whose input route order equals the pager's current route order state
            // reacts. Every other page ignores the event.
            if (fragment.summaryViewModelOf().getRouteOrderState().getValue() == fragment.getInputArg().getRouteOrder()) {
                RouteSummaryPageItemViewModel viewModel = fragment.routeViewModelOf();
                RouteMapController routeMapController = viewModel.mapRouteUseCase;
                // Markers are re-added and the map recentred before any early return below, so
                // this happens even when no search starts.
                routeMapController.mapView.addMarkers(routeMapController.markerRepositoryOutput.getMarkerList());
                viewModel.mapRouteUseCase.recenter();
                RouteSummaryPageUiModel invoke = viewModel.resultUiModelState.getValue();
                if (invoke != null) {
                    List list = invoke.routes;
                    // In personal mode every route in the UI model is searched. Otherwise only the
                    // selected route is searched, wrapped in a one-item list.
                    if (!RouteSearchModes.isPersonalMode(invoke.routeSearchMode)) {
                        Integer num = viewModel.selectedRouteIndexLiveData.getValue();
                        Integer selectedIndex = null;
                        // -1 means no route is selected
                        if (num != null && num.intValue() != -1) {
                            selectedIndex = num;
                        }
                        if (selectedIndex == null) {
                            return Unit.INSTANCE;
                        }
                        int intValue = selectedIndex.intValue();
                        // getOrNull returns null for an index outside routes, for example index 3
                        // with 2 routes. The method then returns without searching.
                        Route route = CollectionsKt.getOrNull(invoke.routes, intValue);
                        if (route == null) {
                            return Unit.INSTANCE;
                        }
                        list = CollectionsKt.listOf(route);
                    }
                    // Copied into a final local so the coroutine lambda can capture it.
                    final List targetRoutes = list;
                    // Launched in the page item view model's scope, so the search is cancelled
                    // when that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NavigationRouteSearchCoroutineKt.searchNavigationRoutes(viewModel, invoke, targetRoutes, continuation));
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
        else if (Intrinsics.areEqual(event, RouteSummaryPageItemViewModel.Event.DrawNavigationRouteEvent.INSTANCE)) {
            // Uses the same route order match as the search event above, so only the matching page
            // redraws.
            if (fragment.summaryViewModelOf().getRouteOrderState().getValue() == fragment.getInputArg().getRouteOrder()) {
                RouteSummaryPageItemViewModel viewModel = fragment.routeViewModelOf();
                RouteSummaryPageUiModel uiModel = viewModel.resultUiModelState.getValue();
                if (uiModel != null) {
                    boolean isPersonalMode = RouteSearchModes.isPersonalMode(uiModel.routeSearchMode);
                    // In personal mode the map routes are redrawn from the repository output
                    // before the coroutine is launched.
                    if (isPersonalMode) {
                        RouteMapController mapController = viewModel.mapRouteUseCase;
                        mapController.mapView.setRoutes(mapController.mapRouteRepositoryOutput.getRoutes());
                    }
                    // Read before launching, so the coroutine works with the id selected when this
                    // event arrived.
                    String selectedRouteId = viewModel.getSelectedRouteId();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DrawNavigationRouteAction(viewModel, isPersonalMode, selectedRouteId).execute(continuation));
                }
            }
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.ShowRouteComparisonEvent) {
            fragment.sendWithOptions(fragment, null, new NavigateToRouteComparisonLambda(event));
        }
        else if (Intrinsics.areEqual(event, RouteSummaryPageItemViewModel.Event.CarCustomErrorEvent.INSTANCE)) {
            // The positive button runs ShowRouteSearchConditionAction and the negative button uses
            // the cancel text. 24453 is the $default bitmask for the arguments left null.
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_search_condition_car_custom_error_dialog_title), null, new UiText.Resource(R.string.route_search_condition_car_custom_error_dialog_message), new UiText.Resource(R.string.route_search_condition_car_custom_error_dialog_to_setting), new ShowRouteSearchConditionAction(fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 24453);
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.ShowInductionEvent) {
            // The navigation lambda receives the action factory and builds a web view action from
            // this event's pageInputArg.
            fragment.sendWithOptions(fragment, null, actionFactory -> ((RouteNavDirections.ActionFactory) actionFactory).createWebViewAction(((RouteSummaryPageItemViewModel.Event.ShowInductionEvent) event).pageInputArg));
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.SaveHistoryEvent) {
            // Only a resumed page saves the search parameter. A page that is not resumed sets
            // hasDifferentTimeZone on its page item view model instead.
            if (fragment.isResumed()) {
                fragment.summaryViewModelOf().saveSearchParameter();
            }
            else {
                fragment.routeViewModelOf().hasDifferentTimeZone = true;
            }
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.SortViaListInOrderEvent) {
            fragment.summaryViewModelOf().setRouteSectionPoints(((RouteSummaryPageItemViewModel.Event.SortViaListInOrderEvent) event).viaList);
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.SetUnUseSectionEvent) {
            fragment.summaryViewModelOf().updateUnUseSection(((RouteSummaryPageItemViewModel.Event.SetUnUseSectionEvent) event).section);
        }
        else if (event instanceof RouteSummaryPageItemViewModel.Event.EmitSetupWalkGradientMapPartsEvent) {
            // Only the resumed page forwards walk gradient visibility, so a page that is not
            // resumed cannot change the shared map parts.
            if (fragment.isResumed()) {
                RouteSummaryPagerViewModel summaryViewModelOf = fragment.summaryViewModelOf();
                RouteSummaryPageItemViewModel.Event.EmitSetupWalkGradientMapPartsEvent emitSetupWalkGradientMapPartsEvent = (RouteSummaryPageItemViewModel.Event.EmitSetupWalkGradientMapPartsEvent) event;
                boolean visible = emitSetupWalkGradientMapPartsEvent.visible;
                boolean legendVisible = emitSetupWalkGradientMapPartsEvent.legendVisible;
                Objects.requireNonNull(summaryViewModelOf);
                // RouteSummaryEffectHandler receives this event and applies it to the map parts
                // view model.
                summaryViewModelOf.emitEvent(new RouteSummaryPagerViewModel.UiEvent.UpdateWalkGradientMapPartsVisible(visible, legendVisible));
            }
        }
        return Unit.INSTANCE;
    }
}
