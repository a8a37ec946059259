/*
 * Returns, when invoked, the hosting activity's view-model store, so the view model resolved from
 * it is shared with the activity and the other fragments in it.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LayerSelectSheet$ActivityViewModelStore extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getViewModelStore();
    }

    public LayerSelectSheet$ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
