/*
 * Returns the fragment it was built with on every call. The sort sheet wraps it in
 * SortSheetOwnerProvider, which makes the sheet the owner of its own view model store.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SortSheetFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SortSheetFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
