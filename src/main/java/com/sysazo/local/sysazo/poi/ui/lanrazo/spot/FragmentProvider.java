/*
 * Returns the fragment it was built with on every call. LanraZoListFragment wraps it in
 * OwnerProvider, which makes the fragment itself its view model's store owner.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
