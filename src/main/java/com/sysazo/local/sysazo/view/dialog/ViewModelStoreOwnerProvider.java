/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, so a producer
 * returning any other type fails with ClassCastException when the owner Lazy is first read.
 */
package com.sysazo.local.sysazo.view.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    private final Function0 ownerProvider;

    public final Object invoke() {
        return (ViewModelStoreOwner)this.ownerProvider.invoke();
    }

    public ViewModelStoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
