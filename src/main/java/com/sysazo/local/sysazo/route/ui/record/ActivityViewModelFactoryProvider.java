/*
 * Returns the hosting activity's default ViewModel factory when invoked, so an activity-scoped
 * ViewModel is built as the activity builds it; needs the fragment attached.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
