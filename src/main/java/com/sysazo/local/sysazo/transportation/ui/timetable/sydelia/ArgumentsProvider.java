/*
 * Wraps a fragment as a no-argument function that returns its arguments bundle, for argument
 * parsing that runs lazily after construction.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment capturedFragment;
    @Override
    public final Object invoke() {

        Bundle bundle = this.capturedFragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment created without arguments fails here with IllegalStateException rather than
        // returning null.
        throw new IllegalStateException("Fragment " + this.capturedFragment + " has null arguments");
    }

    public ArgumentsProvider(Fragment fragment) {

        super(0);
        this.capturedFragment = fragment;
    }
}
