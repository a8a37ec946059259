/*
 * Supplies the fragment's argument Bundle on demand to a NavArgsLazy and fails fast with an
 * IllegalStateException naming the fragment when it has no arguments, so missing navigation
 * arguments surface at first read instead of as a null.
 */
package com.sysazo.local.sysazo.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ArgumentsProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(Intrinsics.stringPlus("Fragment ", this.fragment) + " has null arguments");
        }

        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
