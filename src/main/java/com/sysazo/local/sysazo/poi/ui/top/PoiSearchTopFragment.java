/*
 * Runs the POI search top screen and routes what the user picks out to other screens. The
 * navigation arguments and both view models are resolved lazily on first read. The search view
 * model is built from the injected factory and the navigation input and lives in this fragment's
 * store; the location setting model lives in the activity's store. onViewCreated binds the already
 * inflated layout and subscribes the tab, suggestion and event flows. It also subscribes four
 * result keys on the current back stack entry, so results from screens opened here come back to
 * their handlers. selectPoi, startSearch and navigateToSearchResult then leave the screen through
 * sendResult or sendWithOptions.
 */
package com.sysazo.local.sysazo.poi.ui.top;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import app.spot.tag.SpotTagFilter;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import app.binding.PoiFragmentSearchTopBinding;
import app.combine.FlowExtKt;
import app.combine.ViewExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.poi.PoiSelection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import poi.search.top.BasePoiSearchTopFragment;
import poi.search.top.PoiDetailNavigation;
import poi.search.top.PoiSearchTopFragmentDirections;
import poi.search.top.PoiSearchTopActionHandler;
import poi.search.top.PoiSearchTopFragmentArgs;
import poi.search.top.PoiSearchTopPageChangeListener;
import poi.search.top.PoiSearchTopViewModel;
import poi.search.top.PoiSuggestResultHandler;
import poi.search.top.SearchAreaObserver;
import poi.search.top.SearchInputObserver;
import poi.search.top.SelectedNodeHandler;
import poi.search.top.SpotTagSelectionHandler;
import poi.search.top.TabsSetupLambda;

/**
 * Search top screen: the search box, the suggestions, the quick actions and the tab pager. The
 * view model is created from the navigation input; a POI picked for a route search is sent back
 * to the route screen, any other POI opens its detail.
 */
public final class PoiSearchTopFragment extends BasePoiSearchTopFragment implements FragmentValueSender, FragmentKeyedSender {
    public static final Companion Companion = new Companion();

    /**
     * Returned by getDirections; SearchResultNavigation casts its receiver to this same companion
     * type.
     */
    public final PoiSearchTopFragmentDirections.Companion navigator = PoiSearchTopFragmentDirections.Companion;
    /**
     * Resolved once, on the first getValue, from the bundle that ArgumentsProducer returns.
     */
    public final NavArgsLazy args;
    /**
     * Nothing is created here: the store, extras and factory producers run only on the first
     * getSearchTopViewModel call.
     */
    public final ViewModelLazy searchTopViewModel$delegate;
    /**
     * Shared with the activity, so the location setting request outlives this screen.
     */
    public final ViewModelLazy locationSettingViewModel$delegate;
    public PoiFragmentSearchTopBinding binding;

    /**
     * Set by the injector in onAttach, before the view model is first read.
     */
    public PoiSearchTopViewModel.Factory viewModelFactory;

    public PoiSearchTopFragment() {
        super(R.layout.poi_fragment_search_top);
        // A fragment with no arguments bundle fails only when the arguments are first read, not
        // while it is being constructed.
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PoiSearchTopFragmentArgs.class), new ArgumentsProducer(this));
        // The owner is this fragment, resolved lazily on the first read.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(this));
        // Store and extras both come from the lazily resolved owner, and the factory from
        // ViewModelFactoryProducer, which also reads the navigation arguments.
        searchTopViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiSearchTopViewModel.class),
                new OwnerViewModelStoreProducer(owner), new OwnerCreationExtrasProducer(owner), new ViewModelFactoryProducer(this));
        // Each of the three producers calls requireActivity, so this model can be read only while
        // the fragment is attached.
        locationSettingViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this), new ActivityViewModelFactoryProducer(this));
    }

    public final PoiSearchTopFragmentArgs getNavArgs() {
        // After the first call, the same parsed arguments object is returned.
        return (PoiSearchTopFragmentArgs) args.getValue();
    }

    public final PoiSearchTopViewModel getSearchTopViewModel() {
        // The first read creates the model or takes the one already in this fragment's store;
        // later reads return that same instance.
        return (PoiSearchTopViewModel) searchTopViewModel$delegate.getValue();
    }

    /**
     * Only valid between onViewCreated and onDestroyView.
     */
    public final PoiFragmentSearchTopBinding getBinding() {
        PoiFragmentSearchTopBinding binding = this.binding;
        // Throws NullPointerException when called before onViewCreated or after onDestroyView has
        // cleared the field.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public final Object getDirections() {
        return navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view was inflated from the layout passed to the superclass constructor, so it is
        // bound here rather than inflated again.
        binding = (PoiFragmentSearchTopBinding) DataBindingUtil.bind(view);
        PoiFragmentSearchTopBinding binding = getBinding();
        binding.setViewModel(getSearchTopViewModel());
        // Lets LiveData in the layout follow the view's lifecycle instead of the fragment's, which
        // outlives the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.viewPager.addOnPageChangeListener(new PoiSearchTopPageChangeListener(this));

        // A fresh adapter for each view; it is not kept in a field, so only the suggestion handler
        // holds it.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.listView.setAdapter(adapter);

        // All observers follow the view lifecycle and start again with the next view.
        PoiSearchTopViewModel viewModel = getSearchTopViewModel();
        FlowExtKt.observeInViewLifecycle(viewModel.getTabUiModelFlow(), this, new TabsSetupLambda(this));
        // Null suggestion responses are dropped before they reach the handler, which then only
        // sees real results.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(viewModel.getSuggestResponse()), this, new PoiSuggestResultHandler(adapter, this));
        FlowExtKt.observeInViewLifecycle(viewModel.getEvents(), this, new PoiSearchTopActionHandler(this));

        // Results of the screens opened from here come back through the saved state of this entry;
        // each key is the one its sender derives.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // Without a current entry no result observers are registered, and results sent to this
        // screen go unread.
        SavedStateHandle savedStateHandle = entry != null ? entry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            // The key is derived from the result class name, so it matches whatever the sender
            // derives for the same class.
            String selectionKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PoiSelection.class));
            FlowExtKt.observeInViewLifecycle(resultFlow(savedStateHandle, selectionKey), this, new SearchInputObserver(savedStateHandle, selectionKey, this));
            String areaKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PoiSearchInput.Area.class));
            FlowExtKt.observeInViewLifecycle(resultFlow(savedStateHandle, areaKey), this, new SearchAreaObserver(savedStateHandle, areaKey, this));
            String spotTagKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(SpotTagFilter.class));
            FlowExtKt.observeInViewLifecycle(resultFlow(savedStateHandle, spotTagKey), this, new SpotTagSelectionHandler(savedStateHandle, spotTagKey, this));
            // Unlike the other three, this key is a fixed string, and its handler is not given the
            // key.
            FlowExtKt.observeInViewLifecycle(resultFlow(savedStateHandle, "nav_result_key_selected_node"), this, new SelectedNodeHandler(savedStateHandle, this));
        }
    }

    /**
     * The handlers clear their key after reading it, so the null that follows is skipped.
     */
    public static Flow resultFlow(SavedStateHandle savedStateHandle, String key) {
        // getLiveData creates the entry for a key on demand. asFlow delivers the current value
        // when collection starts, so a result stored while no view existed reaches the next view.
        return FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field keeps the destroyed view tree from being held; getBinding throws from
        // here on.
        binding = null;
    }

    /**
     * A route search takes the POI back to the screen that opened the search; every other search
     * opens the POI detail.
     */
    public final void selectPoi(Poi poi, boolean fromMapClick) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // The search type comes from the navigation input and decides which of the two branches
        // below runs.
        PoiSearchType.ScreenType.PoiSearch searchType = getNavArgs().input.getSearchType();
        if (searchType instanceof PoiSearchType.RouteSearch) {
            PoiSearchType.RouteSearch routeSearch = (PoiSearchType.RouteSearch) searchType;
            // For example, a route search carrying a navigation id and key sends PoiResult(poi,
            // its route POI type) to that id under that key. The flag passed is false, and
            // fromMapClick is ignored on this path.
            sendResult(this, new PoiSelectResult.RoutePoiSelectResult.PoiResult(poi, routeSearch.getRoutePoiType()), routeSearch.getNavigationId(), false, routeSearch.getKey());
            return;
        }
        // Only the detail path carries fromMapClick, inside the navigation lambda.
        sendWithOptions(this, null, new PoiDetailNavigation(poi, this, fromMapClick));
    }

    public final void navigateToSearchResult(PoiSearchInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        PoiSearchTopInputArg navInput = getNavArgs().input;
        // Keeps this screen's search type and layout mode and replaces only the search input. The
        // result screen therefore runs the same kind of search.
        sendWithOptions(this, null, new SearchResultNavigation(new PoiSearchResultInputArg(navInput.getSearchType(), input, navInput.getLayoutMode())));
    }

    /**
     * The input is shown in the search box, then searched.
     */
    public final void startSearch(PoiSearchInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The input is applied to the view model before navigating, so the search box already
        // shows it when the user returns.
        getSearchTopViewModel().applyInput(input);
        navigateToSearchResult(input);
    }

    /**
     * Without a location the current location search stops loading; the caller then asks for the
     * location setting.
     */
    public final void showLocationUnavailable() {
        // Only the loading indicator is hidden; the caller, not this method, asks for the location
        // setting.
        getSearchTopViewModel().getLoadingState().hide();
    }

    /**
     * The keyboard closes as soon as a page swipe settles.
     */
    public final void onPagerSettling() {
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Uses the root view of the current binding, so this is valid only while a view exists.
        ViewExtKt.hideKeyboard(root);
    }

    public static final class Companion {}

    /**
     * A navigation lambda: given the directions companion as receiver, it returns the direction to
     * the result screen carrying the captured input.
     */
    private static final class SearchResultNavigation extends Lambda implements Function1 {
        private final PoiSearchResultInputArg input;

        SearchResultNavigation(PoiSearchResultInputArg input) {
            super(1);
            this.input = input;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter((PoiSearchTopFragmentDirections.Companion) receiver, "$this$navigate");
            return new PoiSearchTopFragmentDirections.ToPoiSearchResultDirection(input);
        }
    }

    private static final class ArgumentsProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                // The message names the fragment, which identifies the screen that was opened
                // without arguments.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    private static final class OwnerProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Wrapped in an unsynchronized lazy, so the fragment is returned only once, on the
            // first read.
            return fragment;
        }
    }

    private static final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
        private final Lazy owner;

        OwnerViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The search view model's store is therefore this fragment's own, not the activity's.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    private static final class OwnerCreationExtrasProducer extends Lambda implements Function0 {
        private final Lazy owner;

        OwnerCreationExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
            // An owner without a default factory, or one that returns no extras, falls back to the
            // empty extras instead of null.
            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Reads the injected factory and the navigation input only when the view model is created.
     */
    private static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        private final PoiSearchTopFragment fragment;

        ViewModelFactoryProducer(PoiSearchTopFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Runs only when the model is first created. By then viewModelFactory must have been
            // set and the arguments must be readable, or this read fails.
            return PoiSearchTopViewModel.Companion.create(fragment.viewModelFactory, fragment.getNavArgs().input);
        }
    }

    private static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Using the activity's store makes every fragment in the activity that asks for this
            // class share one instance.
            return fragment.requireActivity().getViewModelStore();
        }
    }

    private static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Extras and factory both come from the activity, matching the store chosen above.
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    private static final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ActivityViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // No custom factory is used here; the activity's default factory builds
            // LocationSettingViewModel.
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
