/*
 * Returns the fragment's argument Bundle on demand so the NavArgsLazy in TalraTecDetailFragment
 * can parse the screen's args.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        final Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments fail here, when the args are first read, instead of surfacing as a
        // null later.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
