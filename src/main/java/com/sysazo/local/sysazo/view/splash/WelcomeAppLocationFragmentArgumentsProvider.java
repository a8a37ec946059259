/*
 * Supplies the fragment's argument bundle to NavArgsLazy when the arguments are first read, and
 * fails fast if none were set.
 */
package com.sysazo.local.sysazo.view.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class WelcomeAppLocationFragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message names the fragment, so a screen opened without its bundle fails on the first
        // argument read, for example when the observer handles a result.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public WelcomeAppLocationFragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
