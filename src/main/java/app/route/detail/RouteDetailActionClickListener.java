/*
 * Routes a tertiary-action click from a list item to one of six handlers, chosen by the kind given
 * at construction, using the two captured objects as that handler's inputs. Five of the handlers
 * launch a coroutine in the owning view model's scope, so onAction returns before that work runs;
 * kind 4 emits its event directly. The casts in each branch fix which types owner and target must
 * hold for each kind, and a mismatch fails with ClassCastException at click time rather than at
 * construction.
 */
package app.route.detail;

import androidx.lifecycle.ViewModelKt;

import app.ui.listitem.ListItemUiModel;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.ShareInformation;
import com.sysazo.local.sysazo.route.ui.navigation.DriveNavigationAppLinkSheetViewModel;

import app.baseinfo.SourceInfo;

import app.result.MembershipPlan;

import app.timetable.detail.EmitFilterMethodEventCoroutine;
import app.timetable.detail.TimetableFilterMethodSheetViewModel;
import app.timetable.detail.TimetableFilterTarget;

import app.route.detail2.ConvenientFunctionMenu;
import app.route.detail2.ConvenientFunctionViewModel;
import app.route.detail2.EmitEventCoroutine;

import app.routedetail.indoor.IndoorMapImageFetch;
import app.routedetail.indoor.RouteDetailIndoorMapViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailActionClickListener implements ListItemUiModel.TertiaryActionListener {
    // Selects which of the shared click handlers runs for the captured owner and target
    public final int kind;
    /**
     * Holds the value object in kinds 0, 4 and the default branch (share target, app type,
     * membership plan) and the view model in kinds 1 to 3.
     */
    public final Object owner;
    /**
     * The counterpart of owner: a view model in kinds 0, 4 and the default branch, and the
     * selected item type in kinds 1 to 3.
     */
    public final Object target;

    @Override // app.ui.listitem.ListItemUiModel.TertiaryActionListener
    public final void onAction() {
        MembershipPlan planWrapper;
        // Any kind outside 0 to 4 falls through to the timetable filter handler, so a new kind
        // needs its own case placed before default.
        switch (this.kind) {
            case 0:
                BasicShareTarget basicShareTarget =
                        (BasicShareTarget) this.owner;
                RouteDetailSaveImageViewModel viewModel =
                        (RouteDetailSaveImageViewModel) this.target;
                Intrinsics.checkNotNullParameter(basicShareTarget, "$type");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Only the LINE share target gets a fixed package name on the send-image event;
                // every other target sends null. The launch runs in the view model's scope, so it
                // is cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitSaveImageSheetEventCoroutine(
                        viewModel, new RouteDetailSaveImageViewModel.Event.IntentSendImageEvent(basicShareTarget == BasicShareTarget.LINE ? "jp.naver.line.android" : null)).execute(continuation));
                return;
            case 1:
                ShareMenuViewModel shareMenuViewModel =
                        (ShareMenuViewModel) this.owner;
                ShareMenuTarget shareMenuTarget =
                        (ShareMenuTarget) this.target;
                Intrinsics.checkNotNullParameter(shareMenuViewModel, "this$0");
                Intrinsics.checkNotNullParameter(shareMenuTarget, "$type");
                // The version comes from the saved-state source info, and the resulting flag
                // travels with the show-share-menu action.
                boolean isVersionOne = ((SourceInfo) shareMenuViewModel.savedState.obj).getVersion() == 1;
                Route route = shareMenuViewModel.route;
                // The share information comes from the loaded route, so a click before a route is
                // set throws instead of emitting.
                if (route == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ShareInformation shareInfo = route.getShareInfo();
                ShareMenuViewModel.ShareMenuAction.ShowShareMenu showShareMenu =
                        new ShareMenuViewModel.ShareMenuAction.ShowShareMenu(shareMenuTarget, shareInfo, isVersionOne);
                BuildersKt.launch(ViewModelKt.getViewModelScope(shareMenuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareMenuEmitEventRunner(shareMenuViewModel, showShareMenu).run(continuation));
                return;
            case 2:
                ConvenientFunctionViewModel convenientFunctionViewModel =
                        (ConvenientFunctionViewModel) this.owner;
                ConvenientFunctionMenu convenientFunctionMenu =
                        (ConvenientFunctionMenu) this.target;
                Intrinsics.checkNotNullParameter(convenientFunctionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(convenientFunctionMenu, "$type");
                BuildersKt.launch(ViewModelKt.getViewModelScope(convenientFunctionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitEventCoroutine(convenientFunctionViewModel, new ConvenientFunctionViewModel.ViewModelAction.FunctionMenuAction(convenientFunctionMenu)).invoke(continuation));
                return;
            case 3:
                RouteDetailIndoorMapViewModel routeDetailIndoorMapViewModel =
                        (RouteDetailIndoorMapViewModel) this.owner;
                RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType routeDetailIndoorMapLegendType =
                        (RouteDetailIndoorMapViewModel.RouteDetailIndoorMapLegendType) this.target;
                // Only the view model is null-checked here; the legend type goes to the image
                // fetch without a check.
                Intrinsics.checkNotNullParameter(routeDetailIndoorMapViewModel, "this$0");
                BuildersKt.launch(ViewModelKt.getViewModelScope(routeDetailIndoorMapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndoorMapImageFetch(routeDetailIndoorMapViewModel, routeDetailIndoorMapLegendType, null));
                return;
            case 4:
                DriveNavigationAppLinkSheetViewModel.NavigationAppType navigationAppType =
                        (DriveNavigationAppLinkSheetViewModel.NavigationAppType) this.owner;
                DriveNavigationAppLinkSheetViewModel driveNavigationAppLinkSheetViewModel =
                        (DriveNavigationAppLinkSheetViewModel) this.target;
                Intrinsics.checkNotNullParameter(navigationAppType, "$type");
                Intrinsics.checkNotNullParameter(driveNavigationAppLinkSheetViewModel, "this$0");
                // Dispatches on the app type's declaration order: ordinal 0 emits a dismiss event,
                // ordinal 1 an app-selected event, and any later constant does nothing.
                int ordinal = navigationAppType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        driveNavigationAppLinkSheetViewModel.emitEvent(DriveNavigationAppLinkSheetViewModel.AppLinkEvent.AppSelectedEvent.INSTANCE);
                        return;
                    }
                    return;
                }
                driveNavigationAppLinkSheetViewModel.emitEvent(DriveNavigationAppLinkSheetViewModel.AppLinkEvent.DismissEvent.INSTANCE);
                return;
            default:
                planWrapper = (MembershipPlan) this.owner;
                TimetableFilterMethodSheetViewModel timetableFilterMethodSheetViewModel =
                        (TimetableFilterMethodSheetViewModel) this.target;
                // A free plan emits the dismiss action without a choice; any other plan selects
                // the arrival-node filter.
                if (planWrapper.isFree()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(timetableFilterMethodSheetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitFilterMethodEventCoroutine(timetableFilterMethodSheetViewModel, TimetableFilterMethodSheetViewModel.FilterMethodAction.DismissMethod.INSTANCE).invoke(continuation));
                    return;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(timetableFilterMethodSheetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EmitFilterMethodEventCoroutine(timetableFilterMethodSheetViewModel, new TimetableFilterMethodSheetViewModel.FilterMethodAction.SelectMethod(TimetableFilterTarget.ARRIVAL_NODE)).invoke(continuation));
                break;
        }
    }

    /**
     * Argument order is owner, target, kind; the fields keep whatever the caller passes, and
     * nothing is checked until onAction runs.
     */
    public RouteDetailActionClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
