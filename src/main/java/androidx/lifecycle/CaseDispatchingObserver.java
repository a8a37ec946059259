/*
 * Routes each value from an observed source to one of twenty handlers, chosen by the caseId that
 * is fixed when the observer is built, so one class can serve many screens. Each handler casts the
 * stored target and the incoming value to the types it needs, then works only on that target and
 * its views or view models. Most handlers set up views after data arrives: they attach pager
 * adapters and tab mediators, fill lists from flows tied to the view lifecycle, or put a web page
 * fragment into a child container when a flag or membership plan calls for it. Other handlers
 * start view-model fetches or copy state into view models. The two final fields are the only state
 * the class holds, and nothing changes them after construction.
 */
package androidx.lifecycle;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportationCorporation;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.map.MapFragment;
import com.sysazo.local.sysazo.map.MapViewModel;
import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.poi.ui.detail.weather.WeatherDetailFragment;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteFragment;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;
import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;
import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleFragment;
import com.sysazo.local.sysazo.view.membertype.MemberTypeObserver;
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import ui.binding.TabPremiumIconTextBinding;

import congestion.ui.ViewPager2BottomSheetUtils;

import androidx.core.util.Consumer;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.ScrollStateListener;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.RouteHistoryBinding;

import dress.DressState;

import kotlin.reflect.KProperty;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowKt;

import app.map.glue.UpdateNavigationSpeakerActionKt;
import app.map.glue.UpdateUserLocationMarkerActionKt;

import kotlinx.coroutines.CoroutineStart;

import app.ui.list.ListDividerDecoration;
import app.ui.list.LoadingItem;

import app.result.MembershipPlan;

import app.memberType.nav.ConsumeAndInvokeLambda;
import app.memberType.nav.FilteringFlow;
import app.memberType.nav.LinkActionMemberTypeHandleFragmentArgs;
import app.memberType.nav.LoginNavLambda;
import app.memberType.nav.ResetModelLambda;
import app.memberType.nav.ShowMyPlaceEditMapContinuationKt;
import app.memberType.nav.TrainServiceSettingNavLambda;

import myfolder.MyFolderTopViewModel;
import myfolder.RootViewFocusAction;
import myfolder.UiModelBinder;

import app.lanrazo.MyPlaceType;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import app.poi.detail.PoiDetailPageChangeListener;
import app.poi.detail.PoiDetailResultUiModel;
import app.poi.detail.PoiDetailTab;
import app.poi.detail.PoiDetailTabAdapter;
import app.poi.detail.TabConfigurator;
import app.poi.detail.TabScrollRunnable;

import app.poi.result.PoiSearchResultFragment;
import app.poi.result.TabConfigureListener;

import melderia.coroutines.BaseMeldeRiaFragment;


import app.fragment.result.FragmentValueSender;

import app.dravetia.DraveTiaPageItemFragment;

import app.route.detail.RouteDetailPagerAdapter;
import app.route.detail.RouteDetailPagerFragmentArgs;
import app.route.detail.TabTitleBinder;

import app.route.navigation.NavigationRouteFragmentArgs;

import app.ui.RouteSearchModes;

import app.route.summary.RouteSummaryFragment;

import route.top.BookmarkHistoryListBuilder;
import route.top.BookmarkListBuilder;
import route.top.RefreshLambda;
import route.top.ValdeVanAndHistoryEditViewModel;
import route.top.ValdeVanListLoader;
import route.top.ValdeVanRefreshAction;
import route.top.RouteHistoryFragment;
import route.top.RouteHistoryListMapper;

import poi.search.top.FragmentRootLambda;
import poi.search.top.MyStationItemsLambda;
import poi.search.top.SearchMyStationFragment;

import app.ui.listitem.StatusViewModel;

import sydelia.SydeLiaListUiModel;
import sydelia.SydeLiaViewModel;

import app.text.UiText;

import trafficinfo.search.RoadSearchTabConfigurator;

import app.talratec.top.TalraTecTopFragment;

import androidx.core.view.OneShotPreDrawListener;

import app.weatherdetail.WeatherDetailUiModel;

import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

/**
 * Observer shared by several screens; {@link #caseId} selects which handler receives the value.
 */
public final class CaseDispatchingObserver implements Observer {
    /** Selects the handler in {@link #onChanged(Object)}. */
    public final int caseId;
    /** The object the selected handler works on, usually the owning fragment. */
    public final Object target;

    /**
     * Stores the pair as given, with no check of either value. A caseId that matches no case still
     * builds fine and only falls into the default handler when the first value arrives.
     */
    public CaseDispatchingObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Casts the value to the type expected by the handler selected by caseId. Pairing an index with the
     * wrong target or value type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object o) {
        // Shared by cases 14 and 15, which both open the route history induction page when the
        // plan is free.
        ShownFeature routeHistoryFeature = ShownFeature.ROUTE_HISTORY;
        // Stays null throughout and serves only as the fallback in case 5 when no search input is
        // present.
        Object value = null;
        switch (this.caseId) {
            // Passes the value through unchanged to the target's accept, so this case works with
            // any value type the consumer takes.
            case 0: {
                ((Consumer) this.target).accept(o);
                return;
            }
            case 1: {
                // Each dress state change starts two separate coroutines in the map view model's
                // scope. Because they are launched independently, neither one waits for the other
                // to finish.
                MapFragment mapFragment = (MapFragment) this.target;
                DressState dressState = (DressState) o;
                KProperty<Object>[] kProperties = MapFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                MapViewModel mapViewModel = mapFragment.getMapViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(mapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> UpdateUserLocationMarkerActionKt.updateUserLocationMarkerAction(mapViewModel, $completion));
                MapViewModel speakerViewModel = mapFragment.getMapViewModel();
                DressResource resource = dressState.getResource();
                // A dress state with no resource gives a null speaker id, and that null is still
                // passed on to the speaker update.
                Integer speakerId = resource != null ? resource.speakerId : null;
                BuildersKt.launch(ViewModelKt.getViewModelScope(speakerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> UpdateNavigationSpeakerActionKt.updateNavigationSpeakerAction(speakerViewModel, speakerId, $completion));
                return;
            }
            case 2: {
                // Grows the primary floating button when the value is true and shrinks it when
                // false. A null value fails the check just below, before the button is touched.
                MapPartsFragment mapPartsFragment = (MapPartsFragment) this.target;
                Boolean extended = (Boolean) o;
                KProperty<Object>[] kProperties = MapPartsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(mapPartsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(extended, "extended");
                if (extended.booleanValue()) {
                    ExtendedFloatingActionButton extendedFloatingActionButton = mapPartsFragment.getBinding().primaryFab;
                    extendedFloatingActionButton.extend();
                }
                else {
                    ExtendedFloatingActionButton extendedFloatingActionButton = mapPartsFragment.getBinding().primaryFab;
                    extendedFloatingActionButton.shrink();
                }
                return;
            }
            case 3: {
                // Rebuilds the detail pager from the new model each time. The adapter must be set
                // before the tab mediator attaches, because TabLayoutMediator.attach throws when
                // the pager has no adapter yet.
                PoiDetailFragment poiDetailFragment = (PoiDetailFragment) this.target;
                PoiDetailResultUiModel uiModel = (PoiDetailResultUiModel) o;
                PoiDetailFragment.Companion companion = PoiDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(poiDetailFragment, "this$0");
                ViewPager2 viewPager2 = poiDetailFragment.getBinding().mPager;
                List<PoiDetailTab> list = uiModel.tabList;
                int hashCode = uiModel.hashCode();
                // The model's hashCode goes to the adapter together with the tab list. A new model
                // therefore brings a new adapter value, not changes to the old one.
                viewPager2.setAdapter(new PoiDetailTabAdapter(poiDetailFragment, list, hashCode));
                ViewPager2BottomSheetUtils.attach(viewPager2);
                // Swiping is turned off, so pages change only through the tabs or through code.
                viewPager2.setUserInputEnabled(false);
                viewPager2.registerOnPageChangeCallback(new PoiDetailPageChangeListener());
                TabLayoutMediator mediator = new TabLayoutMediator(poiDetailFragment.getBinding().mTabs, poiDetailFragment.getBinding().mPager, new TabConfigurator(poiDetailFragment, uiModel));
                mediator.attach();
                CoordinatorLayout coordinatorLayout = poiDetailFragment.getBinding().mCoordinator;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.poiDetailContent");
                // The runnable runs once, just before the coordinator's next draw, after layout
                // has given views their sizes. It then removes itself.
                OneShotPreDrawListener.add(coordinatorLayout, new TabScrollRunnable(coordinatorLayout, poiDetailFragment, uiModel));
                // Builds the info text so that its leading part, the opening status, is bold and
                // may be tinted. When there is no spannable model, spannedText stays null and the
                // info view is cleared.
                PoiDetailResultUiModel.OpeningStatusAndBusinessHourSpannable openingStatusAndBusinessHourSpannable = uiModel.openingStatusAndBusinessHourSpannable;
                SpannableString spannedText = null;
                if (openingStatusAndBusinessHourSpannable != null) {
                    UiText openingStatusText = openingStatusAndBusinessHourSpannable.openingStatusText;
                    // The length of the resolved status text sets where both spans end. A missing
                    // status text or a null resolve result gives 0, so neither span covers any
                    // text.
                    int length;
                    if (openingStatusText != null) {
                        Context requireContext = poiDetailFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        String string = openingStatusText.resolve(requireContext);
                        if (string != null) {
                            length = string.length();
                        }
                        else {
                            length = 0;
                        }
                    }
                    else {
                        length = 0;
                    }
                    UiText rawText = openingStatusAndBusinessHourSpannable.rawText;
                    Context context = poiDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String rawString = rawText.resolve(context);
                    // The status text must be no longer than the raw text, because setSpan rejects
                    // an end beyond the string. For example, status "Open" and raw "Open
                    // 9:00-18:00" give length 4, so characters 0 to 3 are styled.
                    SpannableString spannableString = new SpannableString(rawString);
                    spannedText = spannableString;
                    // Style 1 is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // text typed at either edge does not take on the span.
                    spannableString.setSpan(new StyleSpan(1), 0, length, 33);
                    // The color is optional. Without it the status part is bold only, with its
                    // color left unchanged.
                    Number num = openingStatusAndBusinessHourSpannable.colorRes;
                    if (num != null) {
                        int colorRes = num.intValue();
                        int color = poiDetailFragment.requireContext().getColor(colorRes);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, length, 33);
                    }
                }
                poiDetailFragment.getBinding().mInfo.setText(spannedText);
                return;
            }
            case 4: {
                // Copies only the model's toolbar title into the action bar subtitle. Nothing else
                // in the model is used here.
                WeatherDetailFragment weatherDetailFragment = (WeatherDetailFragment) this.target;
                WeatherDetailUiModel uiModel = (WeatherDetailUiModel) o;
                KProperty<Object>[] kProperties = WeatherDetailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(weatherDetailFragment, "this$0");
                FragmentDialogs.setActionBarSubtitleText(weatherDetailFragment, uiModel.toolbarTitle);
                return;
            }
            case 5: {
                // The result tabs are wired only when the current search input has no category
                // search type. A null search input also counts as no category, so tabs are wired
                // in that case too.
                PoiSearchResultFragment poiSearchResultFragment = (PoiSearchResultFragment) this.target;
                PoiTabResponse response = (PoiTabResponse) o;
                PoiSearchResultFragment.CompanionType companionType = PoiSearchResultFragment.Companion;
                Intrinsics.checkNotNullParameter(poiSearchResultFragment, "this$0");
                PoiSearchInput searchInput = poiSearchResultFragment.getSearchViewModel().searchInputLive.getValue();
                if ((searchInput != null ? searchInput.getCategorySearchType() : value) == null) {
                    TabLayoutMediator mediator = new TabLayoutMediator(
                        poiSearchResultFragment.getBinding().tabs, poiSearchResultFragment.getBinding().tabPager, new TabConfigureListener(poiSearchResultFragment, response, 0));
                    mediator.attach();
                }
                return;
            }
            case 6: {
                // The list is built only when the value is false. A true value does nothing, and a
                // null value throws when it is unboxed.
                SearchMyStationFragment searchMyStationFragment = (SearchMyStationFragment) this.target;
                Boolean isVisible = (Boolean) o;
                KProperty<Object>[] kProperties = SearchMyStationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(searchMyStationFragment, "this$0");
                if (!isVisible.booleanValue()) {
                    final GroupieAdapter adapter = new GroupieAdapter();
                    final RecyclerView recyclerView = searchMyStationFragment.getBinding().recyclerView;
                    recyclerView.setAdapter(adapter);
                    Context context = searchMyStationFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The divider uses the fragment's context, which requireContext() provides and
                    // which throws if the fragment has no host.
                    recyclerView.addItemDecoration(new ListDividerDecoration(context));
                    FragmentRootLambda rootLambda = new FragmentRootLambda(searchMyStationFragment);
                    recyclerView.addOnScrollListener(new ScrollStateListener(rootLambda));
                    // The adapter is filled only through this observation, which follows the view
                    // lifecycle. Each emission of my stations goes to the lambda along with the
                    // adapter built above.
                    FlowExtKt.observeInViewLifecycle(searchMyStationFragment.getSearchViewModel().getMyStations(), searchMyStationFragment, new MyStationItemsLambda(searchMyStationFragment, adapter));
                }
                return;
            }
            case 7: {
                // Sets up the route detail pager from the route list: one page count per route,
                // with tab titles taken from the same list. An empty list gives zero pages and
                // zero tabs.
                RouteDetailPagerFragment routeDetailPagerFragment = (RouteDetailPagerFragment) this.target;
                List routes = (List) o;
                RouteDetailPagerFragment.Companion companion = RouteDetailPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(routeDetailPagerFragment, "this$0");
                ViewPager2 viewPager = routeDetailPagerFragment.getBinding().viewPager;
                RouteDetailPagerInputArg input = ((RouteDetailPagerFragmentArgs) routeDetailPagerFragment.navArgs.getValue()).input;
                int size = routes.size();
                int hashCode = routes.hashCode();
                // The size and hashCode of the list are passed, not the list itself, so the
                // adapter sees a new list only through a new adapter.
                viewPager.setAdapter(new RouteDetailPagerAdapter(routeDetailPagerFragment, input, size, hashCode));
                TabLayoutMediator mediator = new TabLayoutMediator(routeDetailPagerFragment.getBinding().tabLayout, routeDetailPagerFragment.getBinding().viewPager, new TabTitleBinder(routes, 0));
                mediator.attach();
                // The page index is the current value of currentPosition, applied after the adapter and
                // tabs are in place.
                routeDetailPagerFragment.getBinding().viewPager.setCurrentItem(((Number) BindingAdapters.requireValue(routeDetailPagerFragment.getViewModel().getCurrentPosition())).intValue(), false);
                return;
            }
            case 8: {
                // Reloads the target each time the value becomes false. A true value does nothing,
                // and a null value throws when it is unboxed.
                BaseMeldeRiaFragment historyFragment = (BaseMeldeRiaFragment) this.target;
                Boolean isVisible = (Boolean) o;
                KProperty<Object>[] kProperties = BaseMeldeRiaFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                if (!isVisible) {
                    historyFragment.reload();
                }
                return;
            }
            case 9: {
                // Builds the folder list only for plans that are not free. A free plan leaves the
                // list without an adapter.
                MyFolderTopFragment myFolderTopFragment = (MyFolderTopFragment) this.target;
                MembershipPlan membershipPlan = (MembershipPlan) o;
                MyFolderTopFragment.Factory factory = MyFolderTopFragment.Companion;
                Intrinsics.checkNotNullParameter(myFolderTopFragment, "this$0");
                if (!membershipPlan.isFree()) {
                    final GroupieAdapter adapter = new GroupieAdapter();
                    final RecyclerView recyclerView = myFolderTopFragment.getBinding().recyclerView;
                    recyclerView.setAdapter(adapter);
                    // Dividers are added only when the screen's input allows editing.
                    if (myFolderTopFragment.getArgs().getInput().getEnableEdit()) {
                        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
                    }
                    RootViewFocusAction focusAction = new RootViewFocusAction(myFolderTopFragment);
                    recyclerView.addOnScrollListener(new ScrollStateListener(focusAction));
                    // The result observer is attached before the fetch is asked for, so the
                    // adapter is wired up by the time results arrive.
                    FlowExtKt.observeInViewLifecycle(myFolderTopFragment.getViewModel().getResultUiModel(), myFolderTopFragment, new UiModelBinder(myFolderTopFragment, adapter));
                    MyFolderTopViewModel viewModel = myFolderTopFragment.getViewModel();
                    // The fetch uses the country type held at this moment, which may be null if
                    // the flow holds none.
                    viewModel.fetchAllMyFolder(viewModel.getCountryType().getValue());
                }
                return;
            }
            case 10: {
                // Once the page reports it has loaded, the induction web page is placed in its
                // container. Each true value replaces whatever fragment was in the container
                // before.
                NavigationRouteFragment navigationRouteFragment = (NavigationRouteFragment) this.target;
                Boolean isPageLoaded = (Boolean) o;
                NavigationRouteFragment.Companion companion = NavigationRouteFragment.Companion;
                Intrinsics.checkNotNullParameter(navigationRouteFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isPageLoaded, "it");
                if (isPageLoaded.booleanValue()) {
                    FragmentManager childFragmentManager = navigationRouteFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    // The page feature comes from the route search mode in the navigation
                    // arguments, so different modes can show different induction pages.
                    ShownFeature feature = RouteSearchModes.toSettingType(((NavigationRouteFragmentArgs) navigationRouteFragment.navigationViewModelHolder.getValue()).input.getCondition().getRouteSearchParam()
                            .getBaseParameter().getRouteSearchMode());
                    Page.Induction induction = new Page.Induction(feature, null);
                    WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, true, false, 188);
                    transaction.replace(R.id.route_navi_induction_container, WebViewFragment.Companion.createWithArg(pageInputArg));
                    // commit() is asynchronous, and it throws IllegalStateException if called
                    // after the host has saved its state.
                    transaction.commit();
                }
                return;
            }
            case 11: {
                // Here the target is a list Section, not a fragment. The status only decides what
                // stands in for the section's content.
                Section detailResultSection = (Section) this.target;
                StatusViewModel.Status detailResult = (StatusViewModel.Status) o;
                DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
                Intrinsics.checkNotNullParameter(detailResultSection, "$detailResultSection");
                // Hidden removes the section's placeholder. Any other status replaces it with a
                // loading item that wraps that status; the placeholder shows while no contents are set.
                if (detailResult instanceof StatusViewModel.Status.Hidden) {
                    detailResultSection.removePlaceholder();
                    return;
                }
                detailResultSection.setPlaceholder(new LoadingItem(new StatusViewModel(detailResult)));
                return;
            }
            case 12: {
                // Unlike most cases, the target is not null-checked here. When the flag is true,
                // the commuter pass induction page replaces the contents of its container.
                Fragment routeSummaryFragment = (RouteSummaryFragment) this.target;
                Boolean isPageLoaded = (Boolean) o;
                RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
                Intrinsics.checkNotNullExpressionValue(isPageLoaded, "it");
                if (isPageLoaded.booleanValue()) {
                    ShownFeature galdeBexFeature = ShownFeature.COMMUTER_PASS;
                    Page.Induction induction = new Page.Induction(galdeBexFeature, null);
                    WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
                    FragmentManager childFragmentManager = routeSummaryFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.replace(R.id.route_summary_page_item_commuter_pass_induction_container, WebViewFragment.Companion.createWithArg(pageInputArg));
                    transaction.commit();
                }
                return;
            }
            case 13: {
                // The dress state is passed on as is, and both holders share the same object.
                RouteSummaryPagerFragment routeSummaryPagerFragment = (RouteSummaryPagerFragment) this.target;
                DressState dressState = (DressState) o;
                RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(routeSummaryPagerFragment, "this$0");
                // A null dress state is ignored. Otherwise the pager view model's state holder and
                // its route search delegate are both updated, in that order.
                if (dressState != null) {
                    routeSummaryPagerFragment.getPagerViewModel().setDressState(dressState);
                    routeSummaryPagerFragment.getPagerViewModel().routeSearchDelegate.setDressState(dressState);
                }
                return;
            }
            case 14: {
                // Sets up the edit screen when a plan arrives, and a null plan is ignored. The
                // title and tab state depend on the shared tab type, while the content depends on
                // that type together with whether the plan is free.
                ValdeVanAndHistoryEditFragment valdeVanAndHistoryEditFragment = (ValdeVanAndHistoryEditFragment) this.target;
                MembershipPlan membershipPlan = (MembershipPlan) o;
                ValdeVanAndHistoryEditFragment.Companion companion = ValdeVanAndHistoryEditFragment.Companion;
                Intrinsics.checkNotNullParameter(valdeVanAndHistoryEditFragment, "this$0");
                if (membershipPlan != null) {
                    boolean isFree = membershipPlan.isFree();
                    ValdeVanAndHistoryEditFragment.Companion companion2 = ValdeVanAndHistoryEditFragment.Companion;
                    ValdeVanAndHistoryTabType tabType = valdeVanAndHistoryEditFragment.getSharedViewModel().tabType;
                    int titleRes;
                    // Only BOOKMARK and HISTORY have titles. Any other tab type throws
                    // NoWhenBranchMatchedException before any view is changed.
                    switch (tabType) {
                        case BOOKMARK:
                            titleRes = R.string.route_header_title_bookmark_edit;
                            break;
                        case HISTORY:
                            titleRes = R.string.route_header_title_history_edit;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    FragmentDialogs.setActionBarTitleRes(valdeVanAndHistoryEditFragment, titleRes);
                    TabLayout tabLayout = valdeVanAndHistoryEditFragment.getBinding().tabLayout;
                    Intrinsics.checkNotNullExpressionValue(tabLayout, "");
                    // Disables every child of each LinearLayout that sits directly under the
                    // TabLayout, so those views stop reacting to taps. The tab is chosen only by
                    // the select() call below.
                    int i = 0;
                    for (int childCount = tabLayout.getChildCount(); i < childCount; i++) {
                        View child = tabLayout.getChildAt(i);
                        Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
                        ViewGroup viewGroup = (LinearLayout) (!(child instanceof LinearLayout) ? null : child);
                        if (viewGroup != null) {
                            int j = 0;
                            for (int innerCount = viewGroup.getChildCount(); j < innerCount; j++) {
                                View innerChild = viewGroup.getChildAt(j);
                                Intrinsics.checkNotNullExpressionValue(innerChild, "getChildAt(index)");
                                innerChild.setEnabled(false);
                            }
                        }
                    }
                    // Free plans get a custom tab view for the history tab. It is inflated from
                    // the premium icon layout and keeps the tab's original text.
                    if (isFree) {
                        // Tab positions are taken from enum ordinals, so the tab order in the
                        // layout must match the declaration order of
                        // ValdeVanAndHistoryTabType.
                        TabLayout.Tab historyTab = tabLayout.getTabAt(ValdeVanAndHistoryTabType.HISTORY.ordinal());
                        if (historyTab != null) {
                            CharSequence name = historyTab.getText();
                            LayoutInflater from = LayoutInflater.from(valdeVanAndHistoryEditFragment.getContext());
                            View view = valdeVanAndHistoryEditFragment.getBinding().getRoot();
                            // The root view is used as the layout parent only when it is a
                            // ViewGroup. Otherwise null is passed and no parent layout params are
                            // applied.
                            TabPremiumIconTextBinding tabBinding = TabPremiumIconTextBinding.inflate(from, (ViewGroup) (!(view instanceof ViewGroup) ? null : view));
                            tabBinding.text.setText(name);
                            View root = tabBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026ext = name\n        }.root");
                            historyTab.setCustomView(root);
                        }
                    }
                    // Selecting in code still works on the disabled tab views, so the shown tab
                    // follows the shared tab type.
                    TabLayout.Tab selectedTab = tabLayout.getTabAt(valdeVanAndHistoryEditFragment.getSharedViewModel().tabType.ordinal());
                    if (selectedTab != null) {
                        selectedTab.select();
                    }
                    // Example: a free plan on HISTORY shows the induction page and no list, while
                    // a free plan on BOOKMARK, or any paid plan, takes the list path.
                    if (isFree && valdeVanAndHistoryEditFragment.getSharedViewModel().tabType == ValdeVanAndHistoryTabType.HISTORY) {
                        FragmentManager childFragmentManager = valdeVanAndHistoryEditFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        WebViewFragment.Companion factory = WebViewFragment.Companion;
                        Page.Induction induction = new Page.Induction(routeHistoryFeature, null);
                        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
                        transaction.replace(R.id.route_bookmark_and_history_edit_induction_container, factory.createWithArg(pageInputArg));
                        transaction.commit();
                    }
                    else {
                        final GroupieAdapter adapter = new GroupieAdapter();
                        RecyclerView recyclerView = valdeVanAndHistoryEditFragment.getBinding().listView;
                        recyclerView.setAdapter(adapter);
                        Context context = recyclerView.getContext();
                        recyclerView.addItemDecoration(new ListDividerDecoration(context));
                        // Both the checked bookmark flow and the checked history flow feed the
                        // same adapter. What gets loaded is decided only by the tab type switch
                        // below.
                        FlowExtKt.observeInViewLifecycle(valdeVanAndHistoryEditFragment.getViewModel().getCheckedBookmarkItemStateFlow(), valdeVanAndHistoryEditFragment, new BookmarkListBuilder(adapter, valdeVanAndHistoryEditFragment));
                        FlowExtKt.observeInViewLifecycle(valdeVanAndHistoryEditFragment.getViewModel().getCheckedHistoryItemStateFlow(), valdeVanAndHistoryEditFragment, new BookmarkHistoryListBuilder(adapter, valdeVanAndHistoryEditFragment));
                        ValdeVanAndHistoryEditViewModel viewModel = valdeVanAndHistoryEditFragment.getViewModel();
                        // This switch has no default branch, so a tab type other than the two
                        // listed starts no load.
                        switch (viewModel.getTabType()) {
                            case BOOKMARK:
                                // Loading is shown before bookmarks start being observed.
                                viewModel.getSnackbarController().showLoading(null);
                                // The bookmark load collects the repository's flow in the view
                                // model's scope, so it keeps running after this handler returns.
                                FlowKt.launchIn(FlowKt.onEach(viewModel.getRouteRepository().findAllFlow(), new ValdeVanListLoader(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
                                break;
                            case HISTORY:
                                viewModel.fetchHistoryList();
                                break;
                        }
                    }
                }
                return;
            }
            case 15: {
                // Chooses between the induction page and the history list from the plan. A null
                // plan does nothing.
                RouteHistoryFragment routeHistoryFragment = (RouteHistoryFragment) this.target;
                MembershipPlan membershipPlan = (MembershipPlan) o;
                KProperty<Object>[] kProperties = RouteHistoryFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(routeHistoryFragment, "this$0");
                if (membershipPlan != null) {
                    if (membershipPlan.isFree()) {
                        FragmentManager childFragmentManager = routeHistoryFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        WebViewFragment.Companion factory = WebViewFragment.Companion;
                        Page.Induction induction = new Page.Induction(routeHistoryFeature, null);
                        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, null, false, false, 254);
                        transaction.replace(R.id.route_history_induction_container, factory.createWithArg(pageInputArg));
                        transaction.commit();
                    }
                    else {
                        final GroupieAdapter adapter = new GroupieAdapter();
                        // The binding is read straight through the delegate using the first
                        // binding property, and what it returns is the same binding that
                        // getBinding gives elsewhere.
                        RecyclerView list = ((RouteHistoryBinding) routeHistoryFragment.bindingDelegate.getValue(routeHistoryFragment, RouteHistoryFragment.bindingProperties[0])).list;
                        Context context = list.getContext();
                        list.addItemDecoration(new ListDividerDecoration(context));
                        list.setAdapter(adapter);
                        RefreshLambda refreshLambda = new RefreshLambda(routeHistoryFragment);
                        // The scroll listener reports scroll state to the refresh lambda, and
                        // doOnResume below adds a refresh action tied to the fragment's resume.
                        list.addOnScrollListener(new ScrollStateListener(refreshLambda));
                        FlowExtKt.observeInViewLifecycle(routeHistoryFragment.getViewModel().getHistoryFlow(), routeHistoryFragment, new RouteHistoryListMapper(adapter, routeHistoryFragment));
                        LifecycleExtKt.doOnResume(routeHistoryFragment, new ValdeVanRefreshAction(routeHistoryFragment));
                    }
                }
                return;
            }
            case 16: {
                // Once loading is done, the timetable induction page replaces the contents of its
                // container with a transparent loading background. False does nothing, and a null
                // value fails the check.
                Fragment timetableFragment = (MultiLinkTimetableDetailFragment) this.target;
                Boolean isLoaded = (Boolean) o;
                KProperty<Object>[] kProperties = MultiLinkTimetableDetailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(timetableFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isLoaded, "it");
                if (isLoaded.booleanValue()) {
                    FragmentManager childFragmentManager = timetableFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    ShownFeature timetableFeature = ShownFeature.LITTLE_SHOW_DEPARTURE_ARRIVAL_TIMETABLE;
                    Page.Induction induction = new Page.Induction(timetableFeature, null);
                    LoadingBackgroundType backgroundType = LoadingBackgroundType.TRANSPARENT;
                    WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(induction, null, null, backgroundType, true, false, 158);
                    transaction.replace(R.id.transportation_multi_link_timetable_induction_container, WebViewFragment.Companion.createWithArg(pageInputArg));
                    transaction.commit();
                }
                return;
            }
            case 17: {
                // Copies the visibility flag into the list state that the view model holds,
                // keeping every other field of the model as it was.
                SydeLiaFragment sydeLiaFragment = (SydeLiaFragment) this.target;
                Boolean isVisible = (Boolean) o;
                KProperty<Object>[] kProperties = SydeLiaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(sydeLiaFragment, "this$0");
                SydeLiaViewModel viewModel = sydeLiaFragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(isVisible, "it");
                // Unboxing here throws if the value is null, which happens before the state is
                // read.
                boolean visible = isVisible;
                MutableStateFlow listState = viewModel.getListState();
                Object current;
                SydeLiaListUiModel updated;
                // Retry until the copy with the new visibility replaces the value it was made from.
                do {
                    current = listState.getValue();
                    SydeLiaListUiModel uiModel = (SydeLiaListUiModel) current;
                    // When the state is null it stays null, so visibility is recorded only once a
                    // list model exists.
                    if (uiModel != null) {
                        List<StopLocationResult> stopLocationResultList = uiModel.stopLocationResults;
                        int selectedIndex = uiModel.departurePosition;
                        Integer initialPosition = uiModel.arrivalPosition;
                        MoveType moveType = uiModel.moveType;
                        TransportationCorporation corporation = uiModel.reserveCorporation;
                        // Example: a model with departure 2, arrival 5 and visibility false, given
                        // true, becomes the same model with visibility true. The stop list,
                        // positions, move type and corporation are carried over unchanged.
                        updated = new SydeLiaListUiModel(stopLocationResultList, selectedIndex, initialPosition, visible, moveType, corporation);
                    }
                    else {
                        updated = null;
                    }
                } while (!listState.compareAndSet(current, updated));
                return;
            }
            case 18: {
                TrafficInformationAroundSearchResultFragment trafficFragment = (TrafficInformationAroundSearchResultFragment) this.target;
                // Splits the results by road type for the two tabs. A road type missing from the
                // map gives a null list to the configurator.
                Map resultsByRoadType = (Map) o;
                KProperty<Object>[] kProperties = TrafficInformationAroundSearchResultFragment.properties;
                Intrinsics.checkNotNullParameter(trafficFragment, "this$0");
                List highwayList = (List) resultsByRoadType.get(RoadType.HIGHWAY);
                List localList = (List) resultsByRoadType.get(RoadType.LOCAL);
                // Each new map attaches a fresh mediator to the same tab layout and pager.
                TabLayoutMediator mediator = new TabLayoutMediator(trafficFragment.getBinding().tabLayout, trafficFragment.getBinding().viewPager, new RoadSearchTabConfigurator(trafficFragment, highwayList, localList));
                mediator.attach();
                return;
            }
            case 19: {
                TalraTecTopFragment talraTecTopFragment = (TalraTecTopFragment) this.target;
                // The value itself is never read, so every emission, true or false, starts both
                // fetches. A null value is accepted.
                Boolean isVisible = (Boolean) o;
                KProperty<Object>[] kProperties = TalraTecTopFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(talraTecTopFragment, "this$0");
                // Around data is fetched first, and then the my-station fetch is requested.
                talraTecTopFragment.getTopViewModel().fetchAroundTalraTec();
                talraTecTopFragment.getTopViewModel().mightFetchMyStationTalraTec();
                return;
            }
            default: {
                // Every index outside 0 to 19 lands here, so a wrong index silently gives this
                // handler. The member type observer of LinkActionMemberTypeHandleFragment.
                new MemberTypeObserver((LinkActionMemberTypeHandleFragment) this.target).onChanged((MembershipPlan) o);
                return;
            }
        }
    }
}
