/*
 * Supplies the owning fragment's argument Bundle on each call, which is where NavArgsLazy in
 * OriginalRouteEditFragment reads its navigation arguments from. A fragment without arguments
 * makes it throw an IllegalStateException that names the fragment.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
