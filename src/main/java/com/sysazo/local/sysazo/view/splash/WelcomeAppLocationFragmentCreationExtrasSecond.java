/*
 * Gives the location settings view model's lazy the host activity's default creation extras; it
 * behaves like the launch view model's provider.
 */
package com.sysazo.local.sysazo.view.splash;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


public final class WelcomeAppLocationFragmentCreationExtrasSecond extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public WelcomeAppLocationFragmentCreationExtrasSecond(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
