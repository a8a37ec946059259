/*
 * Supplies the fragment's argument Bundle on demand for NavArgsLazy, and throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package com.sysazo.local.sysazo;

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
    public final Bundle invoke() {
        // The arguments are read on each invoke, not at construction, so arguments set after the
        // fragment is built are seen.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder message = new StringBuilder("Fragment ");
        message.append(fragment);
        message.append(" has null arguments");
        throw new IllegalStateException(message.toString());
    }
}
