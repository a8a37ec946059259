/*
 * Zero-argument function that returns the fragment's arguments Bundle and serves as the Bundle
 * source for NavArgsLazy. A fragment without arguments makes it throw IllegalStateException naming
 * the fragment, instead of returning null.
 */
package com.sysazo.local.sysazo.poi;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FragmentArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
