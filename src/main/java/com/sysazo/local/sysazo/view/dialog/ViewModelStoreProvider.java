package com.sysazo.local.sysazo.view.dialog;

import androidx.fragment.app.v0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store producer for the dialog view model. It keeps the owner lazy, so constructing it resolves
 * no owner.
 */
final class ViewModelStoreProvider extends Lambda implements Function0 {

    private final Lazy ownerLazy;

    public final Object invoke() {
        return v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
