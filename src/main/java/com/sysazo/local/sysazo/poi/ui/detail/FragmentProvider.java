/*
 * Wraps a fragment as a no-argument function that returns that same fragment, so lazy ViewModel
 * setup can name the fragment as its store owner without resolving anything early.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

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
        return getFragment();
    }

    private Fragment getFragment() {
        return fragment;
    }

}
