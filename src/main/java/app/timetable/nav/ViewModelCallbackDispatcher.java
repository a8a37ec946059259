/*
 * Dispatches a single click callback to one of many screens, chosen by the integer kind given at
 * construction. Each kind casts target to one specific view model or fragment type, then either
 * calls a fetch, load or search method on it or launches a coroutine in that view model's
 * viewModelScope. Kind and target must match, because a target of the wrong type throws
 * ClassCastException on click. Kinds 0 to 28 have their own cases; any other value, including a
 * negative one, falls to the default.
 */
package app.timetable.nav;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListViewModel;
import com.sysazo.local.sysazo.poi.ui.result.TagListViewModel;
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.history.MeldeRiaViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoImageDialogFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.poi.address.BuildingNameListViewModel;
import app.poi.address.BuildingTenantListViewModel;
import app.poi.address.BuildingTenantSearchKt;
import app.poi.address.SearchBuildingContinuationKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dress5.DressTopViewModel;
import status.model.DialogViewModel;
import app.fragment.result.FragmentKeyedSender;
import app.moverecord.ui.AreaRideRecordDetailViewModel;
import app.moverecord.ui.FetchHolidayAndTransportLinkCoroutine;
import app.moverecord.ui.MoveRecordEditSelectStationViewModel;
import app.moverecord.ui.MoveRecordEditSydeLiaViewModel;
import app.lanrazo.edit.LanraZoListEditViewModel;
import app.lanrazo.historyedit.LanraZoHistoryEditViewModel;
import app.sydatra.daily.FetchCustomerSummaryContinuation;
import lorverex.SydaTraLorveRexViewModel;
import app.poi.detail.FetchPoiDetailCoroutineKt;
import app.poi.detail.PoiDetailViewModel;
import melderia.coroutines.InductionButtonCoroutineKt;
import app.dialog.DialogSpec;
import app.route.condition.BusPaymentMethodSettingViewModel;
import app.route.detail.RouteDetailPagerViewModel;
import app.route.detail.RouteDetailSearchFromHereResultViewModel;
import app.route.detail.RouteDetailSearchFromHereSelectSheetViewModel;
import app.route.summary.BeforeAfterRouteSummaryViewModel;
import poi.search.top.SearchMyStationFetchContinuationKt;
import app.map.layer4.TyphoonDetailViewModel;
import app.sydatra.visiting.VisitingListViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

// Runs the action chosen by kind on the target object.
public final class ViewModelCallbackDispatcher implements DialogViewModel.ActionCallback {
    public final int kind;
    public final Object target;

    /**
     * Arguments arrive as target then kind, the reverse of the field order.
     */
    public ViewModelCallbackDispatcher(final Object o, final int n) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public final void onClick() {
        // Every case ends in break, so the order in which the cases are listed has no effect on
        // which one runs.
        switch (kind) {
            // Reached for kinds outside 0 to 28, such as 29 or -1, which treat target as an
            // OriginalRouteListViewModel.
            default:
                ((OriginalRouteListViewModel)this.target).fetchOriginalRouteList();
                break;
            case 28:
                final OriginalRouteEditMemoImageDialogFragment originalRouteEditMemoImageDialogFragment = (OriginalRouteEditMemoImageDialogFragment)this.target;
                // A null target is rejected here by name before anything is sent.
                Intrinsics.checkNotNullParameter((Object)originalRouteEditMemoImageDialogFragment, "this$0");
                // The fragment fills both of the first two arguments, and the STANDARD preset is
                // sent; 14 and null are Kotlin's $default bitmask and always-null marker for the
                // options left at their defaults.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(originalRouteEditMemoImageDialogFragment, originalRouteEditMemoImageDialogFragment, DialogSpec.Preset.STANDARD, null, false, null, 14, null);
                break;
            // Loads routes on the edit-list view model, a different type from the one the default
            // case uses.
            case 27:
                ((OriginalRouteEditListViewModel)this.target).loadOriginalRoutes();
                break;
            case 26:
                ((InitialSettingsDetailSettingsViewModel)this.target).fetchMyHome();
                break;
            case 25:
                final RouteSummaryPagerFragment routeSummaryPagerFragment = (RouteSummaryPagerFragment)this.target;
                Intrinsics.checkNotNullParameter((Object)routeSummaryPagerFragment, "this$0");
                ((LocationSettingViewModel)routeSummaryPagerFragment.locationSettingViewModel$delegate.getValue()).requestLocation(true, true);
                break;
            // Kinds 14, 15, 16 and 24 all call startRouteSearch, each on a different view model
            // type.
            case 24:
                ((BeforeAfterRouteSummaryViewModel)this.target).startRouteSearch();
                break;
            case 23:
                ((MoveRecordEditSydeLiaViewModel)this.target).fetchSydeLia();
                break;
            case 22:
                ((MoveRecordEditSelectStationViewModel)this.target).fetchNodeList();
                break;
            case 21:
                final AreaRideRecordDetailViewModel areaRideRecordDetailViewModel = (AreaRideRecordDetailViewModel)this.target;
                // Uses the default context and start mode, so the coroutine is scheduled at once
                // and is cancelled when the view model's scope is cleared; each click launches a
                // new coroutine object.
                BuildersKt.launch(ViewModelKt.getViewModelScope(areaRideRecordDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FetchHolidayAndTransportLinkCoroutine(areaRideRecordDetailViewModel).invoke(scope, c));
                break;
            case 20:
                final SelvoNexViewModel selvoNexViewModel = (SelvoNexViewModel)this.target;
                // Null-checked by name before initializeSelvoNexData runs.
                Intrinsics.checkNotNullParameter((Object)selvoNexViewModel, "this$0");
                selvoNexViewModel.initializeSelvoNexData();
                break;
            case 19:
                final SydaTraDailyFolderViewModel sydaTraDailyFolderViewModel = (SydaTraDailyFolderViewModel)this.target;
                // Same launch pattern as kind 21; the fetch receives only the view model and the
                // continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sydaTraDailyFolderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> FetchCustomerSummaryContinuation.fetchCustomerSummary(sydaTraDailyFolderViewModel, c));
                break;
            case 18:
                final MeldeRiaViewModel meldeRiaViewModel = (MeldeRiaViewModel)this.target;
                Intrinsics.checkNotNullParameter((Object)meldeRiaViewModel, "this$0");
                // The target is null-checked first, then the induction-button coroutine is
                // launched on its scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(meldeRiaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> InductionButtonCoroutineKt.inductionButtonCoroutine(meldeRiaViewModel, c));
                break;
            case 17:
                ((MapTopBottomSheetAroundViewModel)this.target).fetchTagList();
                break;
            case 16:
                ((RouteDetailSearchFromHereSelectSheetViewModel)this.target).startRouteSearch();
                break;
            case 15:
                ((RouteDetailSearchFromHereResultViewModel)this.target).startRouteSearch();
                break;
            case 14:
                ((RouteDetailPagerViewModel)this.target).startRouteSearch();
                break;
            case 13:
                ((BusPaymentMethodSettingViewModel)this.target).fetchPaymentMethodList();
                break;
            case 12:
                ((LanraZoHistoryEditViewModel)this.target).fetchEditInfo();
                break;
            case 11:
                final SearchMyStationViewModel searchMyStationViewModel = (SearchMyStationViewModel)this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchMyStationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SearchMyStationFetchContinuationKt.searchMyStationFetchContinuation(searchMyStationViewModel, c));
                break;
            case 10:
                ((TagListViewModel)this.target).fetchTagList();
                break;
            case 9:
                ((VisitingListViewModel)this.target).fetchVisitingList();
                break;
            case 8:
                ((SydaTraLorveRexViewModel)this.target).fetchCustomerSummaryListOrFromCache();
                break;
            case 7:
                ((SydaTraCustomerListViewModel)this.target).fetchCustomerList();
                break;
            case 6:
                ((LanraZoListEditViewModel)this.target).fetchLanraZoList();
                break;
            case 5:
                final PoiDetailViewModel poiDetailViewModel = (PoiDetailViewModel)this.target;
                // Unlike the other launches, this one also passes the coroutine scope to the fetch
                // function.
                BuildersKt.launch(ViewModelKt.getViewModelScope(poiDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> FetchPoiDetailCoroutineKt.fetchPoiDetailAndSydaTraCustomerDetailOrFromCache(poiDetailViewModel, scope, c));
                break;
            case 4:
                final BuildingTenantListViewModel buildingTenantListViewModel = (BuildingTenantListViewModel)this.target;
                // Tenant search runs in the tenant list view model's own scope, so clearing that
                // view model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(buildingTenantListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> BuildingTenantSearchKt.searchTenantList(buildingTenantListViewModel, c));
                break;
            case 3:
                final BuildingNameListViewModel buildingNameListViewModel = (BuildingNameListViewModel)this.target;
                // Kinds 3, 4, 5, 11, 19 and 21 launch coroutines; the other kinds call a method
                // directly on the calling thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(buildingNameListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SearchBuildingContinuationKt.searchBuilding(buildingNameListViewModel, c));
                break;
            case 2:
                ((TyphoonDetailViewModel)this.target).fetchTyphoonImage();
                break;
            case 1:
                ((DressTopViewModel)this.target).fetchDressItems();
                break;
            case 0:
                ((TimetableWidgetSettingViewModel)this.target).setupTimetableWidget();
                break;
        }
    }
}
