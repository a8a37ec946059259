/*
 * Returns the fragment it was built with, and serves as the first link of the lazy owner chain so
 * the fragment itself becomes the view-model store owner.
 */
package com.sysazo.local.sysazo.view.review;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
