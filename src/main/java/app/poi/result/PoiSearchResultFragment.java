/*
 * Displays POI search results for a chosen search type, either as a card pager or as a tabbed list
 * with a separate bus-stop list, and routes each selected POI to a detail screen, a node screen or
 * back to a calling screen. A fragment-scoped PoiSearchResultViewModel, built from the navigation
 * arguments through an assisted factory, holds the search state; an activity-scoped
 * LocationSettingViewModel supplies location-setting results. onViewCreated sets up the binding
 * and adapters, then collects the view model's flows and any results other screens leave in the
 * current back stack entry's saved state, all tied to the view lifecycle. It starts a search only
 * when the view model has no tab response yet, so a recreated view reuses earlier results.
 * Navigation targets are left to subclasses through the abstract methods, which the selection and
 * callback code call.
 */
package app.poi.result;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.xwray.groupie.GroupieAdapter;
import app.binding.PoiFragmentSearchResultBinding;
import app.map.layer.CommonUtils;
import app.map.control.MapInitOption;
import congestion.ui.MapTopObserverHost;
import congestion.ui.MenuHandler;
import app.maplayer.MapLongPressedLocation;
import app.maplayer.MapSearchResultType;
import app.lanrazo.MyFolderSelectResult;
import app.fragment.result.FragmentKeyedSender;
import app.pager.PagerMarginDecoration;
import app.poi.PoiSelection;
import app.snackbar.SnackbarAction;
import app.snackbar.SnackbarMessage;
import app.spot.tag.SpotTagFilter;
import app.status.SearchStatus;
import app.tab.ResultTabState;
import app.ui.listitem.StatusViewModel;
import app.text.UiText;
import app.lanrazo.edit.LanraZoPageTransformer;
import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.PopupMenuItem;
import app.combine.SnackbarHelper;
import app.combine.ViewExtKt;
import app.viewmodel.factory.AssistedViewModelFactory;
import node.BasePoiNode;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustScreenProvider;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken;
import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import java.util.List;
import java.util.Set;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavBackStackEntry;

/**
 * Base for concrete result screens: the interfaces it implements are served by the final overrides
 * below, and subclasses supply only the abstract navigation and display methods.
 */
public abstract class PoiSearchResultFragment extends PoiResultHiltFragment implements MapTopObserverHost, FragmentKeyedSender, MenuHandler, AdjustScreenProvider {
    /**
     * One-element array of property references; element 0 is the key getBinding passes to the
     * view-binding delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public static final CompanionType Companion;
    /**
     * Must be assigned before searchViewModel is first read, because ViewModelCreator reads it and
     * throws an uninitialized-property exception when it is null.
     */
    public PoiSearchResultViewModel.AssistedFactory viewModelFactory;
    /**
     * Fixed analytics screen returned unchanged by getAdjustScreen.
     */
    public final AdjustToken.Screen adjustScreen = AdjustToken.Screen.FREEWORD_SEARCH_RESULT;
    /**
     * Parses the fragment's arguments Bundle into PoiSearchResultFragmentArgs on first access and
     * keeps the result; ArgumentsProvider throws IllegalStateException when the fragment has no
     * arguments.
     */
    public final androidx.navigation.NavArgsLazy conditionDelegate = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PoiSearchResultFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the super
     * constructor, so the binding exists only between view creation and view destruction.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentSearchResultBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Map setup options returned by getOption, using the POI search result type; the other values
     * are passed positionally to MapInitOption.
     */
    public final MapInitOption adjustSettings = new MapInitOption(false, false, MapSearchResultType.POI_SEARCH, false, false, false, false, 998);
    /**
     * Store, creation extras and factory all come from requireActivity(), so this view model lives
     * in the activity's store and outlasts this fragment; it must not be read before the fragment
     * is attached.
     */
    public final ViewModelLazy locationSettingsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new StoreProvider(this), new ExtrasProvider(this), new FactoryProvider(this));
    /**
     * Fragment-scoped view model; it is assigned in the constructor but only created on the first
     * call to getSearchViewModel.
     */
    public final ViewModelLazy searchViewModel;

    static {
        // Builds the single property reference that names the binding getter for the delegate
        // lookup in getBinding.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PoiSearchResultFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSearchResultBinding;", 0);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        Companion = new CompanionType();
    }

    /**
     * Passes the result layout to the super constructor, then prepares the lazy view model:
     * FragmentProvider returns this fragment, OwnerProvider wraps it as the ViewModelStoreOwner,
     * and the store and extras getters read that owner. ViewModelCreator builds the instance when
     * it is first needed, so nothing touches viewModelFactory or the arguments during
     * construction.
     */
    public PoiSearchResultFragment() {
        super(R.layout.poi_fragment_search_result);
        PoiSearchResultViewModel.Companion companion = PoiSearchResultViewModel.Companion;
        ViewModelCreator creator = new ViewModelCreator(companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiSearchResultViewModel.class),
                new ViewModelStoreGetter(owner), new CreationExtrasProvider(owner), creator);
    }

    /**
     * Routes a tapped POI. First, for node-search screen types with a Japanese POI, it records
     * history in the view model. Then addresses that are not explicitly non-terminal open their
     * detail. Everything else is dispatched on the layout mode and the search type. Search types
     * that no branch matches do nothing.
     */
    public static final void selectPoi(PoiSearchResultFragment fragment, Poi poi) {
        boolean isNodeSearch = fragment.getCondition().input.getSearchType() instanceof PoiSearchType.ScreenType.NodeSearch;
        String nullName = "null";
        if (isNodeSearch && CommonUtils.isJapan(poi.getCountry())) {
            PoiSearchResultViewModel viewModel = fragment.getSearchViewModel();
            // A node search must hand over a Poi.Node here; any other type throws
            // IllegalArgumentException before history is recorded or any navigation happens.
            Poi.Node node = (Poi.Node) (!(poi instanceof Poi.Node) ? null : poi);
            if (node == null) {
                String className = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(poi.getClass())).getSimpleName();
                String message = "Cast failed " + (className != null ? className : nullName) + " to " + Reflection.getOrCreateKotlinClass(Poi.Node.class);
                throw new IllegalArgumentException(message.toString());
            }
            // Launched in the view model's scope, so the history registration is not tied to this
            // fragment's view and runs alongside the navigation below rather than before it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterHistory(viewModel, node).invoke(continuation));
        }
        // Only an explicit Boolean.FALSE for addressIsEnd sends an address on to the general
        // handling; TRUE and null both take the early exit below.
        if (poi instanceof Poi.Address) {
            Poi.Address address = (Poi.Address) poi;
            // Addresses without children open directly instead of going through the search type handling
            if (!Intrinsics.areEqual(address.addressIsEnd, Boolean.FALSE)) {
                // In card mode with a home/office search, tapping such an address does nothing at
                // all, not even opening its detail.
                if (fragment.getSearchViewModel().layoutModeData.getValue() == PoiSearchResultLayoutMode.CARD
                        && fragment.getCondition().input.getSearchType() instanceof PoiSearchType.HomeOfficeSearch) {
                    return;
                }
                fragment.openAddressDetail(address);
                return;
            }
        }
        // Card mode ignores the search type except HomeOfficeSearch, which suppresses the detail
        // screen, so a card tap there has no effect.
        if (fragment.getSearchViewModel().layoutModeData.getValue() == PoiSearchResultLayoutMode.CARD) {
            if (!(fragment.getCondition().input.getSearchType() instanceof PoiSearchType.HomeOfficeSearch)) {
                fragment.showPoiDetail(poi, null, null, null);
            }
        } else {
            // List mode: the search type decides whether the POI is shown, opened as a node, or
            // sent back to the screen that started the search.
            PoiSearchType searchType = fragment.getCondition().input.getSearchType();
            if (searchType instanceof PoiSearchType.PoiSearch) {
                PoiSearchType.PoiSearch poiSearch = (PoiSearchType.PoiSearch) searchType;
                // A null navigation id means no caller is waiting for a result, so the detail is
                // shown; otherwise the POI goes back wrapped as ResultPoiSelection to that
                // destination.
                if (poiSearch.getNavigationId() == null) {
                    fragment.showPoiDetail(poi, null, null, null);
                } else {
                    FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelection.ResultPoiSelection(poi),
                            poiSearch.getNavigationId(), false, null, 12, null);
                }
            } else if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
                PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) searchType;
                // The route slot type from the search type travels with the POI, so the receiving
                // route screen knows which slot the POI fills.
                PoiSelectResult.RoutePoiSelectResult.PoiResult selection = new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi,
                        routePoiSearchType.getRoutePoiType());
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelection.RoutePoiSelection(selection),
                        routePoiSearchType.getNavigationId(), false, null, 12, null);
            } else if (searchType instanceof PoiSearchType.DefaultNodeSearch) {
                // Default node search opens a node built only from the POI's code and name, with
                // no country check.
                fragment.openBaseNode(BaseNode.Companion.create(poi.getCode(), poi.getName()));
            } else if (searchType instanceof PoiSearchType.EmptyNodeSearch || searchType instanceof PoiSearchType.BasicNodeSearch) {
                // Empty and basic node searches accept only Japanese POIs; others get the overseas
                // alert. A Japanese POI that is not a BasePoiNode throws instead of opening the
                // timetable.
                if (!CommonUtils.isJapan(poi.getCountry())) {
                    fragment.showOverseasNodeAlert();
                } else {
                    BasePoiNode basePoiNode = (BasePoiNode) (poi instanceof BasePoiNode ? poi : null);
                    if (basePoiNode == null) {
                        String className = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(poi.getClass())).getSimpleName();
                        String message = "Cast failed " + (className != null ? className : nullName) + " to " + Reflection.getOrCreateKotlinClass(BasePoiNode.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    fragment.openNodeTimetable(basePoiNode);
                }
            } else if (searchType instanceof PoiSearchType.MyStationSearch) {
                // The station list stored in the search type is forwarded unchanged with the node
                // built from code and name.
                fragment.openNodeStations(BaseNode.Companion.create(poi.getCode(), poi.getName()),
                        ((PoiSearchType.MyStationSearch) searchType).myStationList);
            } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
                // In list mode a home/office search always returns the POI to its caller, unlike
                // card mode where a tap is ignored.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelection.ResultPoiSelection(poi),
                        ((PoiSearchType.HomeOfficeSearch) searchType).getNavigationId(), false, null, 12, null);
            } else if (searchType instanceof PoiSearchType.TimetableBookmarkRegistration) {
                // Bookmark registration follows the same country rule and BasePoiNode requirement
                // as the node-timetable branch above.
                if (!CommonUtils.isJapan(poi.getCountry())) {
                    fragment.showOverseasNodeAlert();
                } else {
                    BasePoiNode basePoiNode = (BasePoiNode) (poi instanceof BasePoiNode ? poi : null);
                    if (basePoiNode == null) {
                        String className = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(poi.getClass())).getSimpleName();
                        String message = "Cast failed " + (className != null ? className : nullName) + " to " + Reflection.getOrCreateKotlinClass(BasePoiNode.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    fragment.registerTimetableBookmark(basePoiNode);
                }
            }
        }
    }

    /**
     * Confirms a visit registration with a snackbar whose edit action is handed this fragment and
     * the id, so edit can be opened for the registered entry.
     */
    public static final void showVisitRegistered(PoiSearchResultFragment fragment, String id) {
        View root = fragment.getBinding().getRoot();
        // The snackbar is anchored to the binding's root, so this may only run while the view
        // exists.
        SnackbarHelper.showSnackbarSimple(fragment, root,
                new SnackbarMessage(new UiText.Resource(R.string.poi_detail_my_visit_complete_registration),
                        new SnackbarAction(new UiText.Resource(R.string.edit), new SydaTraCustomerEditLambda(fragment, id)), 0, 4, null));
    }

    /**
     * Message-and-OK dialog shown when a node search picks a POI outside Japan.
     */
    public final void showOverseasNodeAlert() {
        FragmentDialogs.showSysazoDialog$default(this, null,
                new UiText.Resource(R.string.timetable_is_overseas_node_alert),
                new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2041);
    }

    /**
     * The event must be a PoiSelection; any other type fails with ClassCastException before
     * anything is sent.
     */
    @Override
    public final void sendResult(Fragment fragment, Object event, Integer navigationId, boolean inclusive, String requestKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelection) event, navigationId, inclusive, requestKey);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object event, Integer navigationId, String requestKey) {
        // Unlike sendResult, this also passes this fragment, and the helper's name says the result
        // is sent once the view has been created.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelection) event, navigationId, requestKey);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                // searchInputLive must hold a value at back-press time. The current input is sent
                // back first so the previous screen receives it before the view model reacts to
                // the back press.
                PoiSearchInput input = app.common.CommonExtKt.requireValue(fragment.getSearchViewModel().searchInputLive);
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new PoiSelection.SearchInputSelection(input), null,
                        false, null, 14, null);
                PoiSearchResultFragment.this.getSearchViewModel().onBackPressed();
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isOpinionVisible is true only between onResume and onPause, matching when this fragment
        // is in the foreground.
        getSearchViewModel().isOpinionVisible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set after super.onResume(), mirroring onPause, which clears it after super.onPause().
        getSearchViewModel().isOpinionVisible = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Setup order matters: the binding gets its view models and lifecycle owner, the pagers
        // and list get adapters and decorations, then flows are collected, and only at the end is
        // a search started or a card position restored.
        super.onViewCreated(view, bundle);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setMapSpaceViewModel(getSearchViewModel());
        getBinding().setMapPartsViewModel(getMapPartsViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View searchCondition = getBinding().scroller;
        // The search-condition strip shows only for the ScreenType.PoiSearch screen type; every
        // other type hides it.
        searchCondition.setVisibility(getCondition().input.getSearchType() instanceof PoiSearchType.ScreenType.PoiSearch ? View.VISIBLE : View.GONE);
        PoiSearchResultLayoutMode savedMode = getSearchViewModel().layoutModeData.getValue();
        // A mode already held by the view model wins over the argument mode, so a user's switch
        // survives view recreation. For example, arguments say LIST, the user switched to CARD,
        // and on return the saved CARD value makes the card pager visible.
        PoiSearchResultLayoutMode currentMode = savedMode == null ? getCondition().input.getLayoutMode() : savedMode;
        PoiSearchResultLayoutMode cardMode = PoiSearchResultLayoutMode.CARD;
        boolean isCardMode = currentMode == cardMode;
        View cardViewPager = getBinding().pager;
        cardViewPager.setVisibility(isCardMode ? View.VISIBLE : View.GONE);
        View tabPager = getBinding().tabPager;
        // The tab pager and tabs start hidden in both modes.
        tabPager.setVisibility(View.GONE);
        View tabLayout = getBinding().tabs;
        tabLayout.setVisibility(View.GONE);
        // Keeping one page laid out on each side lets the neighbouring cards be drawn, so their
        // edges can peek in beside the current card.
        getBinding().pager.setOffscreenPageLimit(1);
        float visibleSize = getResources()
                .getDimension(R.dimen.poi_viewpager_next_item_visible);
        // getDimension returns pixels, so with a 16 px current-item margin and 24 px of next-item
        // visibility the transformer receives 40 px as its page offset.
        float pageOffset = getResources()
                .getDimension(R.dimen.poi_viewpager_current_item_horizontal_margin)
                + visibleSize;
        getBinding().pager.setPageTransformer(new LanraZoPageTransformer(pageOffset, 3));
        Resources resources = getResources();
        PagerMarginDecoration marginDecoration = new PagerMarginDecoration(resources,
                R.dimen.poi_viewpager_current_item_horizontal_margin);
        // clearResults casts both the pager and list adapters to GroupieAdapter, so replacing
        // either adapter type would break it.
        getBinding().pager.setAdapter(new GroupieAdapter());
        getBinding().pager.addItemDecoration(marginDecoration);
        SnackbarHelper.observeSnackbarEvents(this, getSearchViewModel());
        ViewPager2 viewPager2 = getBinding().tabPager;
        // The tab pager adapter is built from the view model's tab set as it stands when the view
        // is created.
        Set<PoiResultType> tabs = getSearchViewModel().tabs;
        viewPager2.setAdapter(new PoiResultPagerAdapter(tabs, this));
        getBinding().tabs.addOnTabSelectedListener(new TabSelectedListener(this));
        GroupieAdapter listAdapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setAdapter(listAdapter);
        Context context = recyclerView.getContext();
        kotlinx.coroutines.flow.Flow visitingRegistrationFlow = null;
        ListDividerDecoration.DividerVisibility dividerVisibility = new ListDividerDecoration.DividerVisibility();
        recyclerView.addItemDecoration(new ListDividerDecoration(context, dividerVisibility));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The list must already have a LinearLayoutManager (set outside this code); otherwise this
        // throws IllegalArgumentException naming the actual class, or "null" when there is none.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null
                : layoutManager);
        if (linearLayoutManager == null) {
            String className;
            if (layoutManager == null || (className = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(layoutManager.getClass())).getSimpleName()) == null) {
                className = "null";
            }
            String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LinearLayoutManager.class)).toString();
            throw new IllegalArgumentException(message);
        }
        // The bus-stop auto switch reads scroll positions from this layout manager.
        recyclerView.addOnScrollListener(new BusStopAutoSwitch(this, linearLayoutManager));
        PoiSearchResultViewModel viewModel = getSearchViewModel();
        PoiResultType busStopType = PoiResultType.BUS_STOP;
        // Only the bus-stop tab's items feed the plain list; the other result types go through the
        // pager adapters.
        Flow<CountItems<Poi>> busStopItems = viewModel.getTabItemsFlow(busStopType);
        // The status view models must contain BUS_STOP; if it is absent, this throws before any
        // observer below is registered.
        Object busStopStatus = getSearchViewModel().statusViewModels.get(busStopType);
        if (busStopStatus == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        // Bus-stop items, membership and the bus-stop tab's status are combined into one stream
        // that feeds the list, collected only while the view lifecycle is active.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.combine(busStopItems, viewModel.memberFlow, FlowLiveDataConversions.asFlow(((StatusViewModel) busStopStatus).status),
                new BusStopRecyclerSetupCoroutine(null)), this, new PoiListBuilder(listAdapter, this));
        kotlinx.coroutines.flow.StateFlow<PoiSearchResultLayoutMode> listModeFilter = getSearchViewModel().layoutModeFlow;
        // Layout-mode changes pass through ListModeFilterFlow before PagerSyncLambda applies them
        // to the pagers.
        FlowExtKt.observeInViewLifecycle(new ListModeFilterFlow(listModeFilter), this, new PagerSyncLambda(this));
        // Each of these flows is collected independently during the view lifecycle; no order
        // between their deliveries is enforced.
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().pageSelectFlow, this, new PageSelectLambda(this));
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().itemSelectFlow, this, new ItemSelectLambda(this));
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().poiListFlow, this, new PoiListUpdater(this));
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().eventFlow, this, new PoiResultEventHandler(this));
        // locationResultFlow() is a call, so each view creation collects a fresh flow from the
        // view model.
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().locationResultFlow(), this, new LocationResultHandler(this));
        // Location-setting results come from the activity-scoped view model, so they can reflect
        // setting changes made elsewhere in the activity.
        FlowExtKt.observeInViewLifecycle(((LocationSettingViewModel) locationSettingsViewModel.getValue()).getSettingResults(), this,
                new SearchResultEventHandler(this));
        // Results handed back by other screens arrive through the previous back stack entry's saved state
        FragmentKeyedSender.KeyResolver keyedSender = FragmentKeyedSender.Companion;
        // The saved-state key is derived from the result class, so the screen that writes the
        // result must use the same class name through nameOf.
        String spotTagFilterKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(SpotTagFilter.class));
        // Reads the current back stack entry; when there is no entry or handle, this result type
        // is simply not observed.
        NavBackStackEntry spotTagFilterEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle spotTagFilterHandle;
        if (spotTagFilterEntry != null) {
            spotTagFilterHandle = spotTagFilterEntry.getSavedStateHandle();
        } else {
            spotTagFilterHandle = null;
        }
        kotlinx.coroutines.flow.Flow spotTagFilterFlow;
        if (spotTagFilterHandle != null) {
            Flow source = FlowLiveDataConversions.asFlow(spotTagFilterHandle.getLiveData(spotTagFilterKey));
            // filterNotNull drops the null the LiveData holds before any result is written or
            // after it is cleared.
            spotTagFilterFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(source);
        } else {
            spotTagFilterFlow = null;
        }
        if (spotTagFilterFlow != null) {
            // The handler receives the handle and key as well as the value, so it can act on that
            // saved-state entry itself.
            FlowExtKt.observeInViewLifecycle(spotTagFilterFlow, this,
                    new PoiStateLambda(spotTagFilterHandle, spotTagFilterKey, this));
        }
        // Same pattern for a single selected tag, keyed by the SpotTag class name.
        String spotTagKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(SpotTag.class));
        NavBackStackEntry spotTagEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle spotTagHandle;
        if (spotTagEntry != null) {
            spotTagHandle = spotTagEntry.getSavedStateHandle();
        } else {
            spotTagHandle = null;
        }
        kotlinx.coroutines.flow.Flow spotTagFlow;
        if (spotTagHandle != null) {
            Flow source = FlowLiveDataConversions.asFlow(spotTagHandle.getLiveData(spotTagKey));
            spotTagFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(source);
        } else {
            spotTagFlow = null;
        }
        if (spotTagFlow != null) {
            // TagSelectHandler gets the handle and key in the same way as the filter handler
            // above.
            FlowExtKt.observeInViewLifecycle(spotTagFlow, this, new TagSelectHandler(spotTagHandle, spotTagKey, this));
        }
        // The condition is observed through LiveData bound to the view lifecycle, not through the
        // flow helper used above. With a category search type the tabs are not attached here; a
        // null search input counts as none.
        getSearchViewModel().tabResponse.observe(getViewLifecycleOwner(), response -> {
            PoiSearchInput searchInput = getSearchViewModel().searchInputLive.getValue();
            if (searchInput == null || searchInput.getCategorySearchType() == null) {
                // TabConfigureListener receives the latest tab response each time it is emitted;
                // the tabs are linked to the tab pager only on this path.
                new com.google.android.material.tabs.TabLayoutMediator(getBinding().tabs, getBinding().tabPager, new TabConfigureListener(this, response, 0)).attach();
            }
        });
        // Folder-selection results follow the same saved-state pattern, keyed by the
        // MyFolderSelectResult class name.
        String folderKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(MyFolderSelectResult.class));
        NavBackStackEntry folderEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle folderHandle;
        if (folderEntry != null) {
            folderHandle = folderEntry.getSavedStateHandle();
        } else {
            folderHandle = null;
        }
        kotlinx.coroutines.flow.Flow folderFlow;
        if (folderHandle != null) {
            Flow source = FlowLiveDataConversions.asFlow(folderHandle.getLiveData(folderKey));
            folderFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(source);
        } else {
            folderFlow = null;
        }
        if (folderFlow != null) {
            FlowExtKt.observeInViewLifecycle(folderFlow, this, new VisitRegistrationHandler(folderHandle, folderKey, this));
        }
        // Customer results are keyed by the SydaTraCustomerKey class name and handled by the
        // customer registration dialog handler.
        String customerKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(SydaTraCustomerKey.class));
        NavBackStackEntry customerEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle customerHandle;
        if (customerEntry != null) {
            customerHandle = customerEntry.getSavedStateHandle();
        } else {
            customerHandle = null;
        }
        kotlinx.coroutines.flow.Flow customerFlow;
        if (customerHandle != null) {
            Flow source = FlowLiveDataConversions.asFlow(customerHandle.getLiveData(customerKey));
            customerFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(source);
        } else {
            customerFlow = null;
        }
        if (customerFlow != null) {
            FlowExtKt.observeInViewLifecycle(customerFlow, this, new CustomerRegistrationDialogHandler(customerHandle, customerKey, this));
        }
        NavBackStackEntry visitingEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle visitingHandle;
        if (visitingEntry != null) {
            visitingHandle = visitingEntry.getSavedStateHandle();
        } else {
            visitingHandle = null;
        }
        if (visitingHandle != null) {
            // This result uses a fixed literal key instead of a class-derived name, so the writing
            // screen must use exactly this string.
            Flow source = FlowLiveDataConversions.asFlow(visitingHandle.getLiveData("nav_result_key_new_visiting_registration_completed"));
            visitingRegistrationFlow = kotlinx.coroutines.flow.FlowKt.filterNotNull(source);
        }
        if (visitingRegistrationFlow != null) {
            FlowExtKt.observeInViewLifecycle(visitingRegistrationFlow, this, new VisitRegistrationCompletedHandler(visitingHandle, this));
        }
        PoiSearchResultViewModel resultViewModel = getSearchViewModel();
        // A null tab response means no search has run for this view model, so one starts with the
        // current input, which must be present. Otherwise, in card mode, the saved tab position is
        // reapplied to the current tab's cards instead of searching again.
        if (resultViewModel.tabResponse.getValue() == null) {
            resultViewModel.search(app.common.CommonExtKt.requireValue(resultViewModel.searchInputLive));
        } else if (resultViewModel.layoutModeData.getValue() == cardMode) {
            resultViewModel.updateCardPosition(resultViewModel.getCurrentTab(),
                    ((Number) app.common.CommonExtKt.requireValue(resultViewModel.tabPositionState)).intValue());
        }
        PoiSearchResultViewModel mapViewModel = getSearchViewModel();
        // Long presses on the map go on to the view model's item selection. The binding runs in the
        // view's lifecycle scope, so a recreated view binds once again and never twice.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(getMapViewModel().mapUseCase.getMapState().getLongPressedLocation(),
                (location, continuation) -> mapViewModel.itemSelectFlow.emit(location, continuation)), scope);
    }

    /**
     * Builds the item callbacks for one result. The POI is fetched by index right away, so a
     * position outside poiList throws before any callback exists. Most callbacks pass position and
     * poiList to sendLogSelectedPoi afterwards.
     */
    public final PoiResultCallbacks createPoiResultCallbacks(int position, List<? extends Poi> poiList) {
        Poi poi = poiList.get(position);
        return new PoiResultCallbacks() {
            @Override
            public final void onSearchAgain() {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                // For building results, search-again opens the building detail and logs nothing;
                // otherwise it runs the same routing as a tap and then logs the selection.
                if (fragment.getSearchViewModel().getSelectedResultType() == PoiResultType.BUILDING) {
                    PoiSearchResultFragment.this.openBuildingDetail(poi);
                } else {
                    PoiSearchResultFragment.selectPoi(PoiSearchResultFragment.this, poi);
                    PoiSearchResultFragment.this.getSearchViewModel().sendLogSelectedPoi(position, poiList);
                }
            }

            @Override
            public final void onBusStopClick(View view) {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                // Shows a two-item popup for registering the POI as a spot or as a visit; 8388613
                // is Gravity.END, aligning the menu to the view's end edge.
                ViewExtKt.showMenu(view,
                        CollectionsKt.listOf(new PopupMenuItem[]{new PopupMenuItem(new UiText.Resource(R.string.poi_detail_my_spot_registration_menu), null,
                                new PoiAddedLambda(fragment, poi, position, poiList)),
                                new PopupMenuItem(new UiText.Resource(R.string.poi_detail_my_visit_registration_menu),
                                        null, new CreateSydaTraCustomerLambda(poi, fragment, position, poiList))}), 8388613);
            }

            @Override
            public final void onMoreClick(View popupTarget) {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                // Runs in the fragment's lifecycle scope, not the view's, so the route popup work
                // is cancelled only when the fragment itself is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShowRoutePopupMenu(fragment, popupTarget, poi).invoke(continuation));
            }

            @Override
            public final void onFilterClick() {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                // The view model opens the folder selection for this POI; the log call follows.
                fragment.getSearchViewModel().showMyFolderSelect(poi);
                PoiSearchResultFragment.this.getSearchViewModel().sendLogSelectedPoi(position, poiList);
            }

            @Override
            public final void onNewPoiRequestClick() {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                PoiSearchResultViewModel viewModel = fragment.getSearchViewModel();
                // Dispatches on the search type in the view model's input argument. Route and
                // home/office searches send decision events; every other type launches
                // DecideRouteOrGoThere in the view model scope.
                PoiSearchType searchType = viewModel.inputArg.getSearchType();
                if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
                    viewModel.sendEvent(new PoiSearchResultViewModel.Event.DecideRoutePoi(poi));
                } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
                    viewModel.sendEvent(new PoiSearchResultViewModel.Event.DecideHomeOffice(poi));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DecideRouteOrGoThere(viewModel, poi).invoke(continuation));
                }
                PoiSearchResultFragment.this.getSearchViewModel().sendLogSelectedPoi(position, poiList);
            }

            @Override
            public final void onPoiClick() {
                PoiSearchResultFragment fragment = PoiSearchResultFragment.this;
                if (fragment.getSearchViewModel().getSelectedResultType() == PoiResultType.BUILDING) {
                    // For building results a new BasePoi is built from the name, location and
                    // address name, with an empty code, Japan as country and the ZENRIN type; this
                    // branch does not log the selection.
                    PoiSearchResultFragment.this.showPoiDetail(BasePoi.Companion.create(poi.getName(), "",
                            poi.getLocation(), CountryCode.JAPAN, BasePoiType.ZENRIN, poi.getAddressName(), null), null, null, null);
                } else {
                    PoiSearchResultFragment.this.showPoiDetail(poi, null, null, null);
                    PoiSearchResultFragment.this.getSearchViewModel().sendLogSelectedPoi(position, poiList);
                }
            }

            @Override
            public final void onRefresh() {
                // Refresh delegates entirely to the subclass's reloadSearch.
                PoiSearchResultFragment.this.reloadSearch();
            }
        };
    }

    /**
     * Empties the result cards and the bus stop list; the next search result fills them again.
     */
    public final void clearResults() {
        ((GroupieAdapter) getBinding().pager.getAdapter()).clear();
        ((GroupieAdapter) getBinding().list.getAdapter()).clear();
    }

    public abstract void showFolderSelect(MyFolderSelectInputArg.NewFolder newFolder);

    public abstract void openLanraZoEdit(LanraZoEditInputArg lanraZoEditInputArg);

    /**
     * Called from the refresh callback; the subclass decides how the search is repeated.
     */
    public abstract void reloadSearch();

    /**
     * Receives a node built from code and name plus the station list from a MyStationSearch.
     */
    public abstract void openNodeStations(BaseNode baseNode, List<MyStation> myStations);

    public abstract void openVisitCustomerEdit(SydaTraCustomerEditInputArg sydaTraCustomerEditInputArg);

    public abstract void openVisitingList(SydaTraVisitingListInputArg sydaTraVisitingListInputArg);

    public abstract void showMessage(String postData);

    /**
     * selectPoi and the callbacks always call this with null location, customer summary and
     * location list.
     */
    public abstract void showPoiDetail(BasePoi basePoi, NTGeoLocation location, SydaTraCustomerSummary customerSummary,
            List<? extends NTGeoLocation> locations);

    public abstract void navigateToPoiTab(MapLongPressedLocation mapLongPressedLocation);

    public abstract void startSearchWith(PoiSearchInput poiSearchInput, PoiSearchResultLayoutMode layoutMode);

    /**
     * Reached only from search-again when the selected result type is BUILDING.
     */
    public abstract void openBuildingDetail(Poi poi);

    /**
     * Called only with a BasePoiNode whose country passed the Japan check in selectPoi.
     */
    public abstract void openNodeTimetable(BasePoiNode basePoiNode);

    /**
     * Same preconditions as openNodeTimetable, for the bookmark-registration search type.
     */
    public abstract void registerTimetableBookmark(BasePoiNode basePoiNode);

    public abstract void openTotalnaviTop(TotalnaviTopInputArg.SearchParameter searchParameter);

    /**
     * Called from selectPoi for DefaultNodeSearch with a node built from the POI's code and name.
     */
    public abstract void openBaseNode(BaseNode baseNode);

    @Override
    public final AdjustToken.Screen getAdjustScreen() {
        return adjustScreen;
    }

    @Override
    public final MapInitOption getOption() {
        return adjustSettings;
    }

    /**
     * Valid only while the fragment's view exists; calling it outside that window fails in the
     * delegate.
     */
    public final PoiFragmentSearchResultBinding getBinding() {
        return (PoiFragmentSearchResultBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * The first call parses the arguments Bundle; later calls return the cached object.
     */
    public final PoiSearchResultFragmentArgs getCondition() {
        return (PoiSearchResultFragmentArgs) conditionDelegate.getValue();
    }

    /**
     * The first call creates the view model through ViewModelCreator, which needs viewModelFactory
     * and the fragment arguments.
     */
    public final PoiSearchResultViewModel getSearchViewModel() {
        return (PoiSearchResultViewModel) searchViewModel.getValue();
    }

    public abstract void openRouteSearch(RouteSearchInfo routeSearchInfo);

    /**
     * Called for addresses whose addressIsEnd is TRUE or null, except in card mode with a
     * home/office search.
     */
    public abstract void openAddressDetail(Poi.Address address);

    public abstract void showSearchCondition();

    public abstract void showOnMap();

    public abstract void goBack();

    public abstract void openPoiSearch();

    /**
     * Empty holder assigned to the static Companion field.
     */
    public static final class CompanionType {}

    /**
     * Supplies the activity's ViewModelStore, which makes locationSettingsViewModel
     * activity-scoped; requireActivity() throws if the fragment is not attached.
     */
    public static final class StoreProvider extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public StoreProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return $this_activityViewModels.requireActivity().getViewModelStore();
        }
    }

    /**
     * Supplies the activity's default creation extras for the activity-scoped view model.
     */
    public static final class ExtrasProvider extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public ExtrasProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return $this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory, so LocationSettingViewModel is created without an
     * assisted factory.
     */
    public static final class FactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public FactoryProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return $this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Produces PoiSearchResultViewModel by asking the assisted factory holder to combine the
     * injected factory with the navigation input argument.
     */
    public static final class ViewModelCreator extends Lambda implements Function0 {
        public final AssistedViewModelFactory $this_assistedViewModels;
        public final PoiSearchResultFragment this$0;

        public ViewModelCreator(AssistedViewModelFactory assistedViewModelFactory, PoiSearchResultFragment poiSearchResultFragment) {
            super(0);
            this.$this_assistedViewModels = assistedViewModelFactory;
            this.this$0 = poiSearchResultFragment;
        }

        @Override
        public final Object invoke() {
            PoiSearchResultFragment fragment = this$0;
            // Reading the factory here, not in the constructor, lets it be assigned after
            // construction but before first use.
            PoiSearchResultViewModel.AssistedFactory factory = fragment.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Reading the condition here also triggers argument parsing, so missing arguments
            // surface as an exception at view model creation.
            PoiSearchResultInputArg input = fragment.getCondition().input;
            return $this_assistedViewModels.create(factory, input);
        }
    }

    /**
     * Returns the fragment itself, making it the owner whose store keeps searchViewModel.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return $this_viewModels;
        }
    }

    /**
     * Casts whatever the producer returns to ViewModelStoreOwner; with FragmentProvider that is
     * always this fragment.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 ownerProducer) {
            super(0);
            this.$ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) $ownerProducer.invoke();
        }
    }

    /**
     * Reads the owner's store, so the view model lives as long as the fragment and survives
     * recreation of its view.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) $owner$delegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when the owner provides them, and falls back to
     * empty extras when the owner lacks that interface or returns null.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
            boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory defaultsOwner;
            if (hasDefaults) {
                defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                defaultsOwner = null;
            }
            if (defaultsOwner != null) {
                extras = defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Supplies the arguments Bundle for navigation-argument parsing and fails with
     * IllegalStateException naming the fragment when none were set.
     */
    public static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment $this_navArgs;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.$this_navArgs = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = $this_navArgs.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
            }
            return arguments;
        }
    }
}
