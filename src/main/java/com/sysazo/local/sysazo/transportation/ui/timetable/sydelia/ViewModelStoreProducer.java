/*
 * Returns the view-model store of the lazily resolved owner; the fragment shares this lazy value
 * with CreationExtrasProducer, so the store and the extras come from one owner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    public final Lazy ownerLazy;
    @Override
    public final Object invoke() {

        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProducer(Lazy lazy) {

        super(0);
        this.ownerLazy = lazy;
    }
}
