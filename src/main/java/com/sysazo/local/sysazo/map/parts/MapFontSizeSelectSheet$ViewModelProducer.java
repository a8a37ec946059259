/*
 * Builds the font size view model by passing the sheet's injected factory and the starting text
 * size to an assisted factory. The sheet gives it to its view-model lazy as the third producer, so
 * it runs on first access.
 */
package com.sysazo.local.sysazo.map.parts;

import app.map.ui.FontSizeViewModel;
import app.map.ui.MapFontSizeSelectSheetArgs;
import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class MapFontSizeSelectSheet$ViewModelProducer extends Lambda implements Function0 {
    public final /* synthetic */ AssistedViewModelFactory $assistedFactory;
    public final /* synthetic */ MapFontSizeSelectSheet $tmp0_rcvr;

    @Override
    public final Object invoke() {
        MapFontSizeSelectSheet sheet = this.$tmp0_rcvr;
        FontSizeViewModel.FontSizeViewModelFactoryInterface factory = sheet.viewModelFactory;
        // viewModelFactory must be assigned before the view model is first read; otherwise this
        // throws UninitializedPropertyAccessException.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        MapTextSize.Companion companion = MapTextSize.Companion;
        // Reading navArgs parses the arguments bundle on first use and throws if the sheet has no
        // arguments.
        int index = ((MapFontSizeSelectSheetArgs) sheet.navArgs.getValue()).currentFontSizeIndex;
        Objects.requireNonNull(companion);
        // The index is used as an ordinal into MapTextSize, so index 1 selects the second
        // constant; an index outside the enum's range throws ArrayIndexOutOfBoundsException.
        MapTextSize size = MapTextSize.values()[index];
        return this.$assistedFactory.create(factory, size);
    }

    public MapFontSizeSelectSheet$ViewModelProducer(AssistedViewModelFactory assistedViewModelFactory, MapFontSizeSelectSheet mapFontSizeSelectSheet) {
        super(0);
        this.$assistedFactory = assistedViewModelFactory;
        this.$tmp0_rcvr = mapFontSizeSelectSheet;
    }
}
