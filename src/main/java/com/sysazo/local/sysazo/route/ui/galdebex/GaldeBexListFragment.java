/*
 * Builds the pass list screen on GaldeBexListViewModel. When the view is created, the layout
 * binding gets the view model, and passList gets a new GroupieAdapter that BuildPassListAction
 * fills from each non-null UI model. View-model intents go to RegistrationDialogAction, and
 * snackbar events go to SnackbarHelper. The fetch is requested only after all three observers are
 * registered. The binding and the view model are lazy delegates, resolved when getBinding and
 * getViewModel are first read. Navigation goes through the FragmentValueSender helper, with
 * NavigationBuilder.Companion as the directions object.
 */
package com.sysazo.local.sysazo.route.ui.galdebex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavOptions;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.databinding.GaldeBexListBinding;
import app.fragment.result.FragmentValueSender;

import commuter.pass.BuildPassListAction;
import commuter.pass.GaldeBexListFragmentBase;
import commuter.pass.NavigationBuilder;
import commuter.pass.RegistrationDialogAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Commuter pass list: one section per registered pass, each with a delete button. The add button
 * opens the registration info dialog, which leads to the route search top.
 */
public final class GaldeBexListFragment extends GaldeBexListFragmentBase implements FragmentValueSender<Object> {

    /**
     * Property references for the binding delegate, filled once in the static block; getBinding
     * passes entry 0 as the reference the delegate reads through.
     */
    public static final KProperty<Object>[] bindingProperties;

    /**
     * CreateMethod.BIND binds the view that is already inflated instead of inflating one, so the
     * binding can only be read once the view exists, from onViewCreated on.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, GaldeBexListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Assigned in the constructor because its lambdas capture this; the view model is created on
     * the first getViewModel call.
     */
    public final ViewModelLazy viewModel$delegate;

    public GaldeBexListFragment() {
        // The delegate binds to the view inflated from this layout id.
        super(R.layout.route_fragment_commuter_pass_list);
        // A Hilt view model: the base's default factory creates it.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GaldeBexListViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GaldeBexListBinding binding = getBinding();
        // Binding to the view lifecycle, not the fragment's, stops bound LiveData from updating a
        // destroyed view while the fragment is still alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // Each view creation gets a new adapter, and BuildPassListAction holds this same instance,
        // so each UI model updates what passList shows.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.passList.setAdapter(adapter);
        // The list stays empty until the first fetch succeeds.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getGaldeBexListUiModelFlow()), this, new BuildPassListAction(adapter, this));
        // Each intent from the view model is handed to RegistrationDialogAction along with this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getIntents(), this, new RegistrationDialogAction(this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // Called last, so the result of this fetch reaches handlers that are already registered.
        getViewModel().fetchGaldeBexListOrFromCache();
    }

    public final GaldeBexListBinding getBinding() {
        // Entry 0 is the only entry, the binding property.
        return (GaldeBexListBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    public final GaldeBexListViewModel getViewModel() {
        return (GaldeBexListViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Navigates from this screen with the value of [getDirections].
     */
    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // This fragment is passed as the sender; the helper decides whether to navigate.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final Object getDirections() {
        // The directions object that the FragmentValueSender helper navigates with.
        return NavigationBuilder.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(GaldeBexListFragment.class, "binding", "getBinding()Lapp/databinding/GaldeBexListBinding;", 0);
        bindingProperties = properties;
    }
}
