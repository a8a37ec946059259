/*
 * Gives the launch view model's lazy the host activity's default factory instead of the fragment's
 * own.
 */
package com.sysazo.local.sysazo.view.splash;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class WelcomeAppLocationFragmentViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public WelcomeAppLocationFragmentViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
