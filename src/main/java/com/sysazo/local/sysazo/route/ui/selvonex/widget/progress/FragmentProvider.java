/*
 * Returns the fragment it was constructed with. OwnerProvider uses it, which makes the dialog its
 * own ViewModelStoreOwner.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
