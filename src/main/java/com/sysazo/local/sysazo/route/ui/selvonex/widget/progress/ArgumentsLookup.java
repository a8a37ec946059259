/*
 * Supplies the dialog's arguments Bundle to NavArgsLazy. When getArguments() returns null it
 * throws IllegalStateException naming the fragment, so args parsing never runs on a missing
 * Bundle.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsLookup extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null)
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");

        return arguments;
    }

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
