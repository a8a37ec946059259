/*
 * Hands a NavArgsLazy the fragment's arguments bundle on demand. When getArguments returns null it
 * throws an IllegalStateException that includes the fragment's string form, so the fragment must
 * be given arguments before its args are read.
 */
package com.sysazo.local.sysazo.route.ui.navigation.dravetia;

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
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.fragment)
                .append(" has null arguments").toString());
    }
}
