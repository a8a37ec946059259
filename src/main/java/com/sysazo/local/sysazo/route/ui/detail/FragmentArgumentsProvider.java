/*
 * Supplies a fragment's argument Bundle on demand as a zero-argument function, so a lazy reader
 * such as NavArgsLazy fetches the arguments only when first needed.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment with no arguments makes invoke throw an IllegalStateException that names the
        // fragment, so callers never receive null.
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder().append("Fragment ").append(fragment)
                    .append(" has null arguments").toString());
        }
        return arguments;
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
