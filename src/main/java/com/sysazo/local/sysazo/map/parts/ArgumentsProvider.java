/*
 * Supplies the fragment's argument bundle to a navigation-argument lazy and fails loudly when the
 * fragment has no arguments.
 */
package com.sysazo.local.sysazo.map.parts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        // The bundle is read on each invoke.
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment started without arguments fails here, with the fragment's text in the
        // message.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
