/*
 * Returns the fragment it was built with on every call, so a fragment can act as the producer of
 * its own ViewModel store owner.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
