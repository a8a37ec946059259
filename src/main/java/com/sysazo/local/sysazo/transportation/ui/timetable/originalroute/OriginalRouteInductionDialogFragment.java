/*
 * Hosts a data-bound dialog whose view model is built once, on first read, from the injected
 * creator and the "input" navigation argument. The layout and the event observer then share that
 * one instance. onCreateView inflates the layout and binds it to the view model. onViewCreated
 * then collects the view model's events and hands each to InductionDialogResultHandler. Navigation
 * goes through the value sender, using the Defaults companion as the directions source.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;

import java.util.List;

import app.combine.FlowExtKt;
import app.databinding2.OriginalRouteDialogBinding;
import app.fragment.result.FragmentValueSender;
import app.originalroute.Defaults;
import app.originalroute.InductionDialogResultHandler;
import app.originalroute.OriginalRouteInductionDialogFragmentArgs;
import app.originalroute.OriginalRouteInductionDialogFragmentBase;
import app.originalroute.OriginalRouteInductionDialogViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that invites the user to the original-route feature. The positive button opens the
 * feature's induction page; the negative one closes the dialog. The sections come in the "input"
 * argument.
 */
public final class OriginalRouteInductionDialogFragment extends OriginalRouteInductionDialogFragmentBase implements FragmentValueSender<Defaults.DefaultsCompanion> {
    /** Set by the component through InductionDialogHandler before the view model is first read. */
    public OriginalRouteInductionDialogViewModel.Creator viewModelFactory;
    /**
     * Null until the first getViewModel call, then kept for later calls.
     */
    public OriginalRouteInductionDialogViewModel viewModel;
    public OriginalRouteDialogBinding binding;

    public OriginalRouteInductionDialogFragment() {
    }

    /**
     * Reads the bundle with requireArguments, so a call before arguments are set throws.
     * viewModelFactory must already be set, because the provider factory is made from it here. The
     * ViewModelProvider keyed on this fragment returns the stored instance if its store already
     * holds one.
     */
    public final OriginalRouteInductionDialogViewModel getViewModel() {
        if (this.viewModel == null) {
            OriginalRouteInductionDialogFragmentArgs args = OriginalRouteInductionDialogFragmentArgs.fromBundle(requireArguments());
            this.viewModel = new ViewModelProvider(this, OriginalRouteInductionDialogViewModel.Companion.create(this.viewModelFactory, args.input)).get(OriginalRouteInductionDialogViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters, and the returned
        // root is attached by the fragment manager.
        this.binding = (OriginalRouteDialogBinding) DataBindingUtil.inflate(inflater, R.layout.transportation_dialog_original_route_induction, container, false);
        // Uses the view's lifecycle rather than the fragment's, so bound observers follow the
        // dialog view.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setViewModel(getViewModel());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must come after super.onViewCreated. getViewModel returns the instance already created
        // in onCreateView, so the binding and the handler see the same events.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new InductionDialogResultHandler(this));
    }

    // Navigates through the value sender, so the directions lambdas get the companion.
    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        sendWithOptions(fragment, navOptions, actionProvider);
    }

    @Override
    public final Defaults.DefaultsCompanion getDirections() {
        return Defaults.Companion;
    }

    // No source id is checked before navigating.
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
