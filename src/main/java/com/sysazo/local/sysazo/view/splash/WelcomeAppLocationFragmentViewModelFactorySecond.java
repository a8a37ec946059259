/*
 * Gives the location settings view model's lazy the host activity's default factory; it behaves
 * like the launch view model's factory provider.
 */
package com.sysazo.local.sysazo.view.splash;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class WelcomeAppLocationFragmentViewModelFactorySecond extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public WelcomeAppLocationFragmentViewModelFactorySecond(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
