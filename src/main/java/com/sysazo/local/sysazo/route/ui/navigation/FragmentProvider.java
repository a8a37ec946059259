/*
 * Returns, on every call, the same fragment passed to the constructor, so that fragment can act as
 * a lazily requested view model store owner.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
