package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import app.timetable.detail.TimetableFilterMethodSheetArgs;
import app.timetable.detail.TimetableFilterMethodSheetViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

import coroutines.d0_2;

import s20.a_2;

import t20.k_2;

/**
 * Builds the sheet view model on demand, passing linkType from the navigation arguments. Because
 * it reads navArgs, a missing arguments bundle fails during view model creation.
 */
public final class SheetViewModelFactoryProvider extends k_2 implements a_2 {
    public final AssistedViewModelFactory factory;
    public final TimetableFilterMethodSheetFragment fragment;

    public SheetViewModelFactoryProvider(AssistedViewModelFactory $outer, TimetableFilterMethodSheetFragment $outer2) {
        super(0);
        this.factory = $outer;
        this.fragment = $outer2;
    }
    @Override
    public Object invoke() {
        AssistedViewModelFactory assistedViewModelFactory = this.factory;
        TimetableFilterMethodSheetFragment timetableFilterMethodSheetFragment = this.fragment;
        TimetableFilterMethodSheetViewModel.LinkTypeViewModelFactory linkTypeViewModelFactory = timetableFilterMethodSheetFragment.viewModelFactory;
        if (linkTypeViewModelFactory != null) {
            return assistedViewModelFactory.create(linkTypeViewModelFactory, ((TimetableFilterMethodSheetArgs) timetableFilterMethodSheetFragment.navArgs.getValue()).linkType);
        }
        // Reached only when viewModelFactory was never assigned. No factory is returned on this
        // path.
        d0_2.G0("viewModelFactory");
        throw null;
    }
}
