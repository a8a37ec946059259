/*
 * Returns the fragment it was built with, which the font size sheet wraps in a lazy so that its
 * view model is scoped to the sheet itself.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapFontSizeSelectSheet$FragmentProducer extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;

    public MapFontSizeSelectSheet$FragmentProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
