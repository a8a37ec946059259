/*
 * Wraps a fragment as a zero-argument function that returns that same fragment; the detail screen
 * uses it to supply its ViewModelStoreOwner.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
