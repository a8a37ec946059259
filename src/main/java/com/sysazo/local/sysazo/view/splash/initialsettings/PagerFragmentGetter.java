/*
 * Returns the fragment it was built with. The welcome pager wraps it so that it becomes the owner
 * of its own ViewModel.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PagerFragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public PagerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
