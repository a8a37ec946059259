/*
 * Produces the factory for the link list view model only when it is first created, so the
 * fragment's viewModelFactory field and its arguments are read at that moment and not at
 * construction.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.talratec.ui.LinkListFragmentArgs;
import app.talratec.ui.TalraTecLinkListViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

/**
 * Builds the TalraTecLinkListViewModel factory from the injected viewModelFactory and the
 * input code in the fragment arguments.
 */
public final class ViewModelFactoryCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final TalraTecLinkListFragment fragment;

    public ViewModelFactoryCreator(AssistedViewModelFactory factory, TalraTecLinkListFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TalraTecLinkListViewModel.Factory viewModelFactory = this.fragment.viewModelFactory;
        // A null field means it was never assigned, and throwUninitializedPropertyAccessException
        // then throws, so the throw null after it is never reached.
        if (viewModelFactory != null) {
            return this.factory.create(viewModelFactory, ((LinkListFragmentArgs) this.fragment.linkArgs.getValue()).input.getCode());
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
