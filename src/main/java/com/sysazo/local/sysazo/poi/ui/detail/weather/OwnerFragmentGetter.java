/*
 * Zero-argument function that returns the fragment it was built with, serving as the innermost
 * owner provider wrapped by StoreOwnerGetter.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
