/*
 * Runs the screen that plans a route from a point picked on the map. Its view model is scoped to
 * this fragment, and its view binding is attached to the layout passed to the constructor. On
 * first creation it puts a bookmark-and-history child fragment into a container. In onViewCreated
 * it wires the via list to an adapter with a drag helper, routes the view model's event flows to
 * handler objects, and listens on the current back stack entry's SavedStateHandle for three kinds
 * of returned results. It then hands the view model to the layout and applies any POI result
 * passed in the navigation arguments.
 */
package com.sysazo.local.sysazo.route.ui.frommap;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.combine.FlowExtKt;
import app.databinding.DalteFenBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.poi.PoiSelection;
import app.route.parameter.RouteTimeAndBasis;
import app.daltefen.Hilt_DalteFenFragment;
import app.daltefen.DateTimePickerLauncher;
import app.daltefen.ListChangeObserver;
import app.daltefen.DalteFenDirections;
import app.daltefen.RouteDialogResultHandler;
import app.daltefen.DalteFenFragmentArgs;
import app.daltefen.RoutePoiSearchLauncher;
import app.daltefen.RoutePoiSelectHandler;
import app.daltefen.RoutePoiStateHandler;
import app.daltefen.RouteResultHandler;
import app.daltefen.RouteSummaryLauncher;
import com.xwray.groupie.GroupieAdapter;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import congestion.ui.UiMarker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.navigation.NavOptions;

import androidx.navigation.fragment.FragmentKt;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * FragmentValueSender is met by passing both send calls to its helper. getDirections supplies the
 * directions companion as the result tag, and getAllowedIds returns null.
 */
public final class DalteFenFragment extends Hilt_DalteFenFragment implements UiMarker, FragmentValueSender {

    /**
     * Single-entry property reference array. Its only use is as the KProperty key that binding()
     * passes to the binding delegate's getValue.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(DalteFenFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentFromMapBinding;", 0)};

    public static final DalteFenFragmentCompanion Companion = new DalteFenFragmentCompanion();

    /**
     * Returned unchanged by getDirections for the value-sender helper.
     */
    public final DalteFenDirections.Companion resultTag = DalteFenDirections.Companion;

    /**
     * The arguments are read on the first getValue, not at construction. Calling it when the
     * fragment has no arguments Bundle throws IllegalStateException rather than falling back to
     * defaults.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DalteFenFragmentArgs.class),
            new Function0() {
                @Override
                public Object invoke() {
                    Bundle arguments = DalteFenFragment.this.getArguments();
                    if (arguments != null) {
                        return arguments;
                    }
                    throw new IllegalStateException("Fragment " + DalteFenFragment.this + " has null arguments");
                }
            });

    /**
     * Built in the constructor but resolved on the first getViewModel call. It is backed by this
     * fragment's own ViewModelStore, so the instance is shared by every view this fragment
     * creates.
     */
    public final ViewModelLazy viewModel;

    public final ViewBindingProperty bindingDelegate;

    public DalteFenFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_from_map);
        // The fragment itself is the owner of the view model store.
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return DalteFenFragment.this;
            }
        };
        // LazyThreadSafetyMode.NONE skips synchronization. The producer only ever returns this
        // fragment, so every computation gives the same owner.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DalteFenViewModel.class),
                new Function0() {
                    @Override
                    public Object invoke() {
                        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                    }
                },
                new Function0() {
                    @Override
                    public Object invoke() {
                        // Creation extras come from the owner when it offers defaults, otherwise
                        // CreationExtras.Empty. Here the owner is this fragment, which is a
                        // HasDefaultViewModelProviderFactory, so its defaults are used.
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                        CreationExtras extras = null;
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            factoryOwner = null;
                        }
                        if (factoryOwner != null) {
                            extras = factoryOwner.getDefaultViewModelCreationExtras();
                        }
                        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                    }
                },
                new Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                        HasDefaultViewModelProviderFactory factoryOwner;
                        if (owner instanceof HasDefaultViewModelProviderFactory) {
                            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                        } else {
                            factoryOwner = null;
                        }
                        ViewModelProvider.Factory defaultViewModelProviderFactory;
                        // The fragment's own factory is the fallback when the owner offers none.
                        // With the fragment as owner, both branches end at the same factory.
                        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                            defaultViewModelProviderFactory = DalteFenFragment.this.getDefaultViewModelProviderFactory();
                        }
                        return defaultViewModelProviderFactory;
                    }
                });
        // With CreateMethod.BIND the binding wraps the view already inflated from the layout given
        // to super, rather than inflating a new one. The empty callback means nothing extra runs
        // when the binding is released.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DalteFenBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean enabled, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, enabled, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, callback);
    }

    @Override
    public final Object getDirections() {
        return this.resultTag;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the fragment is being restored, and the child manager restores
        // its own fragments.
        if (bundle != null) {
            return;
        }
        // The child is added in onCreate on first creation only; a recreated fragment keeps the
        // child restored with its state. Using replace rather than add clears whatever the
        // container already holds, so the container ends up with a single instance.
        // The commit is asynchronous and runs after onCreate returns.
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        int containerId = com.sysazo.local.sysazo.R.id.route_from_map_bookmark_and_history_with_shortcut_container;
        ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment = new ValdeVanAndHistoryWithShortcutFragment();
        // Its required "input" argument: no default tab, and no toolbar of its own inside this screen.
        Bundle args = new Bundle();
        args.putParcelable("input", new com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg(null, false));
        valdeVanAndHistoryWithShortcutFragment.setArguments(args);
        transaction.replace(containerId, valdeVanAndHistoryWithShortcutFragment);
        transaction.commit();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        // The view model builds the touch helper around the same adapter that is then set on the
        // list, so moves made through the helper act on the items the list shows. A fresh adapter
        // and helper are made on every view creation.
        ItemTouchHelper createTouchHelper = getViewModel().createTouchHelper(customerListAdapterCallback);
        createTouchHelper.attachToRecyclerView(binding().mapList);
        binding().mapList.setAdapter(customerListAdapterCallback);
        // Observation is tied to the view lifecycle, so it ends when the view is destroyed. The
        // next view then gets its own observer and adapter.
        getViewModel().getViaItems().observe(getViewLifecycleOwner(),
                new ListChangeObserver(customerListAdapterCallback, this, createTouchHelper, 0));
        // Each of these view model flows gets its own handler, built with this fragment and
        // collected through observeInViewLifecycle.
        FlowExtKt.observeInViewLifecycle(getViewModel().getPoiSelectEvent(), this, new RoutePoiSearchLauncher(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getSearchRequestFlow(), this, new DateTimePickerLauncher(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getRouteSearchInfoFlow(), this, new RouteSummaryLauncher(this));

        FragmentKeyedSender.KeyResolver keyResolver = FragmentKeyedSender.Companion;
        // The key is derived from the result class, so a result only arrives if the sending screen
        // stores it under the name nameOf gives for that same class. The two blocks below repeat
        // this for two other result classes.
        String nameOf = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(PoiSelection.class));
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = null;

        // Without a current back stack entry there is no handle, so this result is not observed
        // for this view.
        if (currentBackStackEntry != null) {
            savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        }
        // filterNotNull drops null values stored under the key, so the handler only sees real
        // results. The handler also gets the handle and key along with the fragment.
        Flow flow = savedStateHandle == null ? null : FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(nameOf)));
        if (flow != null) {
            FlowExtKt.observeInViewLifecycle(flow, this, new RoutePoiStateHandler(savedStateHandle, nameOf, this));
        }

        String nameOf1 = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(PoiSelectResult.RoutePoiSelectResult.class));
        NavBackStackEntry currentBackStackEntry2 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle1 = null;

        if (currentBackStackEntry2 != null) {
            savedStateHandle1 = currentBackStackEntry2.getSavedStateHandle();
        }

        Flow flow2 = savedStateHandle1 == null ? null : FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle1.getLiveData(nameOf1)));
        if (flow2 != null) {
            FlowExtKt.observeInViewLifecycle(flow2, this, new RoutePoiSelectHandler(savedStateHandle1, nameOf1, this));
        }

        String nameOf2 = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(RouteTimeAndBasis.class));
        NavBackStackEntry currentBackStackEntry3 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle2 = null;

        if (currentBackStackEntry3 != null) {
            savedStateHandle2 = currentBackStackEntry3.getSavedStateHandle();
        }

        Flow flow3 = savedStateHandle2 == null ? null : FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle2.getLiveData(nameOf2)));
        if (flow3 != null) {
            FlowExtKt.observeInViewLifecycle(flow3, this, new RouteResultHandler(savedStateHandle2, nameOf2, this));
        }

        // Search connection events from the view model go to a handler that gets this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSearchEventFlow(), this, new RouteDialogResultHandler(this));

        // The view lifecycle owner, not the fragment, drives the layout's LiveData bindings, so
        // they stop updating once the view is gone.
        binding().setLifecycleOwner(getViewLifecycleOwner());
        binding().setViewModel(getViewModel());

        DalteFenViewModel viewModel = getViewModel();
        // This runs on every onViewCreated. If the fragment was opened with a POI result argument,
        // the same result is passed to onPoiSelected again each time the view is recreated, for
        // example on returning from another screen.
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult = ((DalteFenFragmentArgs) navArgsLazy.getValue()).routePoiSelectResult;
        if (routePoiSelectResult != null) {
            viewModel.onPoiSelected(routePoiSelectResult);
        }
    }

    public final DalteFenBinding binding() {
        // Reads the binding through the delegate, using the single entry of bindingProperties as
        // the property key.
        return (DalteFenBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final DalteFenViewModel getViewModel() {
        // The first call creates the view model, or fetches it from the fragment's store. Later
        // calls return that same instance.
        return (DalteFenViewModel) viewModel.getValue();
    }

    /**
     * Empty holder type, reachable only through the static Companion field.
     */
    public static final class DalteFenFragmentCompanion {
    }
}
