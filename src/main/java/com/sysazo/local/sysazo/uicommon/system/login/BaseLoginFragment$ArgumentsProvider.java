/*
 * Supplies a fragment's argument bundle on demand, so the navArgs lazy in BaseLoginFragment can
 * parse SeamlessLoginArgs from it when first read.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseLoginFragment$ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public BaseLoginFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment created without arguments fails here instead of yielding an empty bundle, so
        // any read of navArgs then throws.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
