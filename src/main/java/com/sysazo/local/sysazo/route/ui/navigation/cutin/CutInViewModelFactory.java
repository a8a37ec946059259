/*
 * Creates the cut-in dialog's view model on demand by handing the fragment's injected assisted
 * factory and the cutInType from its navigation args to AssistedViewModelFactory.create.
 */
package com.sysazo.local.sysazo.route.ui.navigation.cutin;

import app.viewmodel.factory.AssistedViewModelFactory;

import app.route.cutin.NavigationCutInDialogFragmentArgs;
import app.route.cutin.NavigationCutInDialogViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class CutInViewModelFactory extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final NavigationCutInDialogFragment fragment;

    public CutInViewModelFactory(AssistedViewModelFactory assistedViewModelFactory, NavigationCutInDialogFragment navigationCutInDialogFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = navigationCutInDialogFragment;
    }

    @Override
    public final Object invoke() {
        NavigationCutInDialogFragment navigationCutInDialogFragment = this.fragment;
        NavigationCutInDialogViewModel.CutInAssistedFactory cutInAssistedFactory = navigationCutInDialogFragment.viewModelFactory;
        if (cutInAssistedFactory != null) {
            // Reading argsLazy here parses the fragment's arguments, so it throws if the fragment
            // has no arguments bundle.
            return this.factory.create(cutInAssistedFactory, ((NavigationCutInDialogFragmentArgs) navigationCutInDialogFragment.argsLazy.getValue()).cutInType);
        }
        // Reached when viewModelFactory was not assigned before the view model is first requested;
        // throws an UninitializedPropertyAccessException naming it.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
