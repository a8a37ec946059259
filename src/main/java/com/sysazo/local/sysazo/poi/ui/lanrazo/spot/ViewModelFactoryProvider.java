/*
 * Produces the view model factory for LanraZoListFragment when its view model lazy first needs
 * one. It passes the fragment's viewModelFactory field and the input from its navigation arguments
 * to AssistedViewModelFactory.create.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import app.lanrazo.edit.LanraZoListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;

    public final LanraZoListFragment fragment;

    @Override
    public final Object invoke() {
        LanraZoListFragment fragment = this.fragment;
        LanraZoListViewModel.ViewModelFactory viewModelFactory = fragment.viewModelFactory;
        // Going through getArgs resolves the argument delegate, so a fragment without arguments
        // fails here with IllegalStateException.
        LanraZoListInputArg input = fragment.getArgs().input;
        return factory.create(viewModelFactory, input);
    }

    public ViewModelFactoryProvider(AssistedViewModelFactory factory, LanraZoListFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }
}
