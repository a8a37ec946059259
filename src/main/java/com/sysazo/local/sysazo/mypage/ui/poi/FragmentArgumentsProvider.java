/*
 * Supplies the fragment's argument Bundle to a lazy navigation-args reader, failing loudly instead
 * of returning null.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        // Arguments are read on each call, not captured at construction, because the fragment's
        // arguments may be set after this object is created.
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A null Bundle throws IllegalStateException naming the fragment, so a missing argument
        // set fails at first access.
        throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
    }
}
