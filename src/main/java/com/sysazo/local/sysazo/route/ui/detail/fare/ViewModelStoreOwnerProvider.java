/*
 * Turns an owner producer into a function that returns a ViewModelStoreOwner, failing with
 * ClassCastException on any other result; the fragment wraps it in a Lazy so it runs once.
 */
package com.sysazo.local.sysazo.route.ui.detail.fare;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
