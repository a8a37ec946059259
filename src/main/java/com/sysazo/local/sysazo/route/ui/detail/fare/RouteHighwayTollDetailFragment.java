/*
 * Shows the highway toll detail for a car route as a tabbed layout, with the list filled from the
 * view model's view state and events going to a dedicated handler. The view model is created
 * lazily in this fragment's own store by an assisted factory fed with the input from the
 * navigation arguments. Injection must therefore finish before the first getViewModel call. Once
 * the view is bound, setupTabWithMemberType asks the view model to set up the tabs. Navigation
 * passes through the value-sender helper with the discount toll directions.
 */
package com.sysazo.local.sysazo.route.ui.detail.fare;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.databinding.TabbedContentBinding;
import app.fragment.result.FragmentValueSender;
import app.route.fare.FareObserver;
import app.route.fare.HighwayTollDetailEventHandler;
import app.route.fare.HighwayTollDetailFragmentBase;
import app.route.fare.RouteHighwayDiscountTollDirections;
import app.route.fare.RouteHighwayTollDetailArgs;
import app.route.fare.RouteHighwayTollDetailViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Highway toll detail of one car route: a tab per vehicle class and the toll sections of the
 * selected class. The tabs are set up once the membership is known.
 */
public final class RouteHighwayTollDetailFragment extends HighwayTollDetailFragmentBase implements FragmentValueSender<RouteHighwayDiscountTollDirections.Companion> {

    /**
     * Element 0 is the "binding" property used by binding.getValue.
     */
    public static final KProperty<Object>[] PROPERTIES;

    static {
        // Registered through Reflection.property1 and stored as the only entry of PROPERTIES.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(RouteHighwayTollDetailFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentRouteHighwayTollDetailBinding;", 0);
        Reflection.property1(bindingReference);
        PROPERTIES = new KProperty[]{bindingReference};
    }

    /**
     * Binds the already inflated view to TabbedContentBinding, which the delegate resolves by
     * reflection on the class.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabbedContentBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses the arguments on first read and caches them, with ArgumentsProvider supplying this
     * fragment's bundle.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RouteHighwayTollDetailArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModelDelegate;
    /**
     * Set by injection after construction and read only when the ViewModel is first created.
     */
    public RouteHighwayTollDetailViewModel.AssistedFactory viewModelFactory;

    public RouteHighwayTollDetailFragment() {
        super(R.layout.route_fragment_route_highway_toll_detail);
        // Runs only when the store has no view model of this class, so the injected factory and
        // the arguments are read at first creation, not at construction.
        Function0 factoryProvider = new Function0() {
            public final Object invoke() {
                RouteHighwayTollDetailViewModel.AssistedFactory factory = RouteHighwayTollDetailFragment.this.viewModelFactory;
                if (factory == null) {
                    // Always throws for a missing factory; the throw after it only closes the
                    // branch.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return RouteHighwayTollDetailViewModel.Companion.create(factory, argsOf(RouteHighwayTollDetailFragment.this).input);
            }
        };
        // The fragment is its own ViewModelStoreOwner, so the ViewModel is scoped to this fragment.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) RouteHighwayTollDetailFragment.this;
            }
        });
        // Both lambdas go through the same lazy owner, so the store and the creation extras both
        // come from this fragment.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteHighwayTollDetailViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            // Falls back to empty extras when the owner offers no default factory or no extras, so
            // creation never receives null.
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                return result == null ? CreationExtras.Empty.INSTANCE : result;
            }
        }, factoryProvider);
    }

    /**
     * Static accessor used by the factory lambda; the first call parses the arguments and later
     * calls reuse them.
     */
    public static final RouteHighwayTollDetailArgs argsOf(RouteHighwayTollDetailFragment fragment) {
        return (RouteHighwayTollDetailArgs) fragment.navArgsLazy.getValue();
    }

    public final RouteHighwayTollDetailViewModel getViewModel() {
        return (RouteHighwayTollDetailViewModel) this.viewModelDelegate.getValue();
    }

    public final TabbedContentBinding getBinding() {
        return (TabbedContentBinding) this.binding.getValue(this, PROPERTIES[0]);
    }

    @Override
    public final RouteHighwayDiscountTollDirections.Companion getDirections() {
        // Directions the value-sender helper uses for actions started from this screen.
        return RouteHighwayDiscountTollDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null, so no list of allowed destination ids is given to the helper.
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Forwards to the shared helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RouteHighwayTollDetailViewModel viewModel = getViewModel();
        TabbedContentBinding binding = getBinding();
        // Ties data-bound values to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        GroupieAdapter adapter = new GroupieAdapter();
        // A fresh adapter is made for each view; the view state LiveData hands its latest value to
        // the new observer, which refills the list.
        binding.recyclerView.setAdapter(adapter);
        viewModel.viewState.observe(getViewLifecycleOwner(), new FareObserver(adapter, 0));
        // Events are observed against the view lifecycle and handled by
        // HighwayTollDetailEventHandler, with this fragment as host.
        FlowExtKt.observeInViewLifecycle(viewModel.getEvents(), this, new HighwayTollDetailEventHandler(this));
        // The tabs need the membership, so they are set up through an event.
        viewModel.setupTabWithMemberType();
    }
}
