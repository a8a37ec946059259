/*
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner, serving as the
 * initializer of the font sheet's owner lazy; a non-owner result fails with ClassCastException.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapFontSizeSelectSheet$OwnerProducer extends Lambda implements Function0 {
    public final /* synthetic */ Function0 $ownerProducer;

    public MapFontSizeSelectSheet$OwnerProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
