/*
 * Returns the captured fragment unchanged, acting as the owner producer that
 * ViewModelStoreOwnerProvider wraps for the dialog's view model store.
 */
package com.sysazo.local.sysazo.view.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OwnerFragmentProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public final Object invoke() {
        return this.fragment;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
