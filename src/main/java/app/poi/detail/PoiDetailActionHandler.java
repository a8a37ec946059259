/*
 * Receives each PoiDetailEvent from the view model and turns it into an action on the fragment.
 * Events are tested in a fixed if/else order, by instanceof for data events and by equality for
 * singleton events. An event that matches no branch does nothing. Most branches navigate through
 * sendWithOptions, passing a small lambda object that reads its arguments from the event only when
 * the navigation runs. The remaining branches show popup menus anchored to views in the binding,
 * send a selection result back under a navigation id, select a tab, collapse the sheet, pop the
 * back stack or update map-part visibility.
 */
package app.poi.detail;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.combine.PopupMenuItem;
import app.combine.ViewExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.map.control.MapPartsVisibility;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;
import app.ui.binding.BottomSheetState;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PoiDetailActionHandler extends Lambda implements Function1 {
    public final PoiDetailFragment fragment;

    public PoiDetailActionHandler(PoiDetailFragment poiDetailFragment) {
        super(1);
        this.fragment = poiDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An object that is not a PoiDetailEvent fails this cast, and null fails the check on the
        // next line.
        PoiDetailViewModel.PoiDetailEvent event = (PoiDetailViewModel.PoiDetailEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        PoiDetailFragment poiDetailFragment = this.fragment;
        StringBuilder stringBuilder;
        if (event instanceof PoiDetailViewModel.PoiDetailEvent.RouteSearch) {
            // The null second argument is passed in every sendWithOptions call here. Only the
            // lambda object changes from branch to branch.
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new RouteSummaryNavigation(event));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.AddViaAndRouteReSearch) {
            String simpleName;
            // The map state's search type decides which navigation id the selection is sent under.
            PoiSearchType poiSearchType = poiDetailFragment.getMapState().input.getSearchType();
            PoiSearchType.PoiSearch poiSearch = (PoiSearchType.PoiSearch) (poiSearchType instanceof PoiSearchType.PoiSearch ? poiSearchType : null);
            if (poiSearch != null) {
                // The selected result is sent keyed by the PoiSearch navigation id.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(poiDetailFragment, poiDetailFragment, ((PoiDetailViewModel.PoiDetailEvent.AddViaAndRouteReSearch) event).selectResult, poiSearch.getNavigationId(), false, null, 12, null);
            } else {
                // A search type that is not PoiSearch, null included, throws. For example, a null
                // type gives the message "Cast failed null to " followed by the PoiSearch class.
                stringBuilder = new StringBuilder();
                stringBuilder.append("Cast failed ");
                if (poiSearchType == null) {
                    simpleName = "null";
                } else {
                    // Kotlin's simpleName is null for anonymous classes, so that case also prints
                    // "null".
                    simpleName = Reflection.getOrCreateKotlinClass(poiSearchType.getClass()).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "null";
                    }
                }
                stringBuilder.append(simpleName);
                stringBuilder.append(" to ");
                stringBuilder.append(Reflection.getOrCreateKotlinClass(PoiSearchType.PoiSearch.class));
                throw new IllegalArgumentException(stringBuilder.toString());
            }
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.RoutePoiDecision) {
            PoiSearchType searchType = poiDetailFragment.getMapState().input.getSearchType();
            PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) (searchType instanceof PoiSearchType.RoutePoiSearchType ? searchType : null);
            // Unlike the branch above, a search type of the wrong kind here is ignored silently
            // and nothing is sent.
            if (routePoiSearchType != null) {
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(poiDetailFragment, poiDetailFragment, ((PoiDetailViewModel.PoiDetailEvent.RoutePoiDecision) event).selectResult, routePoiSearchType.getNavigationId(), false, null, 12, null);
            }
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowTotalnaviTop) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new TotalnaviTopNavigation(event));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowFolderSelect) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new MyFolderSelectNavigation(event));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowPoiRegistrationPopup) {
            View statusView = poiDetailFragment.getBinding().mStatusView.getRoot();
            Intrinsics.checkNotNullExpressionValue(statusView, "binding.mStatusView.root");
            // The order of the list sets the menu order: spot registration first, then visit
            // registration. Each item gets its own action object holding the fragment and the
            // event.
            ViewExtKt.showMenu(statusView, CollectionsKt.listOf(new PopupMenuItem[] {
                    new PopupMenuItem(new UiText.Resource(R.string.poi_detail_my_spot_registration_menu), null, new PoiDetailMyFolderSelectAction(poiDetailFragment, event)),
                    new PopupMenuItem(new UiText.Resource(R.string.poi_detail_my_visit_registration_menu), null, new PoiDetailRouteAction(poiDetailFragment, event)) }), 8388613);
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowPoiDetail) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new PoiDetailFolderNavigation(event));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowTimetableDetail) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new PoiDetailTimetableDetailNavigation(event));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowDirectTorveRaList) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new DirectArrivalNavigation(event));
        } else if (Intrinsics.areEqual(event, PoiDetailViewModel.PoiDetailEvent.ShowLanraZoWebView.INSTANCE)) {
            // The page is built here, not taken from the event, because ShowLanraZoWebView is a
            // singleton with no data.
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.MY_SPOT, null), null, null, null,
                    false, false, 254);
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new WebViewNavigation(pageInputArg));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowSydeLia) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new SydeLiaNavigation(event));
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowRouteInputPopUp) {
            MaterialButton rightButton = poiDetailFragment.getBinding().mButtonRight;
            Intrinsics.checkNotNullExpressionValue(rightButton, "binding.mButtonRight");
            // Unlike the other menus, the items for this one come from the event itself.
            ViewExtKt.showMenu(rightButton, ((PoiDetailViewModel.PoiDetailEvent.ShowRouteInputPopUp) event).menuItems, 8388611);
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.SelectTab) {
            TabLayout tabLayout = poiDetailFragment.getBinding().mTabs;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.poiDetailTab");
            // getTabAt returns null for a position outside the current tab count.
            tabLayout.selectTab(tabLayout.getTabAt(((PoiDetailViewModel.PoiDetailEvent.SelectTab) event).position), true);
        } else if (Intrinsics.areEqual(event, PoiDetailViewModel.PoiDetailEvent.ShowReviewPromotion.INSTANCE)) {
            // This navigation needs no event data, so a shared instance is passed.
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, ReviewPromotionNavigation.INSTANCE);
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowLanraZoEdit) {
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new LanraZoEditNavigation(event));
        } else if (Intrinsics.areEqual(event, PoiDetailViewModel.PoiDetailEvent.MapButtonTap.INSTANCE)) {
            // The map shows above the sheet: the sheet is lowered, and the binding applies it.
            poiDetailFragment.getViewModel().sheetState.setValue(BottomSheetState.COLLAPSED);
        } else if (Intrinsics.areEqual(event, PoiDetailViewModel.PoiDetailEvent.NavigateToTop.INSTANCE)) {
            // Back to the start destination of the navigation graph, the app's top page.
            UtilsKt.popBackStack(poiDetailFragment, androidx.navigation.fragment.NavHostFragment.findNavController(poiDetailFragment).getGraph().getStartDestinationId());
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.ShowBackToTopMenu) {
            FloatingActionButton fab = poiDetailFragment.getBinding().mFab;
            Intrinsics.checkNotNullExpressionValue(fab, "binding.mFab");
            // This is a single-item menu. The item's action receives the fragment and the event.
            ViewExtKt.showMenu(fab, CollectionsKt.listOf(new PopupMenuItem(new UiText.Resource(R.string.back_to_top),
                    null, new BackToTopAction(poiDetailFragment, event))), 8388611);
        } else if (event instanceof PoiDetailViewModel.PoiDetailEvent.UpdateWalkGradientMapPartsVisible) {
            // Only the two walk gradient flags change in the copy, and the result goes
            // to the map-parts view model. The fragment's layerOptions are not changed here.
            MapPartsOperationViewModel mapPartsViewModel = poiDetailFragment.getMapPartsViewModel();
            MapPartsVisibility mapPartsVisibility = poiDetailFragment.getLayerOptions();
            PoiDetailViewModel.PoiDetailEvent.UpdateWalkGradientMapPartsVisible gradientEvent = (PoiDetailViewModel.PoiDetailEvent.UpdateWalkGradientMapPartsVisible) event;
            // The copy takes the legend flag first and the switch flag second, in the event's
            // field order.
            mapPartsViewModel.applyPartsVisibility(MapPartsVisibility.copy(mapPartsVisibility, gradientEvent.routeWalkGradientLegend, gradientEvent.routeWalkGradientSwitch));
        }
        // Every path that does not throw returns Unit.
        return Unit.INSTANCE;
    }
}
