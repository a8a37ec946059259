package com.sysazo.local.sysazo.route.ui.condition;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import t20.k_2;

/**
 * Supplies the creation extras for the view model, taken from the owner when the owner provides
 * defaults.
 */
public final class FreePassCreationExtrasLambda extends k_2 implements s20.a_2 {

    public final f ownerLazy;

    public FreePassCreationExtrasLambda(final f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.c(this.ownerLazy);
        i1.a_2 defaultViewModelCreationExtras = null;
        // An owner without HasDefaultViewModelProviderFactory, or one returning null extras, falls
        // back to the default assigned below.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = i1.a_2.a_3.b;
        }
        return defaultViewModelCreationExtras;
    }
}
