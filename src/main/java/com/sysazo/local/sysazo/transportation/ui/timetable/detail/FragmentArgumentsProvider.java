/*
 * Zero-argument function that hands TimetableFilterEditFragment's NavArgsLazy the fragment's
 * current argument Bundle, read anew at each call.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment $outer) {
        super(0);
        this.fragment = $outer;
    }
    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments cannot be parsed into navigation args, so the read fails with an
        // IllegalStateException naming the fragment.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
