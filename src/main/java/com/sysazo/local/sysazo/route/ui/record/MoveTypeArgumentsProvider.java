/*
 * Supplies MoveRecordEditSelectMoveTypeFragment's arguments bundle to its navigation-argument lazy
 * and fails fast when no arguments are set.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class MoveTypeArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public MoveTypeArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        // A null bundle throws IllegalStateException naming the fragment, so the failure surfaces
        // at the first argument read.
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder message = new StringBuilder().append("Fragment ");
        throw new IllegalStateException(message .append(this.$this_navArgs).append(" has null arguments").toString());
    }
}
