/*
 * Returns the fragment's argument Bundle when the detail fragment's NavArgsLazy first parses its
 * arguments.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DetailArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DetailArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Null arguments end in IllegalStateException naming the fragment, so parsing never runs
        // on an absent Bundle.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
