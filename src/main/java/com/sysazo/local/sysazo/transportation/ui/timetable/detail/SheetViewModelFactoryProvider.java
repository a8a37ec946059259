/*
 * Builds the TimetableFilterMethodSheetViewModel from the assisted factory, the fragment's
 * viewModelFactory field and the link type in the fragment's navigation args. It runs when the
 * sheet's ViewModelLazy first needs a factory, so viewModelFactory must be assigned by then.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import app.timetable.detail.TimetableFilterMethodSheetArgs;
import app.timetable.detail.TimetableFilterMethodSheetViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SheetViewModelFactoryProvider extends Lambda implements Function0 {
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
            // Reading navArgs here parses the sheet arguments through SheetArgumentsProvider,
            // which throws if the fragment has none.
            return assistedViewModelFactory.create(linkTypeViewModelFactory, ((TimetableFilterMethodSheetArgs) timetableFilterMethodSheetFragment.navArgs.getValue()).linkType);
        }
        // An unset viewModelFactory ends in an UninitializedPropertyAccessException naming the
        // field.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
