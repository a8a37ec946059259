/*
 * Feeds the pager fragment's argument Bundle to NavArgsLazy, which parses the typed arguments from
 * it on demand. A fragment without arguments makes it throw instead of returning null.
 */
package com.sysazo.local.sysazo.route.ui.detail.galdebex;



import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The message embeds the fragment's toString, which identifies which screen was opened
        // without its navigation Bundle.
        throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
    }
}
