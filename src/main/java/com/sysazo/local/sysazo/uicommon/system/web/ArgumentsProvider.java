/*
 * Supplies a fragment's arguments bundle on demand as a zero-argument function. It throws
 * IllegalStateException instead of returning null, and BaseWebViewFragment gives it to NavArgsLazy
 * so the bundle is read only when the args are first requested.
 */
package com.sysazo.local.sysazo.uicommon.system.web;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
