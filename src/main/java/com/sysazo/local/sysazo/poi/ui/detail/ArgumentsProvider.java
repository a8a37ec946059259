/*
 * Supplies a fragment's argument Bundle as a no-argument function, so a lazy navigation-arguments
 * holder reads the arguments only when first asked and fails with a clear message if the fragment
 * was given none.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return getArguments();
    }

    private Bundle getArguments() {
        Bundle arguments = fragment.getArguments();
        // Throwing here makes a missing Bundle surface at the first argument read, instead of a
        // null being passed on to argument parsing.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

}
