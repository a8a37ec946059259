/*
 * Turns another no-argument function into one that returns a ViewModelStoreOwner by casting its
 * result. Here it wraps FragmentProvider inside a Lazy, so the fragment becomes the owner.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return getOwner();
    }

    private ViewModelStoreOwner getOwner() {
        // A provider that returns something other than a ViewModelStoreOwner fails here with
        // ClassCastException.
        return (ViewModelStoreOwner) provider.invoke();
    }

}
