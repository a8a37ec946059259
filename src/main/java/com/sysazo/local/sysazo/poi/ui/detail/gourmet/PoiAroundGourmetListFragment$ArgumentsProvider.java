/*
 * Hands the owning fragment's arguments Bundle to the NavArgsLazy in PoiAroundGourmetListFragment.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PoiAroundGourmetListFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final java.lang.Object invoke() {
        // Arguments are read at each invocation rather than captured at construction. A null
        // Bundle fails with IllegalStateException.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public PoiAroundGourmetListFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
