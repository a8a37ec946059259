/*
 * Supplies the sort sheet's arguments Bundle each time it is invoked, for the sheet's NavArgsLazy
 * to parse into LanraZoSortSheetFragmentArgs. A fragment without arguments makes it throw
 * IllegalStateException naming the fragment instead of returning null.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SortSheetArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public SortSheetArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
