/*
 * Builds a route from all visitings in a folder. It collects their action sources and asks the
 * view model's visitingPois for the POIs. The fragment's searchType picks one of two paths: a
 * route POI search gets a ViaListResult sent back; otherwise via inputs are built and the app
 * navigates with NavigateToTotalnaviTopAction.
 */
package app.sydatra.daily;

import app.fragment.result.FragmentKeyedSender;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action for the "add all as via" row. It turns every visiting entry of $folderItem into via
 * points of a route, in the order that visitingPois returns.
 */
public final class VisitRouteAction extends Lambda implements Function0 {

    /**
     * Folder whose visitingUiModelList is read at click time, not when the action is created.
     */
    public final FolderUiModel $folderItem;
    public final SydaTraDailyFolderFragment this$0;

    @Override
    public final Object invoke() {
        List<VisitingItemUiModel> visitingList = this.$folderItem.visitingUiModelList;
        // Every entry's actionSource is collected, including those with a null visiting; whatever
        // filtering happens is up to visitingPois.
        ArrayList<VisitingItemUiModel.ActionSource> actionSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visitingList, 10));
        for (VisitingItemUiModel item : visitingList) {
            actionSources.add(item.actionSource);
        }

        SydaTraDailyFolderFragment fragment = this.this$0;
        PoiSearchType searchType = (PoiSearchType) fragment.searchType$delegate.getValue(fragment, SydaTraDailyFolderFragment.delegatedProperties[3]);
        // Any other searchType, including null, fails this instanceof check and takes the else
        // branch.
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            // Opened from a route search: hand the sorted POIs back as via points.
            PoiSearchType.RoutePoiSearchType routeSearchType = (PoiSearchType.RoutePoiSearchType) searchType;
            // The result carries the POIs and the search's route POI type, addressed by the
            // search's navigation id and key. This branch returns a result instead of opening a
            // new screen.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment,
                    new PoiSelectResult.RoutePoiSelectResult.ViaListResult(fragment.getViewModel().visitingPois(actionSources),
                            routeSearchType.getRoutePoiType()), routeSearchType.getNavigationId(), false, routeSearchType.getKey(), 4,
                    null);
        } else {
            SydaTraDailyFolderViewModel currentViewModel = fragment.getViewModel();
            Iterable sortedPois = currentViewModel.visitingPois(actionSources);
            ArrayList routePoiInputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedPois, 10));
            // Via numbering starts at 0: three POIs become Via(0), Via(1) and Via(2). The index <
            // 0 check throws if the int counter wraps past Integer.MAX_VALUE.
            int index = 0;
            for (Object element : sortedPois) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Poi poi = (Poi) element;
                routePoiInputs.add(new StayTimeRoutePoiInput(new RoutePoiInput.InputPoi(poi, new RoutePoiType.Via(index), null),
                        null, 14));
                index = nextIndex;
            }
            TotalnaviTopInputArg.SearchParameter searchParameter = new TotalnaviTopInputArg.SearchParameter(null, null, routePoiInputs, 59);
            // Navigates forward with the built inputs as the search parameter's route POIs.
            fragment.sendWithOptions(fragment, null, new NavigateToTotalnaviTopAction(searchParameter));
        }

        return Unit.INSTANCE;
    }

    public VisitRouteAction(FolderUiModel folderUiModel, SydaTraDailyFolderFragment fragment) {
        super(0);
        this.$folderItem = folderUiModel;
        this.this$0 = fragment;
    }
}
