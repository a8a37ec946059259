/*
 * Bottom sheet that builds its view model once, on first read, from the injected factory and the
 * "input" argument. It binds the view model to the inflated layout and forwards every value of the
 * view model's state flow as a keyed fragment result. There is no separate event handler. The only
 * outgoing path is the observer in onViewCreated, which sends each value as soon as it is
 * collected.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import app.databinding2.OriginalRouteSelectSheetBinding;
import app.fragment.result.FragmentKeyedSender;
import app.originalroute.OriginalRouteTrainChargeSelectSheetBase;
import app.originalroute.OriginalRouteTrainChargeSelectSheetFragmentArgs;
import app.originalroute.OriginalRouteTrainChargeSelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet to pick the train charge of one transport section. The picked charge goes back to
 * the route editor as an OriginalRouteTrainChargeSelection result. The section comes in the
 * "input" argument.
 */
public final class OriginalRouteTrainChargeSelectSheetFragment extends OriginalRouteTrainChargeSelectSheetBase implements FragmentKeyedSender<Object> {
    /** Set by the component through TrainChargeSelectSheetCallback before the view model is first read. */
    public OriginalRouteTrainChargeSelectViewModel.TrainChargeSelectFactory viewModelFactory;
    /**
     * Null until the first getViewModel call.
     */
    public OriginalRouteTrainChargeSelectViewModel viewModel;
    public OriginalRouteSelectSheetBinding binding;

    public OriginalRouteTrainChargeSelectSheetFragment() {
    }

    /**
     * requireArguments throws if the sheet has no arguments. viewModelFactory must be set before
     * the first call, because it is passed to the provider factory only then.
     */
    public final OriginalRouteTrainChargeSelectViewModel getViewModel() {
        if (this.viewModel == null) {
            OriginalRouteTrainChargeSelectSheetFragmentArgs args = OriginalRouteTrainChargeSelectSheetFragmentArgs.fromBundle(requireArguments());
            this.viewModel = new ViewModelProvider(this, OriginalRouteTrainChargeSelectViewModel.Companion.create(this.viewModelFactory, args.input)).get(OriginalRouteTrainChargeSelectViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters.
        this.binding = (OriginalRouteSelectSheetBinding) DataBindingUtil.inflate(inflater, R.layout.transportation_fragment_original_route_train_charge_select_sheet, container, false);
        // The view's lifecycle owner drives the bound expressions, so they follow the sheet's
        // view.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setViewModel(getViewModel());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each picked charge is sent back at once, keyed by its class.
        FlowExtKt.observeInViewLifecycle(getViewModel().state, this, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object selection) {
                OriginalRouteTrainChargeSelectSheetFragment fragment = OriginalRouteTrainChargeSelectSheetFragment.this;
                // This fragment is both the sender and the source fragment. The remaining options
                // are left at the helper's defaults.
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, selection, null, false, null, 14, null);
                return Unit.INSTANCE;
            }
        });
    }
}
