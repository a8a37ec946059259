/*
 * Returns the captured fragment as the store-owner producer, so LogoutFragment's view model is
 * scoped to the fragment itself, not its activity.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutFragment$FragmentGetter extends Lambda implements Function0 {
    public final Fragment $fragment;

    public LogoutFragment$FragmentGetter(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
