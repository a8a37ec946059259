/*
 * Home registration prompt shown as a dialog over the initial settings pager. Its view model's
 * store, creation extras and factory are all resolved from one owner, computed lazily. The
 * inflated data-binding layout emits the view model's events. For each event collected during the
 * view's lifetime, the handler looks up the pager, pops this dialog off the navigation back stack,
 * and then hands the pager to the action that matches the event.
 */
package com.sysazo.local.sysazo.route.ui.top.initialsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import app.databinding.InductionDialogBinding;
import app.route.initialsettings.FragmentProvider;
import app.route.initialsettings.Hilt_InitialSettingsHomeInductionDialogFragment;
import app.route.initialsettings.PagerCreationExtrasProvider;
import app.route.initialsettings.PagerFactoryProvider;
import app.route.initialsettings.PagerNavigationAction;
import app.route.initialsettings.PagerOwnerProvider;
import app.route.initialsettings.PagerSettingsAction;
import app.route.initialsettings.PagerStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Dialog of the initial settings that invites the user to register a home. Its two buttons emit
 * the view model's events, which the pager under the dialog takes once the dialog's entry is gone:
 * Register opens the home editor, Next moves the pager on.
 */
public final class InitialSettingsHomeInductionDialogFragment extends Hilt_InitialSettingsHomeInductionDialogFragment {
    public final ViewModelLazy viewModel$delegate;

    public InitialSettingsHomeInductionDialogFragment() {
        // The owner is computed once, without locking, and the three suppliers below share it, so
        // the store, the extras and the factory all come from the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PagerOwnerProvider(new FragmentProvider(this)));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InitialSettingsHomeInductionDialogViewModel.class), new PagerStoreProvider(lazy), new PagerCreationExtrasProvider(lazy), new PagerFactoryProvider(this, lazy));
    }

    public final InitialSettingsHomeInductionDialogViewModel getViewModel() {
        return (InitialSettingsHomeInductionDialogViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InductionDialogBinding binding = (InductionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.route_dialog_initial_settings_home_induction, container, false);
        // The layout observes with the fragment itself as lifecycle owner, not with the view's
        // lifecycle.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlowExtKt.observeInViewLifecycle(getViewModel().getMutableEvents(), this, event -> {
            // The cast expects the parent manager's primary navigation fragment to be the pager;
            // any other fragment type throws ClassCastException here.
            InitialSettingsPagerFragment pager = (InitialSettingsPagerFragment) getParentFragmentManager().getPrimaryNavigationFragment();
            NavHostFragment.findNavController(this).popBackStack();
            // Event is sealed with two cases, so ShowHomeEditMap goes to PagerNavigationAction and
            // ShowNextPage goes to PagerSettingsAction.
            if (event instanceof InitialSettingsHomeInductionDialogViewModel.Event.ShowHomeEditMap) new PagerNavigationAction(pager).invoke();
            else new PagerSettingsAction(pager).invoke();
            return Unit.INSTANCE;
        });
    }
}
