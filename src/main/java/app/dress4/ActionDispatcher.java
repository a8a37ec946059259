/*
 * Runs one of 30 actions on a stored target object when a dialog action is clicked. The
 * constructor pairs an object with an integer actionId. onClick switches on actionId, casts target
 * to the class that case expects, and either calls one method on it or launches one coroutine in
 * that object's viewModelScope. Each case returns right after its single action, so exactly one
 * branch runs per click.
 */
package app.dress4;

import text.search.BindingAdapters;
import commuter.pass.GaldeBexRegistrationViewModel;
import app.route.comparison.RouteComparisonViewModel;
import app.route.condition.FlightCompanyFilterViewModel;
import app.route.condition.FreePassSettingViewModel;
import app.route.condition.ShinkansenFilterSettingViewModel;
import androidx.lifecycle.ViewModelKt;
import app.dress5.DressTopViewModel;
import app.myfolder.MyFolderSelectViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;
import app.moverecord.ui.MoveRecordEditSelectStationViewModel;
import app.moverecord.ui.SelectDateFetchMoveRecordDailyRunner;
import myfolder.MyFolderTopViewModel;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.poi.detail2.AroundTagItem;
import app.poi.detail.FetchPoiDetailCoroutine;
import app.poi.detail.PoiDetailTimetableViewModel;
import poidetail.PoiDetailViewModel;
import app.poi.result.PoiSearchResultViewModel;
import app.selvonex.coroutine.ViewStateCoroutine;
import app.route.detail.RouteDetailSearchFromHereResultViewModel;
import route.top.ValdeVanAndHistoryEditViewModel;
import poi.search.top.SearchMyStationInductionContinuation;
import status.model.DialogViewModel;
import app.sydatra.visiting.VisitingListEditViewModel;

import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;
import com.sysazo.local.sysazo.map.layer.TyphoonListViewModel;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.around.MapTopBottomSheetAroundViewModel;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements DialogViewModel.ActionCallback {
    // selects which action runs on the target
    public final int actionId;
    /**
     * The object the action runs on. Its runtime class must match the cast in the case that
     * actionId selects. For example, actionId 2 needs a TyphoonListViewModel, and any other class
     * makes onClick throw ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick() {
        // Cases 0 to 28 each cast target to a different class. Any other value, such as -1 or 29,
        // falls through to default.
        switch (this.actionId) {
            case 0:
                ((DressManageViewModel) this.target).fetchManageItemsOrFromCache();
                return;
            case 1:
                ((DressTopViewModel) this.target).fetchDressItems();
                return;
            case 2:
                ((TyphoonListViewModel) this.target).fetchTyphoon();
                return;
            case 3:
                ((MyStationViewModel) this.target).fetchMyStation();
                return;
            case 4:
                // The view model is passed as the argument of a static helper instead of being the
                // receiver of an instance call.
                PoiDetailTimetableViewModel.resetBusPlatformSelection((PoiDetailTimetableViewModel) this.target);
                return;
            case 5:
                PoiDetailViewModel poiDetailViewModel = (PoiDetailViewModel) this.target;
                // The fetch runs as a coroutine in the view model's viewModelScope with default
                // start, so it is scheduled at once and cancelled when that view model is cleared.
                // onClick returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(poiDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPoiDetailCoroutine(poiDetailViewModel, null));
                return;
            case 6:
                AroundTagItem aroundTagItem = (AroundTagItem) this.target;
                int viewType = AroundTagItem.viewType;
                Intrinsics.checkNotNullParameter(aroundTagItem, "this$0");
                // The state value is set to null before onRetry is invoked, so whatever onRetry
                // triggers starts from a cleared state.
                aroundTagItem.getState().setValue(null);
                aroundTagItem.onRetry.invoke();
                return;
            case 7:
                ((MyFolderSelectViewModel) this.target).fetchAllMyFolders();
                return;
            case 8:
                ((SydaTraCustomerListEditViewModel) this.target).fetchCustomerList();
                return;
            case 9:
                ((VisitingListEditViewModel) this.target).fetchCustomerListOrFromCache();
                return;
            case 10:
                PoiSearchResultViewModel resultViewModel = (PoiSearchResultViewModel) this.target;
                Intrinsics.checkNotNullParameter(resultViewModel, "this$0");
                // The search input is read from searchInputLive at click time, so the retry uses
                // the latest input and not one captured when the dispatcher was built.
                resultViewModel.search((PoiSearchInput) BindingAdapters.currentValue(resultViewModel.searchInputLive));
                return;
            case 11:
                SearchMyStationViewModel searchMyStationViewModel = (SearchMyStationViewModel) this.target;
                Intrinsics.checkNotNullParameter(searchMyStationViewModel, "this$0");
                // Same launch pattern as case 5: the coroutine runs in the view model's scope and
                // onClick does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchMyStationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchMyStationInductionContinuation(searchMyStationViewModel, null));
                return;
            case 12:
                ((GaldeBexListViewModel) this.target).fetchGaldeBexListOrFromCache();
                return;
            case 13:
                ((GaldeBexRegistrationViewModel) this.target).fetchGaldeBexList();
                return;
            case 14:
                ((RouteComparisonViewModel) this.target).fetchRouteComparison();
                return;
            case 15:
                ((FlightCompanyFilterViewModel) this.target).fetchFlightCompanyList();
                return;
            case 16:
                ((FreePassSettingViewModel) this.target).fetchFreePassList();
                return;
            case 17:
                ((ShinkansenFilterSettingViewModel) this.target).fetchShinkansenTypeList();
                return;
            case 18:
                ((RouteDetailSearchFromHereResultViewModel) this.target).startRouteSearch();
                return;
            case 19:
                ((MapTopBottomSheetAroundViewModel) this.target).fetchArticleList();
                return;
            case 20:
                MyFolderTopViewModel myFolderTopViewModel = (MyFolderTopViewModel) this.target;
                Intrinsics.checkNotNullParameter(myFolderTopViewModel, "this$0");
                // Unlike the fetch cases, this case emits a ShowInduction event whose page
                // argument wraps a Page.Induction for ShownFeature.MY_SPOT. Its other arguments
                // are fixed literals.
                myFolderTopViewModel.emitEvent(new MyFolderTopViewModel.MyFolderTopEvent.ShowInduction(new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.MY_SPOT, null), null, null, null, false, false, 254)));
                return;
            case 21:
                SelvoNexViewModel selvoNexViewModel = (SelvoNexViewModel) this.target;
                Intrinsics.checkNotNullParameter(selvoNexViewModel, "this$0");
                BuildersKt.launch(ViewModelKt.getViewModelScope(selvoNexViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateCoroutine(selvoNexViewModel, null));
                return;
            case 22:
                ((AreaRideRecordAddSydeLiaViewModel) this.target).fetchSydeLia();
                return;
            case 23:
                ((MoveRecordEditSelectMoveTypeViewModel) this.target).fetchTimetable();
                return;
            case 24:
                ((MoveRecordEditSelectStationViewModel) this.target).loadNodeList();
                return;
            case 25:
                // Like case 4, the target goes to a static method rather than being the receiver.
                MoveRecordViewModel.startRideRecording((MoveRecordViewModel) this.target);
                return;
            case 26:
                SelectMoveRecordDateViewModel selectMoveRecordDateViewModel = (SelectMoveRecordDateViewModel) this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(selectMoveRecordDateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectDateFetchMoveRecordDailyRunner(selectMoveRecordDateViewModel, null));
                return;
            case 27:
                RouteSummaryPagerFragment pagerFragment = (RouteSummaryPagerFragment) this.target;
                Intrinsics.checkNotNullParameter(pagerFragment, "this$0");
                RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
                // The only case whose target is a fragment. The retry goes through the fragment's
                // pager view model, so the fragment must still be able to supply it at click time.
                pagerFragment.getPagerViewModel().retry();
                return;
            case 28:
                ((ValdeVanAndHistoryEditViewModel) this.target).fetchHistoryList();
                return;
            // Catch-all: any actionId not matched above treats target as a RouteHistoryViewModel,
            // so a wrong id paired with another class fails here with ClassCastException.
            default:
                ((RouteHistoryViewModel) this.target).fetchOrFromCache();
                return;
        }
    }

    /**
     * Arguments come as target first and actionId second, the reverse of the field declarations.
     */
    public ActionDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
