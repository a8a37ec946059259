/*
 * Returns, when invoked, the hosting activity's default view-model factory, so the layer sheet's
 * activity-scoped view model is built the same way the activity builds its own.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LayerSelectSheet$ActivityViewModelFactory extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;

    @Override
    public final Object invoke() {
        // Needs the fragment attached, like the other activity producers.
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }

    public LayerSelectSheet$ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
