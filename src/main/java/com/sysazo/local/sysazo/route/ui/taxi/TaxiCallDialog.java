/*
 * Binds the taxi call layout to its view model. While the view exists, two flows go to handlers:
 * the view model's events, and the activity-shared location setting results wrapped in
 * EventFilterFlow. The view model is created lazily from the injected key and the parsed
 * navigation arguments, so injection must be done before onViewCreated reads it.
 */
package com.sysazo.local.sysazo.route.ui.taxi;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.combine.FlowExtKt;
import app.databinding.TaxiCallDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import route.taxi.EventFilterFlow;
import route.taxi.TaxiCallActionHandler;
import route.taxi.TaxiCallDialogArgs;
import route.taxi.TaxiCallDialogBase;
import route.taxi.TaxiCallRefreshObserver;
import route.taxi.TaxiCallViewModel;

/**
 * Taxi call dialog. Its view model is built from the "input" navigation argument; view model
 * events go to TaxiCallActionHandler, and a granted location setting fetches the current location
 * again through TaxiCallRefreshObserver.
 */
public final class TaxiCallDialog extends TaxiCallDialogBase {

    /**
     * Must be set before getViewModel is first called. If it is not, the view model lambda throws
     * the uninitialized-property exception.
     */
    public TaxiCallViewModel.ViewModelKey viewModelFactory;
    /**
     * On its first getValue, NavArgsLazy parses the arguments bundle into TaxiCallDialogArgs. A
     * fragment with null arguments makes that call throw IllegalStateException.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TaxiCallDialogArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this + " has null arguments");
    });
    public final ViewModelLazy viewModel;
    public final ViewModelLazy locationSettingViewModel;

    public TaxiCallDialog() {
        // The layout id goes to the base dialog's constructor.
        super(R.layout.route_dialog_taxi_call);
        // The factory is read only when the view model is first requested, after injection.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TaxiCallViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> {
                    TaxiCallViewModel.ViewModelKey factory = this.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    // Reading argsLazy here parses the arguments at the same time the view model
                    // is created.
                    return TaxiCallViewModel.Companion.create(factory, ((TaxiCallDialogArgs) this.argsLazy.getValue()).input);
                });
        // Shared with the activity, which handles the location setting requests.
        this.locationSettingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    public final TaxiCallViewModel getViewModel() {
        return (TaxiCallViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bind returns null for a view that is not a data binding layout; in that case the flows
        // below are still observed.
        TaxiCallDialogBinding binding = (TaxiCallDialogBinding) DataBindingUtil.bind(view);
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setViewModel(getViewModel());
        }
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new TaxiCallActionHandler(this));
        // The first getValue creates or fetches the activity-scoped view model, so the dialog must
        // already be attached.
        FlowExtKt.observeInViewLifecycle(new EventFilterFlow(((LocationSettingViewModel) this.locationSettingViewModel.getValue()).getSettingResults()), this, new TaxiCallRefreshObserver(this));
    }
}
