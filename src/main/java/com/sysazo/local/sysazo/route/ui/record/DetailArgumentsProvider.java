package com.sysazo.local.sysazo.route.ui.record;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Supplies the detail fragment's argument Bundle for parsing AreaRideRecordDetailArgs.
 */
public final class DetailArgumentsProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public DetailArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // The exception message names the fragment, so the screen opened without arguments can be
        // identified.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
