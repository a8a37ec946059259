/*
 * Displays a folder's spots in a horizontal pager and in a vertical list next to a map, with both
 * lists observing the view model's sorted list flow. The folder id and country type to load come
 * from the navigation arguments. The constructor sets up lazy delegates for the arguments, the
 * view model and the view binding. The view model is built on first read by
 * ViewModelFactoryProvider from viewModelFactory and the arguments, so viewModelFactory has to be
 * set before the first getViewModel call. onViewCreated sets up the adapters, the observers and
 * the sort-result listener, starts the load, and binds the toolbar and the map state. The edit
 * menu and selectSpot route onward through sendWithOptions or the keyed result helper.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import androidx.navigation.NavArgsLazy;

import app.binding.MapMainBinding;

import app.pager.PagerMarginDecoration;
import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.navigation.NavOptions;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.map.control.MapInitOption;

import app.lanrazo.edit.LanraZoItemsMapper;
import app.lanrazo.edit.LanraZoListFragmentArgs;
import app.lanrazo.edit.LanraZoListFragmentEventHandler;
import app.lanrazo.edit.LanraZoListFragmentHiltBase;
import app.lanrazo.edit.LanraZoListCollectContinuation;
import app.lanrazo.edit.LanraZoListUpdateAction;
import app.lanrazo.edit.LanraZoListViewModel;
import app.lanrazo.edit.LanraZoNavDirections;
import app.lanrazo.edit.LanraZoPageTransformer;
import app.lanrazo.edit.PoiDetailNavigationAction;
import app.lanrazo.edit.SortTypeSelectedAction;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.LazyKt;

import congestion.ui.UiMarker;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavBackStackEntry;

/**
 * Shows the spots of one My Spot folder twice, as a horizontal pager and as a vertical list, both
 * fed from the view model's sortedLanraZoListFlow. Tapping a spot either returns it to a route search or
 * opens its detail, depending on the search type in the arguments.
 */
public final class LanraZoListFragment extends LanraZoListFragmentHiltBase
        implements UiMarker, FragmentValueSender, FragmentKeyedSender {

    /**
     * Kotlin property metadata for the binding delegate. getBinding passes index 0 to
     * bindingDelegate.getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(LanraZoListFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentMySpotListBinding;", 0);
        $$delegatedProperties = properties;
    }

    /**
     * Read by ViewModelFactoryProvider only when the view model is first created. Until it is set
     * from outside it is null, and that null is what would reach the factory.
     */
    public LanraZoListViewModel.ViewModelFactory viewModelFactory;

    /**
     * Handed out unchanged by getDirections.
     */
    public final LanraZoNavDirections.Companion destinations = LanraZoNavDirections.Companion;

    /**
     * On first read it calls ArgumentsProvider for the Bundle and parses it into
     * LanraZoListFragmentArgs. A fragment without arguments therefore fails on the first getArgs
     * call with IllegalStateException.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LanraZoListFragmentArgs.class), new ArgumentsProvider(this));

    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty bindingDelegate;

    /**
     * Resolves the args through argsDelegate. It is used by the menu, the view model factory,
     * selectSpot and onViewCreated.
     */
    public final LanraZoListFragmentArgs getArgs() {
        return (LanraZoListFragmentArgs) argsDelegate.getValue();
    }

    public LanraZoListFragment() {
        super(R.layout.poi_fragment_my_spot_list);

        LanraZoListViewModel.Companion factory = LanraZoListViewModel.Companion;
        ViewModelFactoryProvider viewModelFactoryProducer = new ViewModelFactoryProvider(factory, this);
        // FragmentProvider returns this fragment and OwnerProvider casts it to
        // ViewModelStoreOwner. The lazy caches that owner, so the store provider and the extras
        // provider share one lookup.
        FragmentProvider ownerProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE takes no lock, so this lazy is only meant to be read from one
        // thread; fragment callbacks run on the main thread.
        Lazy owningStoreLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProvider));
        // The view model is created on the first getViewModel call. It comes from this fragment's
        // own store, uses the owner's default extras or CreationExtras.Empty, and takes its
        // factory from ViewModelFactoryProvider.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoListViewModel.class),
                new ViewModelStoreProvider(owningStoreLazy), new CreationExtrasProvider(owningStoreLazy),
                viewModelFactoryProducer);
        // Binds the fragment's view reflectively as MapMainBinding. The binding belongs to the
        // view, so getBinding is meant for use from onViewCreated onward.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapMainBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Built once and returned unchanged by every getOption call.
        listConfig = new MapInitOption(
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                1022
        );
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean isPop, Function1 argsCreator) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, isPop, argsCreator);
    }

    /**
     * Both the edit menu and selectSpot reach this method with null NavOptions. The destination
     * comes from the Function1 they pass.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 directions) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, directions);
    }

    /**
     * Casts the result to RoutePoiSelectResult, so any other result type throws ClassCastException
     * before the helper runs.
     */
    @Override
    public final void sendResult(Fragment self, Object result, Integer requestCode, boolean isPop, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(self, (PoiSelectResult.RoutePoiSelectResult) result,
                requestCode, isPop, key);
    }

    /**
     * Makes the same cast as sendResult, and passes this fragment to the helper as well as self.
     */
    @Override
    public final void sendResultWithKey(Fragment self, Object result, Integer requestCode, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, self,
                (PoiSelectResult.RoutePoiSelectResult) result, requestCode, key);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system never calls onCreateOptionsMenu, and the edit item would
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The edit menu is inflated only when the input args allow editing, so poi_menu_edit can
        // only be selected in that case.
        if (getArgs().input.getEnableEdit()) {
            inflater.inflate(R.menu.poi_menu_my_spot_list, menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Editing hands over the current sort type. If the view model has none yet, the method
        // returns false without navigating and without calling super.
        if (item.getItemId() == R.id.poi_menu_edit) {
            LanraZoSortType currentSortType = getViewModel().getSortType().getValue();
            if (currentSortType == null) {
                return false;
            }
            // Copies the folder id, name and country type from the args and adds the live sort
            // type, so the edit screen opens in the order currently shown.
            LanraZoListEditInputArg input = new LanraZoListEditInputArg(getArgs().input.getFolderId(),
                    getArgs().input.getFolderName(), getArgs().input.getCountryType(), currentSortType);
            sendWithOptions(this, null, new EditNavigation(input));
        }
        // Reached after the edit navigation as well as for every other item id.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Together with onResume, this keeps the view model's isInitialized flag true only between
        // onResume and onPause.
        getViewModel().isInitialized = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().isInitialized = true;
    }

    public final LanraZoListViewModel getViewModel() {
        return (LanraZoListViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Giving the binding the view lifecycle owner lets the layout's data bindings observe
        // LiveData only while this view exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Keeps one page built on each side of the current page.
        getBinding().pager.setOffscreenPageLimit(1);
        float nextButtonVisibleWidth = getResources().getDimension(R.dimen.poi_viewpager_next_item_visible);
        float spaceNextButton = getResources().getDimension(R.dimen.poi_viewpager_current_item_horizontal_margin);
        // The transformer's offset is the current item's horizontal margin plus the visible width
        // of the next item, both read in pixels. For example, 16 px and 24 px give an offset of 40
        // px.
        getBinding().pager.setPageTransformer(new LanraZoPageTransformer(spaceNextButton + nextButtonVisibleWidth, 0));
        Resources resources = getResources();
        // Uses the same margin dimension as the transformer's offset, so the page spacing and the
        // transform stay in step.
        PagerMarginDecoration offsetItemDecoration = new PagerMarginDecoration(resources,
                R.dimen.poi_viewpager_current_item_horizontal_margin);
        getBinding().pager.addItemDecoration(offsetItemDecoration);
        GroupieAdapter adapter = new GroupieAdapter();
        getBinding().pager.setAdapter(adapter);
        // LanraZoItemsMapper receives each emission of the sorted list together with the pager's
        // adapter and this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSortedLanraZoListFlow(), this, new LanraZoItemsMapper(adapter, this));

        // The vertical list gets its own adapter, driven by the same sortedLanraZoListFlow as the pager.
        adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // The list's adapter is filled by LanraZoListUpdateAction from the same flow.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSortedLanraZoListFlow(), this, new LanraZoListUpdateAction(adapter, this));
        // One-off events from the view model go to LanraZoListFragmentEventHandler, which is given
        // this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new LanraZoListFragmentEventHandler(this));

        // The sort sheet returns the chosen sort type through the current back stack entry's saved state.
        String sortTypeKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(LanraZoSortType.class));
        // When there is no current back stack entry there is no saved state to watch, and the sort
        // listener is skipped entirely.
        NavBackStackEntry navBackStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle currentSavedStateHandle = navBackStackEntry != null ? navBackStackEntry.getSavedStateHandle() : null;
        // The LiveData holds null until a sort type is stored under this key. filterNotNull drops
        // that null, so SortTypeSelectedAction only sees real selections.
        Flow sortTypeFlow = currentSavedStateHandle != null
                ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(currentSavedStateHandle.getLiveData(sortTypeKey))) : null;
        if (sortTypeFlow != null) {
            // Along with each selected value, the action receives the handle and the key.
            FlowExtKt.observeInViewLifecycle(sortTypeFlow, this,
                    new SortTypeSelectedAction(currentSavedStateHandle, sortTypeKey, this));
        }

        // Start collecting the sorted list for the markers in the view's lifecycle scope, then load the folder.
        LanraZoListViewModel viewModel = getViewModel();
        // This collector runs in the view's lifecycle scope, so it stops when this view is
        // destroyed.
        Flow listState = viewModel.getSortedLanraZoListFlow();
        // LanraZoListCollectContinuation runs for every list emission. launchIn starts this
        // collection right away, before the fetch below is requested.
        FlowKt.launchIn(FlowKt.onEach(listState, new LanraZoListCollectContinuation(viewModel, null)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // The load is requested on every view creation, using the folder id's value and the
        // country type from the args.
        viewModel.fetchLanraZoList(getArgs().input.getFolderId().value, getArgs().input.getCountryType());

        LanraZoListViewModel mapViewModel = getViewModel();
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // The map delegate is started in the view's lifecycle scope as well.
        mapViewModel.onMapReady(false, lifecycleScope);

        // The title is the folder name from the args, not from the loaded data.
        getBinding().toolbar.setTitle(getArgs().input.getFolderName());
        // Hands the view model and the base class's map parts view model to the layout's data
        // bindings.
        getBinding().setMapState(getViewModel());
        getBinding().setOperationViewModel(getMapPartsViewModel());
    }

    /**
     * Static, so code holding only the fragment can call it. For a route search, the spot's POI
     * and the route POI type are sent back as a result under the search's navigation id and key.
     * Any other search type, null included, navigates to the spot's detail and passes that search
     * type along.
     */
    public static final void selectSpot(LanraZoListFragment fragment, LanraZo spot) {
        PoiSearchType searchType = fragment.getArgs().input.getSearchType();
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            PoiSearchType.RoutePoiSearchType search = (PoiSearchType.RoutePoiSearchType) searchType;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment,
                    new PoiSelectResult.RoutePoiSelectResult.PoiResult(spot.getPoi(), search.getRoutePoiType()),
                    search.getNavigationId(), false, search.getKey(), 4, null
            );
        } else {
            fragment.sendWithOptions(fragment, null, new PoiDetailNavigationAction(spot, searchType));
        }
    }

    public final MapInitOption listConfig;

    @Override
    public final MapInitOption getOption() {
        return listConfig;
    }

    /**
     * No list of allowed ids is supplied; the method returns null.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return destinations;
    }

    /**
     * Reads the binding through the delegate, using the metadata stored in $$delegatedProperties.
     */
    public final MapMainBinding getBinding() {
        return (MapMainBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
}
