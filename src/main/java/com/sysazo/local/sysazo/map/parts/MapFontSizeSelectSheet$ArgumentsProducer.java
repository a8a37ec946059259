/*
 * Supplies the fragment's arguments bundle to the font sheet's navigation-args lazy and fails at
 * once when no arguments were set.
 */
package com.sysazo.local.sysazo.map.parts;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class MapFontSizeSelectSheet$ArgumentsProducer extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_navArgs;

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached when the sheet was created without arguments; the message identifies the
        // fragment through its toString.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }

    public MapFontSizeSelectSheet$ArgumentsProducer(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }
}
