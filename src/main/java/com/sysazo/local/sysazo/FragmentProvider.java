/*
 * Returns, on each invoke, the fragment given at construction. CustomAppealDialogFragment wraps it
 * in OwnerProvider so that the fragment becomes its own view model owner.
 */
package com.sysazo.local.sysazo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

}
