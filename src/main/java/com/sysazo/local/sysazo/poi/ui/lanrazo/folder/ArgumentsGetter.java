/*
 * Gives NavArgsLazy the fragment's argument Bundle to parse into MyFolderSelectFragmentArgs,
 * treating a null Bundle as an error rather than as empty arguments.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Throws instead of returning an empty Bundle, with the fragment's string form in the
        // message to show which one was opened without arguments.
        throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
    }
}
