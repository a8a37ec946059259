/*
 * Gives a view model lazy the host activity's default creation extras instead of the fragment's
 * own.
 */
package com.sysazo.local.sysazo.view.splash;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


public final class WelcomeAppFragmentCreationExtras extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when the lazy
        // first resolves.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public WelcomeAppFragmentCreationExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
