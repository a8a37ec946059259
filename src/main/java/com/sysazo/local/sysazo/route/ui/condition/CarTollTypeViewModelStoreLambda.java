/*
 * Gives the view model lazy the ViewModelStore of the lazily resolved owner. Because that owner is
 * this fragment, the view model is stored in, and cleared with, the fragment's own store.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CarTollTypeViewModelStoreLambda extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public CarTollTypeViewModelStoreLambda(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
