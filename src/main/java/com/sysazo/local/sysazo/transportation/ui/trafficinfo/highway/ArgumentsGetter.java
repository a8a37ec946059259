/*
 * Gives the navigation-args lazy the fragment's argument bundle as a no-argument function, and
 * throws instead of returning null when no arguments are set.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Failing here means args.getValue() never tries to parse a missing bundle, and the
        // message names the fragment.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
