/*
 * Supplies the fragment's arguments Bundle to NavArgsLazy for the market place detail fragment,
 * throwing IllegalStateException when the fragment has no arguments so parsing never starts from a
 * null Bundle.
 */
package com.sysazo.local.sysazo.poi.ui.detail.summary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public MarketPlaceArgumentsProvider(Fragment fragment) {
        super(0);
        $this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
    }
}
