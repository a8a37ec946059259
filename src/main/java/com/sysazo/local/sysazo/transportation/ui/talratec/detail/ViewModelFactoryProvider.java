/*
 * Builds the view model factory on demand by passing the fragment's
 * TalraTecDetailViewModel.Factory and the input from its navigation args to the
 * AssistedViewModelFactory it was given. It runs only when the view model lazy first needs a
 * factory.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import talratec.detail.TalraTecDetailArgs;
import talratec.detail.TalraTecDetailViewModel;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public ViewModelFactoryProvider(final AssistedViewModelFactory factory, final TalraTecDetailFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final TalraTecDetailFragment fragment = this.fragment;
        final TalraTecDetailViewModel.Factory viewModelFactory = fragment.viewModelFactory;
        if (viewModelFactory != null) {
            return this.factory.create(viewModelFactory, ((TalraTecDetailArgs) fragment.navArgs.getValue()).input);
        }
        // Throws UninitializedPropertyAccessException when viewModelFactory is still null; the
        // throw null after it is never reached and only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public final AssistedViewModelFactory factory;
    public final TalraTecDetailFragment fragment;
}
