/*
 * Turns each navigation event from the route view model into a UI action on the fragment it was
 * built with. Singleton events are matched by equality and events that carry data are matched by
 * type, in a fixed chain where the first match wins; an event that matches no branch does nothing.
 * Most branches show a common dialog whose confirm action is a small action object holding the
 * fragment. Other branches move the sheet pager, open a popup menu, change map layers or parts,
 * show a snackbar, or pass navigation on through sendWithOptions. It returns Unit on every path.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import android.content.Context;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import text.search.BindingAdapters;
import app.combine.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.viewpager.widget.PagerAdapter;
import app.combine.FragmentDialogs;
import app.combine.PopupMenuItem;
import app.combine.ViewExtKt;
import navi.guidance.NavigationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.map.control.MapPartsVisibility;
import app.result.FailureException;
import app.routelink.BicycleLink;
import app.routelink.DriveLink;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventDispatcher extends Lambda implements Function1 {
    /**
     * Fragment that every branch acts on; it is fixed at construction.
     */
    public final /* synthetic */ NavigationRouteFragment $this_apply;

    public NavigationEventDispatcher(NavigationRouteFragment fragment) {
        super(1);
        this.$this_apply = fragment;
    }

    @Override
    public final Object invoke(Object navigationEvent) {
        // The cast rejects a value of another type and the next check rejects null, so the
        // branches below use the event without further null checks.
        NavigationRouteViewModel.NavigationEvent navigationEvent2 = (NavigationRouteViewModel.NavigationEvent) navigationEvent;
        Intrinsics.checkNotNullParameter(navigationEvent2, "it");
        NavigationRouteFragment fragment = this.$this_apply;
        NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
        fragment.getClass();
        boolean zAreEqual = Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Dismiss.INSTANCE);
        if (zAreEqual) {
            // The one-shot observer is registered before the location setting is requested, so the
            // result this request produces is the one it takes.
            FlowExtKt.observeInViewLifecycle(FlowKt.take(fragment.getLocationSettingViewModel().getSettingResults(), 1), fragment, new LocationResultHandler(fragment));
            // Requests the location setting with both flags set. The result reaches
            // LocationResultHandler through the one-shot observer registered just above.
            fragment.getLocationSettingViewModel().requestLocation(true, true);
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Reset.INSTANCE)) {
            // Reset only informs the user: the arrived-at-indoor-spot dialog has an OK button with
            // no action attached.
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_navi_arrived_at_indoor_route_spot_dialog_title), null, new UiText.Resource(R.string.route_navi_arrived_at_indoor_route_spot_dialog_message), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32741);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.PrepareNavigationFailed) {
            NavigationRouteViewModel.NavigationEvent.PrepareNavigationFailed prepareNavigationFailed = (NavigationRouteViewModel.NavigationEvent.PrepareNavigationFailed) navigationEvent2;
            NavigationRouteFragment navigationRouteFragment = this.$this_apply;
            // The failure marker picks the dialog. A current-location failure is judged by its
            // error reason, and any other marker is judged by which navigation state it is.
            NavigationState.NavigationStateMarker navigationStateMarker = prepareNavigationFailed.getFailure();
            if (!(navigationStateMarker instanceof NavigationState.CurrentLocationFailure)) {
                if (Intrinsics.areEqual(navigationStateMarker, NavigationState.Finished.INSTANCE)) {
                    // Finished suggests rerouting now; the research button runs
                    // RerouteFromCurrentLocationAction on this fragment.
                    FragmentDialogs.showCommonDialog$default(navigationRouteFragment, null, null, null, new UiText.Resource(R.string.route_navi_failed_start_and_suggest_reroute_now_dialog_message), new UiText.Resource(R.string.route_navi_research_button), new RerouteFromCurrentLocationAction(navigationRouteFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32647);
                } else if (Intrinsics.areEqual(navigationStateMarker, NavigationState.Paused.INSTANCE)) {
                    // Paused shows the over-time message; the same research button label runs
                    // ReleaseNavigationFragmentAction instead.
                    FragmentDialogs.showCommonDialog$default(navigationRouteFragment, null, null, null, new UiText.Resource(R.string.route_navi_over_time_and_suggest_reroute_now_dialog_message), new UiText.Resource(R.string.route_navi_research_button), new ReleaseNavigationFragmentAction(navigationRouteFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32647);
                } else if (Intrinsics.areEqual(navigationStateMarker, NavigationState.Loading.INSTANCE)) {
                    // Loading uses the fragment's own route-far dialog rather than a common
                    // dialog.
                    navigationRouteFragment.showRouteFarDialog();
                } else if (Intrinsics.areEqual(navigationStateMarker, NavigationState.Arrived.INSTANCE)) {
                    // Arrived reports that an international route cannot start, with only an OK
                    // button.
                    FragmentDialogs.showCommonDialog$default(navigationRouteFragment, null, null, null, new UiText.Resource(R.string.route_navi_failed_start_caused_by_international_route_dialog_message), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32743);
                } else {
                    // Initial, or any other marker, shows no dialog.
                    Intrinsics.areEqual(navigationStateMarker, NavigationState.Initial.INSTANCE);
                }
            } else {
                // The error reason chooses between a settings dialog and a retry dialog. A reason
                // that is neither Unavailable nor Other shows nothing.
                FailureException.FailureReason reason = ((NavigationState.CurrentLocationFailure) navigationStateMarker).error.reason;
                if (reason instanceof FailureException.FailureReason.Unavailable) {
                    // Unavailable: the confirm button opens location settings through
                    // LocationSettingLauncher.
                    FragmentDialogs.showCommonDialog$default(navigationRouteFragment, null, null, null, new UiText.Resource(R.string.error_location_message_permission_or_setting_off), new UiText.Resource(R.string.error_location_message_permission_or_setting_off_button), new LocationSettingLauncher(navigationRouteFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32647);
                } else if (Intrinsics.areEqual(reason, FailureException.FailureReason.Other.INSTANCE)) {
                    // Other shows the timeout message, and Retry runs prepareNavigation again
                    // through FragmentRetryAction.
                    FragmentDialogs.showCommonDialog$default(navigationRouteFragment, null, null, null, new UiText.Resource(R.string.error_location_message_timeout), new UiText.Resource(R.string.retry), new FragmentRetryAction(navigationRouteFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32647);
                }
            }
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ShowDriveAppInduction) {
            NavigationRouteFragment navigationRouteFragment2 = this.$this_apply;
            // getContext returns null when the fragment is not attached. The launcher action needs
            // a Context, so without one the event is dropped and no dialog appears.
            Context context = navigationRouteFragment2.getContext();
            if (context != null) {
                DriveLink driveRouteSearch = ((NavigationRouteViewModel.NavigationEvent.ShowDriveAppInduction) navigationEvent2).driveRouteSearch;
                UiText.Resource title = new UiText.Resource(R.string.link_app_car_navigation_app);
                // Picks the message. For example, a drive link with hasHighwaySection true gets
                // the recommend-route text and false gets the not-recommend text, while the title
                // and open button stay the same.
                int messageId = driveRouteSearch.hasHighwaySection ? R.string.link_app_message_car_navigation_app_recommend_route : R.string.link_app_message_car_navigation_app_not_recommend_route;
                // The open button's action receives the context, the fragment and the drive link.
                FragmentDialogs.showCommonDialog$default(navigationRouteFragment2, null, title, null, new UiText.Resource(messageId), new UiText.Resource(R.string.link_app_open), new NavigationAppLauncherAction(context, navigationRouteFragment2, driveRouteSearch), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
            }
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.CarCustomCautionShown.INSTANCE)) {
            // Shows the car-custom caution under the car navigation app title, with only an OK
            // button.
            FragmentDialogs.showCommonDialog$default(this.$this_apply, null, new UiText.Resource(R.string.link_app_car_navigation_app), null, new UiText.Resource(R.string.link_app_message_car_navigation_app_car_custom), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32741);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ShowBicycleAppInduction) {
            NavigationRouteFragment navigationRouteFragment3 = this.$this_apply;
            Context context2 = navigationRouteFragment3.getContext();
            // Same rule as the drive case: with no context there is no dialog.
            if (context2 != null) {
                BicycleLink bicycleRouteSearch = ((NavigationRouteViewModel.NavigationEvent.ShowBicycleAppInduction) navigationEvent2).bicycleRouteSearch;
                UiText.Resource title2 = new UiText.Resource(R.string.link_app_bicycle);
                // isRecommended picks the message; for example, false gives the not-recommend
                // text.
                int messageId2 = bicycleRouteSearch.isRecommended ? R.string.link_app_message_bicycle_recommend_route : R.string.link_app_message_bicycle_not_recommend_route;
                FragmentDialogs.showCommonDialog$default(navigationRouteFragment3, null, title2, null, new UiText.Resource(messageId2), new UiText.Resource(R.string.link_app_open), new CycleAppLauncherAction(context2, bicycleRouteSearch), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
            }
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Refresh.INSTANCE)) {
            // Refresh advances the sheet pager one page with smooth scrolling, for example from
            // item 2 to item 3.
            this.$this_apply.getBinding().sheetPager.setCurrentItem(this.$this_apply.getBinding().sheetPager.getCurrentItem() + 1, true);
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Close.INSTANCE)) {
            // Close asks to research the route, and the research button runs
            // NavigationFragmentUpdateAction.
            FragmentDialogs.showCommonDialog$default(this.$this_apply, null, new UiText.Resource(R.string.route_navi_route_research_dialog_title), null, new UiText.Resource(R.string.route_navi_request_route_research_dialog_message), new UiText.Resource(R.string.route_navi_research_button), new NavigationFragmentUpdateAction(this.$this_apply), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Open.INSTANCE)) {
            // Open asks to start navigation from the current location, and OK runs
            // NavigationFragmentStopAction.
            FragmentDialogs.showCommonDialog$default(this.$this_apply, null, new UiText.Resource(R.string.route_navi_route_research_dialog_title), null, new UiText.Resource(R.string.route_navi_request_start_navigation_from_current_location_dialog_message), new UiText.Resource(R.string.ok), new NavigationFragmentStopAction(this.$this_apply), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Back.INSTANCE)) {
            // Back reports a reroute error caused by navigating on another route, with only an OK
            // button.
            FragmentDialogs.showCommonDialog$default(this.$this_apply, null, new UiText.Resource(R.string.route_navi_route_research_dialog_title), null, new UiText.Resource(R.string.route_navi_error_reroute_causeed_by_during_navigation_on_other_route_dialog_message), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32741);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.PageScrollTo) {
            // Jumps straight to the event's position, without the smooth-scroll flag that Refresh
            // passes.
            this.$this_apply.getBinding().sheetPager.setCurrentItem(((NavigationRouteViewModel.NavigationEvent.PageScrollTo) navigationEvent2).getPosition());
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Restart.INSTANCE)) {
            // Restart needs the adapter for the page count; with no adapter the pager does not
            // move.
            PagerAdapter adapter = this.$this_apply.getBinding().sheetPager.getAdapter();
            if (adapter != null) {
                int count = adapter.getCount();
                // Moves to the last page; for example, a count of 5 selects item 4.
                this.$this_apply.getBinding().sheetPager.setCurrentItem(count - 1);
            }
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Reload.INSTANCE)) {
            // Reload reports a route fetch error with only an OK button.
            FragmentDialogs.showCommonDialog$default(this.$this_apply, null, null, null, new UiText.Resource(R.string.route_navi_fetch_route_result_error), new UiText.Resource(R.string.ok), null, null, null, null, null, null, 32743);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ShowCutInDialog) {
            // Passes the fragment to its own sendWithOptions, together with a
            // CutInNavigationLambda that keeps the whole event.
            this.$this_apply.sendWithOptions(this.$this_apply, null, new CutInNavigationLambda(navigationEvent2));
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ShowSnackbar) {
            // The snackbar is shown on the host activity, and requireActivity throws if the
            // fragment has none.
            BindingAdapters.showSnackbar(this.$this_apply.requireActivity(), ((NavigationRouteViewModel.NavigationEvent.ShowSnackbar) navigationEvent2).getMessage());
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Cancel.INSTANCE)) {
            // Cancel leaves ending navigation to finishNavigationWithConfirm.
            this.$this_apply.finishNavigationWithConfirm();
        } else if (Intrinsics.areEqual(navigationEvent2, NavigationRouteViewModel.NavigationEvent.Done.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.$this_apply);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ShowBackToTopMenu) {
            // The back-to-top popup is anchored on the floating action button and holds one item,
            // whose action receives the fragment and the event.
            FloatingActionButton floatingActionButton = this.$this_apply.getBinding().fabButton;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.routeNaviBackButton");
            ViewExtKt.showMenu(floatingActionButton, CollectionsKt.listOf(new PopupMenuItem(new UiText.Resource(R.string.back_to_top), null, new BackToTopAction(this.$this_apply, navigationEvent2))), 8388611);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ChangeMapOverlayLayerAndUpdateCache) {
            // Applies the event's layer type through the fragment's layer-and-cache method.
            this.$this_apply.changeMapOverlayLayerAndUpdateCache(((NavigationRouteViewModel.NavigationEvent.ChangeMapOverlayLayerAndUpdateCache) navigationEvent2).getLayerType(), true);
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.UpdateWalkGradientMapPartsVisible) {
            MapPartsOperationViewModel mapPartsOperationViewModel = this.$this_apply.getMapPartsViewModel();
            MapPartsVisibility mapPartsVisibility = this.$this_apply.getLayerOptions();
            NavigationRouteViewModel.NavigationEvent.UpdateWalkGradientMapPartsVisible updateEvent = (NavigationRouteViewModel.NavigationEvent.UpdateWalkGradientMapPartsVisible) navigationEvent2;
            // Builds the parts visibility from the fragment's current layer options plus the
            // event's legend and switch flags, then applies it through the map parts view model.
            // WalkGradientUpdater emits this event.
            mapPartsOperationViewModel.applyPartsVisibility(MapPartsVisibility.copy(mapPartsVisibility, updateEvent.isLegendVisible(), updateEvent.isSwitchVisible()));
        } else if (navigationEvent2 instanceof NavigationRouteViewModel.NavigationEvent.ShowPoiDetail) {
            // Sent the same way as the cut-in dialog. SydaTraSummaryRouteCollector emits this
            // event when a clicked marker has a customer summary.
            this.$this_apply.sendWithOptions(this.$this_apply, null, new PoiDetailNavigationLambda(navigationEvent2));
        }
        return Unit.INSTANCE;
    }
}
