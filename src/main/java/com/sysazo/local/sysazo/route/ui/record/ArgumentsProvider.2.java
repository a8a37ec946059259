package com.sysazo.local.sysazo.route.ui.record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import outline.Outlines;

public final class ArgumentsProvider extends Lambda implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    /**
     * Throws IllegalStateException when the fragment was created without arguments, so navArgs can
     * never yield a null bundle.
     */
    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(Outlines.appendAndBuild(new StringBuilder().append("Fragment "), this.$this_navArgs, " has null arguments"));
    }
}
