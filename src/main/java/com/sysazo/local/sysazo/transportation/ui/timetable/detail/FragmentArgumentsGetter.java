/*
 * Supplies the fragment's arguments Bundle to the caution dialog's navigation-args lazy.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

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
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments are treated as an error rather than replaced by an empty Bundle. The
        // dialog therefore needs arguments before its args are first read.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
