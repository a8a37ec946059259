/*
 * A no-argument function that returns the fragment it captured; OwnerProvider wraps it so that the
 * fragment itself acts as the ViewModel owner.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModel;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModel;
    }
}
