/*
 * Function that returns the fragment it was built with. AboutAppFragment uses it so that the
 * fragment itself is the view-model store owner.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_toOwnerProvider;

    @Override
    public final Object invoke() {
        return this.$this_toOwnerProvider;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_toOwnerProvider = fragment;
    }
}
