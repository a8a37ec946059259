/*
 * The sheet creates its view model on first use from the injected assisted factory and the input
 * carried in the navigation arguments. onCreateView inflates the sheet layout and binds the view
 * model as its header data, and onViewCreated forwards each event from the view model's
 * mutableEvents to sendResult. getViewModel must not be called before viewModelFactory is
 * injected, which means not before onCreateView.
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
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;

import app.combine.FlowExtKt;
import app.databinding.TaxiFareDivisorSelectSheetBinding;
import app.fragment.result.FragmentKeyedSender;
import app.route.detail.TaxiFareDivisorSheetBase;
import app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel;
import app.route.detail.TaxiFareDivisorSelectSheetArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Sheet that lists the passenger counts a taxi fare can be split by; the choice goes back to the route detail.
 */
public final class RouteDetailTaxiFareDivisorSelectSheetFragment extends TaxiFareDivisorSheetBase implements FragmentKeyedSender<TaxiFareDivisorSelectionAndRouteIdResult> {
    /**
     * The arguments are read through FragmentArgumentsProvider only when navArgs is first read,
     * inside the factory producer.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TaxiFareDivisorSelectSheetArgs.class), new FragmentArgumentsProvider(this));
    public final ViewModelLazy viewModel$delegate;
    /**
     * Set by injection after construction and read only when the ViewModel is first created.
     */
    public RouteDetailTaxiFareDivisorSelectViewModel.AssistedFactory viewModelFactory;

    public RouteDetailTaxiFareDivisorSelectSheetFragment() {
        // The owner is the sheet itself, so the view model lives and dies with this sheet.
        Function0 owner = new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) RouteDetailTaxiFareDivisorSelectSheetFragment.this;
            }
        };
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RouteDetailTaxiFareDivisorSelectViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
            }
        }, new Function0() {
            public final Object invoke() {
                // The sheet's own default creation extras are passed unchanged.
                return RouteDetailTaxiFareDivisorSelectSheetFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            public final Object invoke() {
                RouteDetailTaxiFareDivisorSelectViewModel.AssistedFactory factory = RouteDetailTaxiFareDivisorSelectSheetFragment.this.viewModelFactory;
                // An uninjected factory fails here with an UninitializedPropertyAccessException
                // naming viewModelFactory.
                if (factory == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // Both the injected factory and the input from the arguments are needed to create
                // the view model.
                return new RouteDetailTaxiFareDivisorSelectViewModel.AssistedFactoryImpl().create(factory, ((TaxiFareDivisorSelectSheetArgs) RouteDetailTaxiFareDivisorSelectSheetFragment.this.navArgs.getValue()).input);
            }
        });
    }

    public final RouteDetailTaxiFareDivisorSelectViewModel getViewModel() {
        return (RouteDetailTaxiFareDivisorSelectViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TaxiFareDivisorSelectSheetBinding binding = (TaxiFareDivisorSelectSheetBinding) DataBindingUtil.inflate(inflater, R.layout.route_fragment_route_detail_taxi_fare_divisor_select_sheet, container, false);
        // The binding follows the sheet's lifecycle, not its view's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setHeaderData(getViewModel());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chosen value goes back to the previous screen under the result's class key, and
        // the sheet closes.
        FlowExtKt.observeInViewLifecycle(getViewModel().mutableEvents, this, result -> {
            // Each event is cast to the result type, so any other event type fails here with a
            // ClassCastException.
            sendResult(this, (TaxiFareDivisorSelectionAndRouteIdResult) result, null, false, null);
            return Unit.INSTANCE;
        });
    }
}
