/*
 * Turns an owner-producing function into the value of the owner Lazy, casting the result to
 * ViewModelStoreOwner so a non-null result of another type fails here with a ClassCastException.
 */
package com.sysazo.local.sysazo.poi.ui.detail.mountain;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MountainTrailViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public MountainTrailViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
