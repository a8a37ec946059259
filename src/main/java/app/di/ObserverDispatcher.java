/*
 * One Observer class serves many observations across screens. caseId picks the branch in
 * onChanged, and origin is the screen, view model, adapter, binding or section that the branch
 * acts on. Each branch casts origin and the emitted value to the types it expects, so a caseId
 * paired with the wrong origin or value fails with ClassCastException at its first cast. Branches
 * render lists into adapters, theme views, forward values to view models, or wire pagers and tabs.
 * Only the bookmark pager branch keeps state between calls, in two private fields of the instance.
 */
package app.di;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.categoryselect.CategorySelectClickAction;
import app.categoryselect.ShowCategoryAction;
import app.map.glue.UpdateUserLocationMarkerActionKt;
import app.sydatra.visiting.TabConfigurer;
import app.poi.result.TabConfigureListener;
import app.route.initialsettings.InitialSettingsDetailSettingsFragment;
import app.route.summary.RouteSummaryFragment;
import app.route.summary.RouteSummaryPageItemViewModel;
import app.route.summary.RouteSummaryPagerViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.timetable3.BookmarkPageChangeCallback;
import app.timetable3.OffsetPageTransformer;
import app.timetable3.ScalePageTransformer;
import app.timetable3.TimetableTopBookmarkUiModel;
import app.timetable3.TimetableTopFragment;
import app.timetable3.TimetableTopPagerAdapter;
import app.ui.list.LoadingItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.StatusViewModel;
import app.usersummary.UserSummaryUiModel;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import app.route.TransitLinkItem;
import velvivex.VelviVexCardItem;
import velvivex.VelviVexFooterNoticeItem;
import velvivex.VelviVexUpdateTimeItem;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import app.pager.PagerMarginDecoration;
import dress.DressState;
import androidx.lifecycle.ViewModelKt;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlinx.coroutines.BuildersKt;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import route.top.FetchAroundNodeSuggestCoroutineKt;
import route.top.TotalNaviTopViewModel;
import kotlinx.coroutines.CoroutineStart;
import trafficinfo.search.RoadSearchResultTabConfigurator;
import ui.binding.CardActionsBinding;
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexBox;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexInfo;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficRoadInfo;
import com.sysazo.local.sysazo.map.MapFragment;
import com.sysazo.local.sysazo.map.MapViewModel;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationFragment;
import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectFragment;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenViewModel;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.ContextCompat;
import app.common.CommonExtKt;

/**
 * caseId and origin are fixed at construction. Ids 0 to 15 have their own branches, and every
 * other id falls through to the date-time picker dialog branch.
 */
public final class ObserverDispatcher implements Observer {
    public final int caseId;
    /**
     * Nothing checks here that origin matches the chosen caseId; a mismatch only shows up on the
     * first emission.
     */
    public ObserverDispatcher(Object origin, int caseId) {
        this.caseId = caseId;
        this.origin = origin;
    }
    @Override
    public final void onChanged(Object value) {
        // Each case ends with break, so exactly one branch runs per emission.
        switch (caseId) {
            case 0: {
                    // The dress resource is published to the activity view model first. Then one
                    // color state list is chosen for the bottom navigation: DressState.Empty uses
                    // the theme's colorSurface background and the default on-surface selector,
                    // while DressState.Loaded uses the dress's point background color string and
                    // colors from its header theme.
                    MainActivity this$0 = (MainActivity) origin;
                    DressState dressState = (DressState) value;
                    MainActivityViewModel viewModel = this$0.getViewModel();
                    viewModel._dressResource.setValue(dressState.getResource());
                    ColorStateList stateList;
                    if (Objects.equals(dressState, DressState.Empty.INSTANCE)) {
                        View view = this$0.getBinding().bottomNavigation;
                        MainActivity mainActivity = this$0;
                        TypedValue typedValue = new TypedValue();
                        // With resolveRefs set to true, attribute references are followed, so
                        // typedValue.data holds the final color int.
                        mainActivity.getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true);
                        view.setBackgroundColor(typedValue.data);
                        stateList = ContextCompat.getColorStateList(this$0, R.color.app_color_selector_bottom_navigation_on_surface);
                    } else {
                        // Any DressState other than Empty or Loaded throws
                        // NoWhenBranchMatchedException, so a new state subtype must be handled
                        // here.
                        if (!(dressState instanceof DressState.Loaded)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BottomNavigationView bottomNavigationView = this$0.getBinding().bottomNavigation;
                        UtilsKt.setBackgroundColorString(bottomNavigationView, ((DressState.Loaded) dressState).getResource.pointBackgroundColor);
                        stateList = CommonExtKt.bottomNavigationColors(((DressState.Loaded) dressState).getResource.headerTheme, this$0);
                    }
                    // Icon tint and label color share the same list, so they always change
                    // together.
                    this$0.getBinding().bottomNavigation.setItemIconTintList(stateList);
                    this$0.getBinding().bottomNavigation.setItemTextColor(stateList);
                }
                break;
            case 1: {
                    // Binds each new user summary model into the card binding.
                    CardActionsBinding userSummaryBinding = (CardActionsBinding) origin;
                    UserSummaryUiModel userSummary = (UserSummaryUiModel) value;
                    userSummaryBinding.setViewModel(userSummary);
                }
                break;
            case 2:
                // Each emission, whatever the Boolean holds, launches a coroutine in the map view
                // model's scope that updates the user location marker. That coroutine is cancelled
                // along with the scope.
                MapFragment this$0 = (MapFragment) origin;
                Boolean it = (Boolean) value;
                MapViewModel mapViewModel = this$0.getMapViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> UpdateUserLocationMarkerActionKt.updateUserLocationMarkerAction(mapViewModel, $completion));
                break;
            case 3:
                // Every list emission, whatever its contents, triggers the menu rebuild.
                MyStationFragment this$02 = (MyStationFragment) origin;
                List list = (List) value;
                // Activityに定義された、Menuの更新を促す
                this$02.requireActivity().invalidateOptionsMenu();
                break;
            case 4: {
                    GroupieAdapter groupieAdapter = (GroupieAdapter) origin;
                    PoiDetail poiDetail = (PoiDetail) value;
                    VelviVexInfo velviVexInfo = null;
                    // Any detail that is not a Spot becomes null here, so it reaches the check
                    // below with velviVexInfo still null.
                    PoiDetail.Spot spot = (PoiDetail.Spot) (!(poiDetail instanceof PoiDetail.Spot) ? null : poiDetail);
                    if (spot != null) {
                        velviVexInfo = spot.velviVexInfo;
                    }
                    // A non-spot detail, or a spot with no velviVexInfo, throws
                    // IllegalArgumentException instead of rendering an empty list.
                    if (velviVexInfo == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The list always starts with the update time item and ends with the footer
                    // notice, with one card per box in between. A null box list gives just those
                    // two items. Example: three boxes give five items.
                    ListBuilder velviVexItems = new ListBuilder<>();
                    velviVexItems.add(new VelviVexUpdateTimeItem(velviVexInfo.updateTime));
                    Iterable boxes = velviVexInfo.normalCoinLockers;
                    if (boxes != null) {
                        for (VelviVexBox box : (Iterable<VelviVexBox>) boxes) {
                            velviVexItems.add(new VelviVexCardItem(box));
                        }
                    }
                    velviVexItems.add(new VelviVexFooterNoticeItem());
                    // build turns the ListBuilder into a read-only list, which then replaces the
                    // adapter's content.
                    groupieAdapter.update(CollectionsKt.build(velviVexItems));
                }
                break;
            case 5: {
                    CategorySelectFragment categoryFragment = (CategorySelectFragment) origin;
                    CategoryListResponse response = (CategoryListResponse) value;
                    // One tint, from the theme's colorIconSecondary attribute, is shared by every
                    // row's disclosure icon.
                    ColorValue.AttributeColor iconTint = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
                    Category parentCategory = categoryFragment.getArgs().category;
                    // Rows are built in order. An optional first row for the whole parent category
                    // appears only when the fragment was opened with a parent, followed by one row
                    // per category in the response. Example: a parent argument and three response
                    // items give four rows.
                    ListBuilder categoryItems = new ListBuilder<>();
                    if (parentCategory != null) {
                        // This row opens the parent category itself through ShowCategoryAction.
                        categoryItems.add(new IconTextListItem(new UiText.Resource(R.string.poi_category_select_whole), null, 0,
                                null, null, null, null, null, null, null,
                                DrawableValue.Companion.create(R.drawable.ic_disclosure_right, iconTint), null, null, null, null,
                                new ShowCategoryAction(categoryFragment, parentCategory), 129022));
                    }
                    for (Category category : response.items) {
                        // Each row shows the category's raw name and passes the whole response,
                        // the fragment and that category to CategorySelectClickAction.
                        categoryItems.add(new IconTextListItem(UiText.Companion.raw(category.getName()), null, 0, null, null, null, null,
                                null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, iconTint), null, null,
                                null, null, new CategorySelectClickAction(response, categoryFragment, category), 129022));
                    }
                    List categoryList = CollectionsKt.build(categoryItems);
                    categoryFragment.adapter.update(categoryList);
                }
                break;
            case 6:
                DalteFenViewModel this$03 = (DalteFenViewModel) origin;
                // The check below uses the view model's stored departure and arrival, not the
                // emitted input.
                RoutePoiInput input = (RoutePoiInput) value;
                // 出発地・目的地が入力済みの場合のみ、ルート探索を実行
                if (this$03.getDepartureInput().getValue() != null && this$03.getArrivalInput().getValue() != null) {
                    RouteSearchMode routeSearchMode = RouteSearchMode.TOTALNAVI;
                    // The search starts before the selection is cleared and the departure is
                    // reset, so it runs with the inputs present at that moment. Afterwards the
                    // departure becomes the current location again.
                    this$03.startRouteSearch(this$03, routeSearchMode, this$03.cacheTag, false);
                    this$03.setSelectedPoi(null);
                    this$03.setDeparture(new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE));
                }
                break;
            case 7: {
                    Section sydeLiaSection = (Section) origin;
                    StatusViewModel.Status status = (StatusViewModel.Status) value;
                    // Hidden clears the placeholder. Every other status shows a LoadingItem
                    // placeholder built from that status.
                    if (status instanceof StatusViewModel.Status.Hidden) {
                        sydeLiaSection.removePlaceholder();
                    } else {
                        sydeLiaSection.setPlaceholder(new LoadingItem(new StatusViewModel(status)));
                    }
                }
                break;
            case 8: {
                    RouteSummaryFragment summaryFragment = (RouteSummaryFragment) origin;
                    StatusViewModel.Status summaryStatus = (StatusViewModel.Status) value;
                    // Statuses that arrive while the fragment is not resumed are dropped, not
                    // stored for later.
                    if (summaryFragment.isResumed()) {
                        RouteSummaryPagerViewModel pagerViewModel = summaryFragment.summaryViewModelOf();
                        pagerViewModel.setSearchStatus(summaryStatus);
                    }
                }
                break;
            case 9:
                // Any new Integer triggers a refresh of the map route selection; the number itself
                // is not passed on.
                RouteSummaryPageItemViewModel this$04 = (RouteSummaryPageItemViewModel) origin;
                Integer num = (Integer) value;
                this$04.updateMapRouteSelection();
                break;
            case 10:
                TotalNaviTopFragment this$05 = (TotalNaviTopFragment) origin;
                RoutePoiInput departureInput = (RoutePoiInput) value;
                if (departureInput instanceof RoutePoiInput.InputCurrentLocation) {
                    // 出発地点が現在地の場合のみ実行
                    TotalNaviTopViewModel topViewModel = this$05.getViewModel();
                    // The view model's own departure is checked again, so the fetch runs only when
                    // both the emitted value and the stored one are the current location.
                    if (topViewModel.getDepartureInput().getValue() instanceof RoutePoiInput.InputCurrentLocation) {
                        // 周辺駅のNodeID 探索を実行
                        FetchAroundNodeSuggestCoroutineKt.fetchAroundNodeSuggest(topViewModel, ViewModelKt.getViewModelScope(topViewModel));
                    }
                } else {
                    // NodeIDをリセット
                    this$05.getViewModel().onNodeSelected(null);
                }
                break;
            case 11:
                InitialSettingsDetailSettingsFragment this$06 = (InitialSettingsDetailSettingsFragment) origin;
                // The response goes to the pager view model read through the fragment's delegate
                // field.
                HomeOfficeGetResponse home = (HomeOfficeGetResponse) value;
                ((InitialSettingsPagerViewModel) this$06.pagerViewModel$delegate.getValue()).setHomeOffice(home);
                break;
            case 12: {
                    TimetableDetailFragment detailFragment = (TimetableDetailFragment) origin;
                    Boolean showInduction = (Boolean) value;
                    // false does nothing, and a null Boolean throws NullPointerException on
                    // unboxing.
                    if (showInduction) {
                        TimetableDetailInputArg inputArg = detailFragment.getNavArgs().input;
                        // The bus-result variant is chosen only when the input is a
                        // DepartureArrival argument that came from a bus route result. Every other
                        // input, including other TimetableDetailInputArg types, gets the plain
                        // departure-arrival feature.
                        ShownFeature inductionType = inputArg instanceof TimetableDetailInputArg.DepartureArrival
                                && ((TimetableDetailInputArg.DepartureArrival) inputArg).isFromBusRouteResult()
                                ? ShownFeature.LITTLE_SHOW_DEPARTURE_ARRIVAL_TIMETABLE_BUS_RESULT
                                : ShownFeature.LITTLE_SHOW_DEPARTURE_ARRIVAL_TIMETABLE;
                        Page.Induction induction = new Page.Induction(inductionType, null);
                        LoadingBackgroundType backgroundType = LoadingBackgroundType.TRANSPARENT;
                        WebViewInputArg.PageInputArg page = new WebViewInputArg.PageInputArg(induction, null, null, backgroundType, true, false, 158);
                        FragmentManager childFragmentManager = detailFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        // replace swaps out whatever fragment the container holds, so repeated
                        // true emissions leave one WebViewFragment rather than stacking them.
                        // commit schedules the transaction instead of running it at once.
                        transaction.replace(R.id.timetable_detail_induction_container, WebViewFragment.Companion.createWithArg(page));
                        transaction.commit();
                    }
                }
                break;
            case 13: {
                    TimetableTopFragment topFragment = (TimetableTopFragment) origin;
                    TimetableTopBookmarkUiModel bookmarkUiModel = (TimetableTopBookmarkUiModel) value;
                    List<TransitLinkItem> bookmarks = bookmarkUiModel.limitedBookmarkList;
                    // Saving is off, so the pager does not restore its own page state; the page
                    // comes from the view model's currentPage further down.
                    topFragment.getBinding().pager.setSaveEnabled(false);
                    // One offscreen page on each side stays laid out, so the neighbouring cards
                    // exist while the current one is shown.
                    topFragment.getBinding().pager.setOffscreenPageLimit(1);
                    float nextItemVisible = topFragment.getResources().getDimension(R.dimen.transportation_viewpager_next_item_visible);
                    float currentItemMargin = topFragment.getResources()
                            .getDimension(R.dimen.transportation_viewpager_current_item_horizontal_margin);
                    // The offset is twice the card padding, plus the visible part of the next
                    // item, plus the current item margin, all in pixels. Example: padding 8, next
                    // item 24 and margin 16 give 16 + 40 = 56.
                    float pageOffset = topFragment.getResources().getDimension(R.dimen.transportation_card_view_default_padding) * 2
                            + (nextItemVisible + currentItemMargin);
                    ViewPager2 topViewPager = topFragment.getBinding().pager;
                    // Offset runs before scale because the transformers are added in that order.
                    CompositePageTransformer compositeTransformer = new CompositePageTransformer();
                    OffsetPageTransformer offsetTransformer = new OffsetPageTransformer(pageOffset);
                    compositeTransformer.addTransformer(offsetTransformer);
                    ScalePageTransformer scaleTransformer = ScalePageTransformer.INSTANCE;
                    compositeTransformer.addTransformer(scaleTransformer);
                    topViewPager.setPageTransformer(compositeTransformer);
                    Resources resources = topFragment.getResources();
                    PagerMarginDecoration itemDecoration = new PagerMarginDecoration(resources, R.dimen.transportation_viewpager_current_item_horizontal_margin);
                    // The margin decoration is added only when the pager has none, so repeated
                    // emissions do not pile up margins.
                    if (topFragment.getBinding().pager.getItemDecorationCount() == 0) {
                        topFragment.getBinding().pager.addItemDecoration(itemDecoration);
                    }
                    // The mediator and page callback from the previous emission live in this
                    // dispatcher's fields. Detaching and unregistering them before the new adapter
                    // is set leaves only one of each active.
                    if (bookmarkTabMediator != null) {
                        bookmarkTabMediator.detach();
                    }
                    if (bookmarkPageChangeCallback != null) {
                        topFragment.getBinding().pager.unregisterOnPageChangeCallback(bookmarkPageChangeCallback);
                    }
                    // A new adapter is built from the limited bookmark list on each emission.
                    topFragment.getBinding().pager.setAdapter(new TimetableTopPagerAdapter(topFragment, bookmarks));
                    TabLayout topTabLayout = topFragment.getBinding().tabs;
                    ViewPager2 pagerForTabs = topFragment.getBinding().pager;
                    TabConfigurer tabConfigurer = TabConfigurer.TIMETABLE;
                    bookmarkTabMediator = new TabLayoutMediator(topTabLayout, pagerForTabs, tabConfigurer);
                    bookmarkTabMediator.attach();
                    // With smoothScroll false, the pager jumps straight to the stored page without
                    // animation.
                    topFragment.getBinding().pager.setCurrentItem(topFragment.getViewModel().currentPage, false);
                    bookmarkPageChangeCallback = new BookmarkPageChangeCallback(topFragment);
                    topFragment.getBinding().pager.registerOnPageChangeCallback(bookmarkPageChangeCallback);
                }
                break;
            case 14:
                TrafficInformationDetailFragment this$07 = (TrafficInformationDetailFragment) origin;
                Map map = (Map) value;
                // A null map leaves the pager and tabs as they are.
                if (map != null) {
                    // The same map feeds both the pager adapter and the tab configuration
                    // listener.
                    this$07.binding().viewPager.setAdapter(new TimetableTopPagerAdapter(this$07, map));
                    TabLayout tabs = this$07.binding().tabLayout;
                    ViewPager2 v = this$07.binding().viewPager;
                    TabConfigureListener tabConfigureListener = new TabConfigureListener(map, this$07, 4);
                    new TabLayoutMediator(tabs, v, tabConfigureListener).attach();
                }
                break;
            case 15:
                TrafficInformationRoadSearchResultFragment this$08 = (TrafficInformationRoadSearchResultFragment) origin;
                List<TrafficRoadInfo> roads = (List<TrafficRoadInfo>) value;
                // Roads are split by type: a road with both HIGHWAY and LOCAL lands in both lists,
                // and a road with neither lands in none. Example: A [HIGHWAY], B [LOCAL], C
                // [HIGHWAY, LOCAL] give highway [A, C] and local [B, C].
                ArrayList<Object> highwayRoads = new ArrayList<>();
                for (Object roadInfo : roads) {
                    if (((TrafficRoadInfo) roadInfo).types.contains(RoadType.HIGHWAY)) {
                        highwayRoads.add(roadInfo);
                    }
                }
                ArrayList<Object> localRoads = new ArrayList<>();
                for (Object localRoadInfo : roads) {
                    if (((TrafficRoadInfo) localRoadInfo).types.contains(RoadType.LOCAL)) {
                        localRoads.add(localRoadInfo);
                    }
                }
                TabLayout tabLayout = this$08.getBinding().tabs;
                ViewPager2 pager = this$08.getBinding().pager;
                // The configurator gets the fragment and both lists for the tabs that the mediator
                // attaches.
                RoadSearchResultTabConfigurator roadSearchTabConfigurator = new RoadSearchResultTabConfigurator(this$08, highwayRoads, localRoads);
                new TabLayoutMediator(tabLayout, pager, roadSearchTabConfigurator).attach();
                break;
            default:
                // Every caseId not matched above lands here, so this branch assumes the origin is
                // the date-time picker dialog.
                TrafficInformationDateTimePickerDialog this$09 = (TrafficInformationDateTimePickerDialog) origin;
                Boolean redDivider = (Boolean) value;
                // true selects red and false selects black70. A null Boolean throws
                // NullPointerException on unboxing.
                int dividerColor = redDivider ? R.color.red : R.color.black70;
                View timePicker = this$09.getBinding().timePicker;
                int color = this$09.requireContext().getColor(dividerColor);
                // NumberPickerの区切り線の色をリフレクションで変更
                Field selectionDividerField = null;
                // The field is found by name among NumberPicker's declared fields. When no field
                // has that name, nothing changes.
                Field[] declaredFields = NumberPicker.class.getDeclaredFields();
                int length = declaredFields.length;
                for (int i = 0; i < length; i++) {
                    Field declaredField = declaredFields[i];
                    if (Objects.equals(declaredField.getName(), "mSelectionDivider")) {
                        selectionDividerField = declaredField;
                        break;
                    }
                }
                if (selectionDividerField != null) {
                    try {
                        selectionDividerField.setAccessible(true);
                        // set needs timePicker to be a NumberPicker instance; otherwise it throws
                        // IllegalArgumentException, which the catch below absorbs.
                        selectionDividerField.set(timePicker, new ColorDrawable(color));
                        // postInvalidate requests a redraw from any thread so the new divider
                        // shows.
                        timePicker.postInvalidate();
                    } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                        // 変更できない場合は既定の色のまま
                    }
                }
                break;
        }
    }
    /**
     * Cast in each branch to the type that branch expects, and held for the observer's lifetime.
     */
    public final Object origin;
    /**
     * Set only by the bookmark branch, it holds the attached tab mediator so the next emission can
     * detach it.
     */
    private TabLayoutMediator bookmarkTabMediator;
    /**
     * The page change callback registered by the last bookmark emission, which is unregistered
     * before a new one is added.
     */
    private BookmarkPageChangeCallback bookmarkPageChangeCallback;
}
