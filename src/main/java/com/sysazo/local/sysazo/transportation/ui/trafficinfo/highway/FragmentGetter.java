/*
 * Wraps a fragment as a no-argument function that returns that same fragment; it starts the chain
 * that yields the view model store owner.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
