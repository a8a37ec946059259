/*
 * Supplies the arguments bundle that NavArgsLazy parses into BuildingNameListFragmentArgs.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NameListArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment added without arguments fails here, with the fragment named in the message.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

    public NameListArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
