/*
 * Returns the fragment captured at construction on every invoke, giving lazy view-model wiring a
 * function that yields the owning fragment.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment capturedFragment;

    public FragmentProvider(Fragment fragment) {

        super(0);
        this.capturedFragment = fragment;
    }
    @Override
    public final Object invoke() {

        return this.capturedFragment;
    }
}
