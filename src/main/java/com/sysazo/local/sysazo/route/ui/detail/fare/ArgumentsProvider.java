/*
 * Gives a NavArgsLazy the fragment's argument Bundle on each call, and throws rather than
 * returning null when the fragment has none.
 */
package com.sysazo.local.sysazo.route.ui.detail.fare;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached only when the fragment has no arguments, so reading navArgs stops at once with a
        // message naming the fragment.
        throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.$this_navArgs)
                .append(" has null arguments").toString());
    }
}
