/*
 * Shows the detour setting list for a route, with a lazily built view model feeding a Groupie
 * adapter on the layout's recycler view and sending its events to an action handler. The view
 * model is built from the injected factory and the input in the navigation arguments. The binding
 * and the view model are both delegates that resolve on first read, so viewModelFactory must be
 * injected before the view model is touched, and the binding is usable only once the view exists.
 * Navigation requests go through the value-sender helper, which gets the graph directions
 * companion and a null list of allowed ids.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.databinding.RouteDetourSettingBinding;
import app.di.GroupieUpdateObserver;
import app.fragment.result.FragmentValueSender;
import app.route.detail.DetourSettingActionHandler;
import app.route.detail.HiltFragmentBase;
import app.route.detail.NavGraphDirections;
import app.route.detail.RouteDetourSettingFragmentArgs;
import app.route.detail.RouteDetourSettingViewModel;

/**
 * Detour setting screen: the transport links of the route and the saved detour sections, each
 * with a check box. The input comes from the navigation arguments; the view model is built from it
 * with the injected factory.
 */
public final class RouteDetourSettingFragment extends HiltFragmentBase implements FragmentValueSender {

    /**
     * Holds the property reference handed to the binding delegate's getValue; element 0 stands for
     * the binding.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(RouteDetourSettingFragment.class, "binding", "getBinding()Lapp/databinding/RouteDetourSettingBinding;", 0);
        delegatedProperties = properties;
    }

    /**
     * Injected on attach; must be set before the view model is first read.
     */
    public RouteDetourSettingViewModel.ViewModelFactory viewModelFactory;
    public final NavGraphDirections.Companion navigator = NavGraphDirections.Companion;
    /**
     * Resolves the navigation arguments on first read and caches them; a fragment created without
     * arguments fails here with an IllegalStateException naming the fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetourSettingFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = RouteDetourSettingFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + RouteDetourSettingFragment.this + " has null arguments");
        }
    });
    /**
     * Binds the view already inflated from the layout passed to the constructor instead of
     * inflating a new one; the empty callback adds no work of its own.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteDetourSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public RouteDetourSettingFragment() {
        super(R.layout.route_fragment_route_detour_setting);
        // The view model lives in this fragment's own store, so the third lambda runs only when
        // the store has no instance yet; after a configuration change the stored instance is
        // returned unchanged.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RouteDetourSettingViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        RouteDetourSettingViewModel.ViewModelFactory factory = viewModelFactory;
                        if (factory == null) {
                            // This call always throws, so a factory that was never injected
                            // surfaces as an uninitialized-property error; the throw after it only
                            // closes the branch.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        // Reading args here runs the arguments check above, so a missing bundle
                        // fails at view model creation.
                        return RouteDetourSettingViewModel.Companion.create(factory, ((RouteDetourSettingFragmentArgs) args.getValue()).input);
                    }
                }
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RouteDetourSettingBinding binding = getBinding();
        // Uses the view lifecycle, not the fragment's, so data-bound LiveData stops updating when
        // the view is destroyed while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setItems(getViewModel());
        GroupieAdapter adapter = new GroupieAdapter();
        // A new adapter is made for each view; LiveData hands its latest combined state to the new
        // observer below, which refills the list after the view is recreated.
        binding.recyclerView.setAdapter(adapter);
        // The list is rebuilt from the combined state: link sections first, then the saved ones.
        getViewModel().getCombinedState().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 13));
        // Events are observed against the view lifecycle and handled by
        // DetourSettingActionHandler, with this fragment as its host.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new DetourSettingActionHandler(this));
    }

    @Override
    public final Object getDirections() {
        // Supplies the graph directions that the value-sender helper uses for actions started from
        // this screen.
        return this.navigator;
    }

    /**
     * Null: this screen navigates from whatever destination is current.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Forwards to the shared helper with this fragment as the sender; whether anything is sent
        // is left to that helper.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    public final RouteDetourSettingBinding getBinding() {
        // Each call resolves through the delegate, using the reference held in
        // delegatedProperties.
        return (RouteDetourSettingBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    public final RouteDetourSettingViewModel getViewModel() {
        // The first call creates the view model or fetches it from the store through the lazy set
        // up in the constructor; later calls return the cached instance.
        return (RouteDetourSettingViewModel) this.viewModel$delegate.getValue();
    }
}
