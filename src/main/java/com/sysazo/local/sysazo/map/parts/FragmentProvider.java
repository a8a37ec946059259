/*
 * Returns the fragment it was built with as the owner, so view models resolved through it are
 * scoped to that fragment.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The same fragment instance is returned on every call.
        return this.$this_viewModels;
    }
}
