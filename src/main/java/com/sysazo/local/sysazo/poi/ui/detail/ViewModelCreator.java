/*
 * Builds the PoiDetailViewModel when the ViewModel lazy first needs one. It measures the theme's
 * action bar height, reads the fragment's factory, navigation input and screen height, and passes
 * them to the assisted factory. Because it calls requireContext and reads arguments, it must run
 * while the fragment is attached.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

import android.content.Context;
import android.util.TypedValue;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import measure.Pixel;

import app.poi.detail.PoiDetailAssistedInput;
import app.poi.detail.PoiDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory assistedFactory;
    public final PoiDetailFragment fragmentRef;

    public ViewModelCreator(AssistedViewModelFactory assistedFactory, PoiDetailFragment fragment) {
        super(0);
        this.assistedFactory = assistedFactory;
        this.fragmentRef = fragment;
    }

    @Override
    public final Object invoke() {
        return createViewModelFactory();
    }

    private Object createViewModelFactory() {
        Context context = fragmentRef.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        TypedValue typedValue = new TypedValue();
        // If the theme does not define actionBarSize, the height falls back to 0. Otherwise the
        // dimension is converted to whole pixels using the current display metrics; for example,
        // 56dp at density 2.0 gives 112.
        float actionBarSize = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
                ? TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics()) : 0;
        PoiDetailViewModel.PoiDetailViewModelFactory viewModelFactory = fragmentRef.viewModelFactory;
        // The preceding call always throws, so the throw null after it is not reached in practice.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The arguments are passed in order: navigation input, screen height, then action bar
        // height.
        PoiDetailAssistedInput assistedInput = new PoiDetailAssistedInput(
                fragmentRef.getMapState().input,
                ((Pixel) fragmentRef.screenSizeLazy.getValue()).value,
                actionBarSize
        );
        return assistedFactory.create(viewModelFactory, assistedInput);
    }

}
