/*
 * The sheet creates its view model on first use from the injected factory and the input carried in
 * the navigation arguments, then binds it as the item of the inflated sheet layout. Each value the
 * view model emits on eventFlow is sent back with sendResult. viewModelFactory has to be set
 * before getViewModel is first called, and onCreateView calls it.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;


import app.combine.FlowExtKt;
import app.databinding.RouteDetailSelectSheetBinding;
import app.fragment.result.FragmentKeyedSender;
import app.route.detail.TrainChargeSheetBase;
import app.route.detail.TrainChargeSelectViewModel;
import app.route.detail.RouteDetailTrainChargeSelectSheetFragmentArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Sheet that lists the toll trains of one section of the route; the choice goes back to the route detail.
 */
public final class RouteDetailTrainChargeSelectSheetFragment extends TrainChargeSheetBase implements FragmentKeyedSender<TrainChargeSelectionAndRouteIdResult> {
    /**
     * The arguments are read through FragmentArgumentsProvider only when navArgs is first read,
     * inside the factory producer.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RouteDetailTrainChargeSelectSheetFragmentArgs.class), new FragmentArgumentsProvider(this));
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set by injection after construction and read only when the ViewModel is first created.
     */
    public TrainChargeSelectViewModel.TrainChargeSelectViewModelFactory viewModelFactory;

    public RouteDetailTrainChargeSelectSheetFragment() {
        // The owner is the sheet itself, so the view model is cleared together with this sheet.
        Function0 owner = new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) RouteDetailTrainChargeSelectSheetFragment.this;
            }
        };
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrainChargeSelectViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
            }
        }, new Function0() {
            public final Object invoke() {
                // The sheet's own default creation extras are passed unchanged.
                return RouteDetailTrainChargeSelectSheetFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            public final Object invoke() {
                TrainChargeSelectViewModel.TrainChargeSelectViewModelFactory factory = RouteDetailTrainChargeSelectSheetFragment.this.viewModelFactory;
                // An uninjected factory fails here with an UninitializedPropertyAccessException
                // naming viewModelFactory.
                if (factory == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The factory provider combines the injected factory with the input from the
                // arguments.
                return new TrainChargeSelectViewModel.TrainChargeSelectViewModelFactoryProvider().create(factory, ((RouteDetailTrainChargeSelectSheetFragmentArgs) RouteDetailTrainChargeSelectSheetFragment.this.navArgs.getValue()).input);
            }
        });
    }

    public final TrainChargeSelectViewModel getViewModel() {
        return (TrainChargeSelectViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RouteDetailSelectSheetBinding binding = (RouteDetailSelectSheetBinding) DataBindingUtil.inflate(inflater, R.layout.route_fragment_route_detail_train_charge_select_sheet, container, false);
        // The binding follows the sheet's lifecycle rather than its view's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setItem(getViewModel());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chosen value goes back to the previous screen under the result's class key, and
        // the sheet closes.
        FlowExtKt.observeInViewLifecycle(getViewModel().eventFlow, this, result -> {
            // Each emitted value is cast to the result type, so any other value fails here with a
            // ClassCastException.
            sendResult(this, (TrainChargeSelectionAndRouteIdResult) result, null, false, null);
            return Unit.INSTANCE;
        });
    }
}
