/*
 * Dispatches a dialog action click to one of sixteen view-model or fragment operations, chosen by
 * actionId. The constructor stores an untyped target and argument. onClick casts both to the types
 * its branch expects, so each actionId must be paired with matching objects or the cast throws
 * ClassCastException. Most branches pass the argument straight to a fetch, retry or search method
 * on the target. A few also null-check their inputs, clear cached routes before searching, or pick
 * a dialog from an enum ordinal.
 */
package app.mystation;

import app.poi.detail.PoiDetailViewModel;
import app.poi.detail2.AroundSpotArticleItem;
import app.poi.result.PoiSearchResultViewModel;
import app.route.NodePoint;
import app.route.TransitLinkItem;
import app.route.summary.RouteSummaryPageItemViewModel;
import app.dravetia.SectionDataSet;
import app.timetable.detail.TimetableDetailViewModel;
import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import app.timetable.multilink.MultiLinkTimetableResultUiModel;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel;
import app.sydatra.coroutines.SydaTraCustomerEditViewModel;
import app.sydatra.visiting.VisitingEditViewModel;
import app.talratec.ui.TalraTecLinkListViewModel;
import app.ui.listitem.StatusViewModel;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;
import kotlin.jvm.internal.Intrinsics;
import myfolder.MyFolderTopViewModel;
import org.threeten.bp.LocalDate;
import routesearch.RouteSearchUseCase;
import status.model.DialogViewModel;
import trafficinfo.search.TrafficRoadSearchResultViewModel;

import java.util.Objects;

/**
 * Implements DialogViewModel.ActionCallback, so an instance can be given to a dialog as the action
 * it runs on click.
 */
public final class ActionRunnable implements DialogViewModel.ActionCallback {
    /**
     * Selects the branch in onClick. Values 0 to 14 each have their own case, and any other value
     * runs the default branch.
     */
    public final int actionId;
    /**
     * The object the action runs on. Its required type depends on actionId, for example
     * MyStationNodeLinkListViewModel for 0.
     */
    public final Object target;
    /**
     * The value passed to the target's method. Its type also depends on actionId, for example a
     * BaseNode for 0 or a LocalDate for 8.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, actionId, which differs from the field order.
     * Nothing is checked here, so a type mismatch only shows up when onClick runs.
     */
    public ActionRunnable(Object target, Object argument, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override // status.model.DialogViewModel.ActionCallback
    public final void onClick() {
        // Every case returns right after its one action, so exactly one operation runs per click.
        switch (this.actionId) {
            case 0:
                ((MyStationNodeLinkListViewModel) this.target).fetchLink((BaseNode) this.argument);
                return;
            case 1:
                ((PoiDetailViewModel) this.target).loadSydaTraCustomer((String) this.argument);
                return;
            // Retry for a loading row. Both objects are null-checked, and a null throws. The
            // loading state is shown before onRetry is invoked, so the indicator is already
            // visible while the retry runs.
            case 2:
                StatusViewModel loadingUiModel = (StatusViewModel) this.target;
                AroundSpotArticleItem articleItem = (AroundSpotArticleItem) this.argument;
                Intrinsics.checkNotNullParameter(loadingUiModel, "$loadingUiModel");
                Intrinsics.checkNotNullParameter(articleItem, "this$0");
                loadingUiModel.showLoading(null);
                articleItem.onRetry.invoke();
                return;
            case 3:
                ((SydaTraCustomerEditViewModel) this.target).fetchCustomerDetailOrFromCache((String) this.argument);
                return;
            case 4:
                ((VisitingEditViewModel) this.target).fetchVisitingOrFromCache((String) this.argument);
                return;
            case 5:
                ((PoiSearchResultViewModel) this.target).fetchMore((PoiResultType) this.argument);
                return;
            case 6:
                ((MyFolderTopViewModel) this.target).fetchAllMyFolder((LanraZoCountryType) this.argument);
                return;
            case 7:
                ((DraveTiaPageItemViewModel) this.target).mightFetchArrivalPointDetail((SectionDataSet.ArrivalPoint) this.argument);
                return;
            case 8:
                ((MoveRecordViewModel) this.target).fetchMoveRecordDetail((LocalDate) this.argument);
                return;
            // Route retry. The use case and base parameter are checked first, then cached routes
            // are cleared, and only then is the search started.
            case 9:
                RouteSummaryPageItemViewModel summaryViewModel = (RouteSummaryPageItemViewModel) this.target;
                RouteSearchParameter parameter = (RouteSearchParameter) this.argument;
                RouteSearchUseCase routeSearchUseCase = summaryViewModel.routeSearchUseCase;
                RouteSearchBaseParameter baseParameter = parameter.getBaseParameter();
                // Throws NullPointerException if the view model holds no use case, before any
                // cached route is touched.
                Objects.requireNonNull(routeSearchUseCase);
                Intrinsics.checkNotNullParameter(baseParameter, "routeSearchBaseParameter");
                // The cached route of each RouteOrder, all built from the same base parameter, is
                // cleared in the use case's repository before the search is started.
                for (RouteOrder routeOrder : RouteOrder.values()) {
                    routeSearchUseCase.repository.clearRoute(RouteSearchParameter.Companion.create(baseParameter, routeOrder));
                }
                // Both calls come after the cache loop and receive the same parameter. searchRoute
                // runs first, then refreshRouteSearch.
                RouteSummaryPageItemViewModel.searchRoute(summaryViewModel, parameter);
                RouteSummaryPageItemViewModel.refreshRouteSearch(summaryViewModel, parameter);
                return;
            case 10:
                TimetableDetailViewModel.onSpotClick((TimetableDetailViewModel) this.target, (NodePoint) this.argument);
                return;
            // Picks a dialog from the ordinal of resultUiModel.clickType. Ordinal 0 opens the
            // specified-time dialog, ordinal 1 the edit-filter dialog, and any other ordinal does
            // nothing.
            case 11:
                MultiLinkTimetableResultUiModel resultUiModel = (MultiLinkTimetableResultUiModel) this.target;
                MultiLinkTimetableDetailPagerItemFragment pagerItemFragment = (MultiLinkTimetableDetailPagerItemFragment) this.argument;
                Intrinsics.checkNotNullParameter(resultUiModel, "$resultUiModel");
                Intrinsics.checkNotNullParameter(pagerItemFragment, "this$0");
                int ordinal = resultUiModel.clickType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ((MultiLinkTimetableDetailViewModel) pagerItemFragment.viewModelDelegate.getValue()).showEditFilterDialog();
                    }
                } else {
                    ((MultiLinkTimetableDetailViewModel) pagerItemFragment.viewModelDelegate.getValue()).showSpecifiedTimeDialog();
                }
                return;
            // Cases 12 and 13 differ only in the bookmark type, MultiLink or SingleLink, and that
            // type selects which fetchTimetable overload runs.
            case 12:
                TimetableTopBookmarkPagerItemViewModel bookmarkViewModel = (TimetableTopBookmarkPagerItemViewModel) this.target;
                TransitLinkItem.MultiLink bookmark = (TransitLinkItem.MultiLink) this.argument;
                Intrinsics.checkNotNullParameter(bookmarkViewModel, "this$0");
                Intrinsics.checkNotNullParameter(bookmark, "$bookmark");
                bookmarkViewModel.fetchTimetable(bookmark);
                return;
            case 13:
                TimetableTopBookmarkPagerItemViewModel singleBookmarkViewModel = (TimetableTopBookmarkPagerItemViewModel) this.target;
                TransitLinkItem.SingleLink singleBookmark = (TransitLinkItem.SingleLink) this.argument;
                Intrinsics.checkNotNullParameter(singleBookmarkViewModel, "this$0");
                Intrinsics.checkNotNullParameter(singleBookmark, "$bookmark");
                singleBookmarkViewModel.fetchTimetable(singleBookmark);
                return;
            case 14:
                ((TrafficRoadSearchResultViewModel) this.target).search((String) this.argument);
                return;
            // Handles every actionId not listed above, including negative values and values above
            // 14. target is therefore always cast to TalraTecLinkListViewModel for an unknown id.
            default:
                ((TalraTecLinkListViewModel) this.target).fetchTalraTecLinkList((String) this.argument);
                return;
        }
    }
}
