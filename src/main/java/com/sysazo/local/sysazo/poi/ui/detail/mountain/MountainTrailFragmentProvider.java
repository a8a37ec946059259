/*
 * Returns the fragment it was built with, unchanged; as the owner producer, it scopes the trail
 * view model to that fragment itself.
 */
package com.sysazo.local.sysazo.poi.ui.detail.mountain;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MountainTrailFragmentProvider extends Lambda implements Function0 {
    public final Fragment this$0;

    public MountainTrailFragmentProvider(Fragment fragment) {
        super(0);
        this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        return this$0;
    }
}
