/*
 * Invoked by the fragment's ViewModel lazy only on first access, so the injected field and the
 * fragment arguments are both read at that moment rather than at construction.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.jvm.functions.Function0;

import app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

/**
 * Builds the ViewModel for AreaRideRecordAddSydeLiaFragment from the injected factory and the
 * fragment's input argument.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final AreaRideRecordAddSydeLiaFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory factory, AreaRideRecordAddSydeLiaFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Null here means the field was not set before first use; it is always null while the
        // fragment's constructor creates this provider.
        AreaRideRecordAddSydeLiaViewModel.Factory factory = this.fragment.viewModelFactory;
        if (factory != null) {
            // getInputArg parses the arguments on first use and throws IllegalStateException if
            // the fragment has none.
            return this.factory.create(factory, AreaRideRecordAddSydeLiaFragment.getInputArg(this.fragment).input);
        }
        // The injected factory was never set
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // The call above always throws; this line is never reached and only meets Java's rule that
        // the method must return or throw.
        throw null;
    }
}
