/*
 * Supplies the fragment's arguments bundle only when invoked, so a navigation-args lazy reads it
 * on first access rather than during construction.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.map;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class MapArgumentsProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    MapArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Bundle invoke() {
        final Bundle arguments = fragment.getArguments();
        // A missing bundle throws at once instead of returning null, so callers always receive a
        // non-null Bundle.
        if (arguments == null) {
            throw new IllegalStateException(
                    "Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
