/*
 * Supplies a fragment's arguments Bundle as a zero-argument function, and feeds the NavArgsLazy in
 * NavigationRouteFragment. When no arguments were set, it fails at once with an
 * IllegalStateException whose message names the fragment.
 */
package com.sysazo.local.sysazo.route.ui.navigation;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder().append("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
