/*
 * Returns the fragment it was given, so that fragment can act as the view model store owner and
 * the view model is scoped to it.
 */
package com.sysazo.local.sysazo.route.ui.navigation.cutin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
