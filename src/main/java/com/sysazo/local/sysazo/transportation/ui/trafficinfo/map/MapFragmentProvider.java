/*
 * Returns the fragment captured at construction on every call, acting as the innermost supplier
 * from which the view model owner is resolved.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.map;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MapFragmentProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    MapFragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return fragment;
    }
}
