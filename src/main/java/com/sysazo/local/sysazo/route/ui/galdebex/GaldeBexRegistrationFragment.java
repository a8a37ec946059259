/*
 * Builds the registration screen on a view model that the injected assisted factory creates from
 * the input field of RegistrationFragmentArgs. When the view is created, itemList gets a new
 * GroupieAdapter, which GroupieUpdateObserver updates from the view model's result LiveData.
 * Events go to RegistrationResultHandler and snackbar events to SnackbarHelper, and only then is
 * the list fetched or taken from cache. The factory lambda reads viewModelFactory and the
 * arguments, so the first getViewModel call fails if either is missing.
 */
package com.sysazo.local.sysazo.route.ui.galdebex;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.functions.Function0;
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
import app.combine.SnackbarHelper;
import app.databinding.GaldeBexRegistrationBinding;
import app.di.GroupieUpdateObserver;
import commuter.pass.GaldeBexRegistrationFragmentBase;
import commuter.pass.GaldeBexRegistrationViewModel;
import commuter.pass.RegistrationFragmentArgs;
import commuter.pass.RegistrationResultHandler;

/**
 * Commuter pass registration: lists the user's passes, one of which can be checked and replaced
 * by the route from the navigation arguments. The view model is built from the input with the
 * injected factory.
 */
public final class GaldeBexRegistrationFragment extends GaldeBexRegistrationFragmentBase {

    /**
     * Holds the binding property reference at index 0, which getBinding passes to the delegate; it
     * is filled in the static block.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * Injected on attach; must be set before the view model is first read.
     */
    public GaldeBexRegistrationViewModel.AssistedFactory viewModelFactory;
    /**
     * Parses the arguments on the first getValue call, so a fragment created without arguments
     * fails there with IllegalStateException, not when it is constructed.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegistrationFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = GaldeBexRegistrationFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + GaldeBexRegistrationFragment.this + " has null arguments");
        }
    });
    /**
     * BIND attaches to the view inflated from the layout id given to super, so the binding is
     * readable only after the view is created.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, GaldeBexRegistrationBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public GaldeBexRegistrationFragment() {
        super(R.layout.route_fragment_commuter_pass_registration);
        // The store and extras come from this fragment, so the view model lives in this fragment's
        // ViewModelStore; the third lambda supplies the factory.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(GaldeBexRegistrationViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        // If the platform returns null, this fails at once and names
                        // viewModelStore, instead of failing later inside the lazy.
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
                        // Read when the view model is created, not when the fragment is
                        // constructed, because injection sets this field after construction.
                        GaldeBexRegistrationViewModel.AssistedFactory factory = viewModelFactory;
                        if (factory == null) {
                            // Throws UninitializedPropertyAccessException naming viewModelFactory
                            // when injection has not run.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        // This may be the first read of args, and so the first parse of the
                        // bundle; the view model gets only the input field.
                        return GaldeBexRegistrationViewModel.Companion.create(factory, ((RegistrationFragmentArgs) args.getValue()).input);
                    }
                }
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GaldeBexRegistrationBinding binding = getBinding();
        // Ties the bound LiveData to the view lifecycle, so updates stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewData(getViewModel());
        GroupieAdapter adapter = new GroupieAdapter();
        // A new adapter is made for each view; the observer below holds this instance.
        binding.itemList.setAdapter(adapter);
        // Rebuilt on every change of the pass list or of the checked pass.
        getViewModel().getResultUiModel().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 10));
        // Events are collected only while the view lifecycle is active and are handed to
        // RegistrationResultHandler with this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new RegistrationResultHandler(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // Runs after every observer is registered, so the fetched list reaches the adapter through
        // the result LiveData.
        getViewModel().fetchGaldeBexListOrFromCache();
    }

    public final GaldeBexRegistrationBinding getBinding() {
        // Entry 0 is the only delegated property, the binding.
        return (GaldeBexRegistrationBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    public final GaldeBexRegistrationViewModel getViewModel() {
        return (GaldeBexRegistrationViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(GaldeBexRegistrationFragment.class, "binding", "getBinding()Lapp/databinding/GaldeBexRegistrationBinding;", 0);
        delegatedProperties = properties;
        // Runs after delegatedProperties is set; the Companion holder has no members.
        Companion = new Companion();
    }
}
