/*
 * Produces the view model factory for LanraZoSortSheetFragment when its view model lazy first
 * needs one. It combines the fragment's viewModelFactory field with the sort type from the
 * fragment's arguments through AssistedViewModelFactory.create.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;

import app.lanrazo.edit.LanraZoSortSheetFragmentArgs;
import app.lanrazo.edit.LanraZoSortSheetViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class SortSheetViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final LanraZoSortSheetFragment fragment;

    @Override
    public final Object invoke() {
        LanraZoSortSheetFragment fragment = this.fragment;
        LanraZoSortSheetViewModel.LanraZoSortSheetViewModelFactory viewModelFactory = fragment.viewModelFactory;
        // Reading the args here forces the fragment's argsDelegate, so missing arguments surface
        // as IllegalStateException when the view model is created.
        LanraZoSortType sortType = ((LanraZoSortSheetFragmentArgs) fragment.argsDelegate.getValue()).sortType;
        return factory.create(viewModelFactory, sortType);
    }

    public SortSheetViewModelFactoryProvider(AssistedViewModelFactory factory, LanraZoSortSheetFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }
}
