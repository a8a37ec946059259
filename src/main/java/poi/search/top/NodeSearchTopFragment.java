/*
 * Abstract base fragment for the node search top screen. It lazily gets a NodeSearchTopViewModel
 * kept in this fragment's store and built by an assisted factory from the navigation input, plus a
 * LocationSettingViewModel shared with the activity. onViewCreated binds the tab-pager layout,
 * attaches a ViewPager2 with tabs and a suggestion RecyclerView, and collects the view model's
 * output flows. Results sent back by other screens arrive through the current back-stack entry's
 * SavedStateHandle under two keys. Concrete subclasses supply the actions: node selection, dialog,
 * web view, search input and submit, and back. The nested Function0 classes are the producers the
 * lazy view-model and nav-args delegates call on first access.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.TabPagerBinding;
import congestion.ui.ActionListener;
import congestion.ui.MapTopObserverHost;
import congestion.ui.MenuHandler;
import androidx.navigation.NavArgsLazy;
import app.place.PlaceType;
import androidx.navigation.NavBackStackEntry;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import com.xwray.groupie.GroupieAdapter;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.fragment.result.FragmentKeyedSender;
import app.poi.PoiSelection;
import kotlin.LazyKt;
import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.combine.ViewExtKt;
import kotlin.reflect.KProperty;
import node.BasePoiNode;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * 駅探索トップフラグメントの基底クラスです。
 */
public abstract class NodeSearchTopFragment extends Hilt_NodeSearchTopFragmentBase implements MapTopObserverHost, ActionListener, MenuHandler {

    /**
     * 画面入力のパラメータ（ xxxNavArgs または xxxInputArg ）
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NodeSearchTopFragmentArgs.class), new ArgumentsProducer(this));

    /**
     * Fragment-scoped search view model. It is created on first getValue using this fragment's
     * ViewModelStore and creation extras and the factory from ViewModelFactoryProducer.
     */
    public final ViewModelLazy searchViewModel;
    /**
     * Store, extras and factory all come from requireActivity(). Every fragment of that activity
     * asking for LocationSettingViewModel therefore shares one instance. First access before the
     * fragment is attached throws.
     */
    public final ViewModelLazy locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this), new ActivityViewModelFactoryProducer(this));

    public NodeSearchTopFragment() {
        super(R.layout.poi_fragment_node_search_top);

        // The factory reads viewModelFactory and the nav args only when the view model is first
        // requested, so the injected field must be set before getSearchViewModel is called.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(NodeSearchTopViewModel.Companion, this);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // NONE mode skips locking, so this owner lazy must be read from a single thread. It always
        // resolves to this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer));

        searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NodeSearchTopViewModel.class), new OwnerViewModelStoreProducer(owner), new OwnerCreationExtrasProducer(owner), factoryProducer);
    }

    // region View

    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * The delegate binds from the fragment's view, so this is usable only between view creation
     * and destruction. bindingProperties[0] is only the property handle the delegate expects.
     */
    public final TabPagerBinding getBinding() {
        return (TabPagerBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Hides the soft keyboard using the search window root as anchor. It needs the view to exist
     * because it goes through getBinding.
     */
    @Override
    public final void run() {
        View root = getBinding().loadingBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.searchWindow.root");
        ViewExtKt.hideKeyboard(root);
    }

    // endregion View

    // region ViewModel

    public final NodeSearchTopFragmentArgs getArgs() {
        // NavArgsLazy builds the args from the bundle supplied by ArgumentsProducer, which throws
        // when the fragment has no arguments.
        return (NodeSearchTopFragmentArgs) this.args.getValue();
    }

    /**
     * The first call creates the view model through the producers wired up in the constructor.
     */
    public final NodeSearchTopViewModel getSearchViewModel() {
        return (NodeSearchTopViewModel) searchViewModel.getValue();
    }

    // endregion ViewModel

    public NodeSearchTopViewModel.NodeSearchTopViewModelCreator viewModelFactory;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        final TabPagerBinding binding = getBinding();
        // Hands the view model to the layout's data-binding expressions. With the view lifecycle
        // owner set, LiveData-backed bindings refresh while the view is alive.
        binding.setData(getSearchViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        View inputSearchChild = binding.loadingBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(inputSearchChild, "binding.searchWindow.root");

        // Hide the keyboard now if the view is detached, otherwise once it detaches
        if (!androidx.core.view.ViewCompat.isAttachedToWindow(inputSearchChild)) {
            ViewExtKt.hideKeyboard(inputSearchChild);
        } else {
            inputSearchChild.addOnAttachStateChangeListener(new ViewDetachCleanupListener(inputSearchChild));
        }

        // True only when the input's search type maps to PlaceType.NONE. The flag is passed to the
        // tab configurator below.
        final boolean isNoneType = NodeSearchPlaceTypeKt.toPlaceType(getArgs().input.getSearchType()) == PlaceType.NONE;

        final NodeSearchTopPagerAdapter pagerAdapter = new NodeSearchTopPagerAdapter(this);
        final TabLayout tabLayout = binding.tabLayout;
        final ViewPager2 viewPager = binding.viewPager;

        viewPager.setAdapter(pagerAdapter);

        // attach() must follow setAdapter: TabLayoutMediator throws when the ViewPager2 has no
        // adapter yet.
        new TabLayoutMediator(tabLayout, viewPager, new NodeSearchTabConfigurator(this, isNoneType)).attach();

        // Each themeIdState emission is handed to MyStationTabToggle, collected through
        // observeInViewLifecycle with this fragment.
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().themeIdState, this, new MyStationTabToggle(this));

        GroupieAdapter adapter = new GroupieAdapter();
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        // Removing the item animator makes suggestion list updates redraw without change
        // animations.
        recyclerView.setItemAnimator(null);

        RecyclerViewVisibilityLambda lambda = new RecyclerViewVisibilityLambda(recyclerView);

        // Scroll state changes of the list are passed to the lambda bound to this same
        // RecyclerView.
        recyclerView.addOnScrollListener(new ScrollStateListener(lambda));

        // filterNotNull drops null search words, so the suggestion mapper only receives actual
        // text and fills the GroupieAdapter created above.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(getSearchViewModel().searchWordStateOut), this, new SuggestedNodesMapper(adapter, this));
        // Each view-model output stream gets its own handler. They are registered on every
        // onViewCreated, so a recreated view sets them up again.
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().events, this, new LocationSettingEventHandler(this));
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().searchRequestsOut, this, new PoiSearchSubmitLambda(this));
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().nodeSelectedEventsOut, this, new ItemToggleLambda(this));
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().resultRequestsOut, this, new PoiSearchSelectLambda(this));

        NavBackStackEntry navBackStackEntry;
        SavedStateHandle savedStateHandle;
        String key;
        kotlinx.coroutines.flow.Flow flowWrapper;
        // The PoiSelection result key is derived from the class by FragmentKeyedSender.nameOf. A
        // sending screen must use the same helper to produce a matching key.
        key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PoiSelection.class));
        navBackStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        savedStateHandle = navBackStackEntry != null ? navBackStackEntry.getSavedStateHandle() : null;
        // With no current back-stack entry or no handle, the flow stays null and no observer is
        // registered. filterNotNull drops null values stored under the key.
        flowWrapper = savedStateHandle != null ? kotlinx.coroutines.flow.FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key))) : null;

        kotlinx.coroutines.flow.Flow result = flowWrapper;

        if (result != null) {
            // SearchTextObserver receives the handle and the key along with the fragment.
            FlowExtKt.observeInViewLifecycle(result, this, new SearchTextObserver(savedStateHandle, key, this));
        }

        // Second result channel, looked up the same way on the current entry, but under a fixed
        // string key instead of a class-derived one.
        navBackStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        savedStateHandle = navBackStackEntry != null ? navBackStackEntry.getSavedStateHandle() : null;
        flowWrapper = savedStateHandle != null ? kotlinx.coroutines.flow.FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData("nav_result_key_selected_node"))) : null;

        result = flowWrapper;

        if (result != null) {
            FlowExtKt.observeInViewLifecycle(result, this, new NodeSelectedCallback(savedStateHandle, this));
        }
    }

    /**
     * The caller decides isClose. For example, NodeSelectLambda passes true for a node whose
     * country is set and is not CountryCode.JAPAN, and false for a Japanese node or one with no
     * country.
     */
    public abstract void onNodeSelected(BasePoiNode node, boolean isClose);

    /**
     * Called by ConfusableGroupDialogLambda with the id of the first group of its list.
     */
    public abstract void showConfusableNodeDialog(ConfusableNodeDialogInputArg input);

    public abstract void onBackPressed();

    public abstract void openWebView(WebViewInputArg input);

    public abstract void onSearchInput(PoiSearchInput input);

    public abstract void onSearchSubmitted(PoiSearchInput input);

    /**
     * This and the next two producers serve the activity-scoped LocationSettingViewModel. Each
     * calls requireActivity(), which throws if the fragment is not attached.
     */
    public static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityViewModelFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Combines the injected creator with the nav input through AssistedViewModelFactory.create.
     * ViewModelLazy invokes it only when the view model is first built.
     */
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final AssistedViewModelFactory factoryProvider;
        public final NodeSearchTopFragment fragment;

        public ViewModelFactoryProducer(AssistedViewModelFactory factoryProvider, NodeSearchTopFragment fragment) {
            super(0);
            this.factoryProvider = factoryProvider;
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // The field is read when invoked rather than captured at construction, so a value
            // assigned after the constructor runs is the one used.
            NodeSearchTopViewModel.NodeSearchTopViewModelCreator viewModelFactory = fragment.viewModelFactory;
            NodeSearchTopInputArg input = fragment.getArgs().input;
            return factoryProvider.create(viewModelFactory, input);
        }
    }

    public static final class FragmentOwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Forwards to the wrapped producer. The lazy built in the constructor caches the result, so it
     * runs at most once.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return ownerProducer.invoke();
        }
    }

    public static final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public OwnerViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Resolves the lazy owner and returns its ViewModelStore, where the search view model
            // is kept.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    public static final class OwnerCreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public OwnerCreationExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The owner's default creation extras are used when it provides them. An owner without
            // a default factory, or one returning null, gets CreationExtras.Empty.
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class ArgumentsProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // A fragment created without an arguments bundle makes the first args access throw
            // IllegalStateException naming the fragment.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    // region コンパニオン

    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(NodeSearchTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentNodeSearchTopBinding;", 0)};

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
    // endregion コンパニオン
}
