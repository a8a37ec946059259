package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Uses the owner's default creation extras when it offers them. Otherwise, or when they are null,
 * it falls back to the fixed default extras value.
 */
public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final f lazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = o0_2.c(this.lazy);
        i1.a_2 extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            i1.a_2 defaultExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            extras = defaultExtras;
            return extras == null ? i1.a_2.a_3.b : extras;
        } else {
            extras = i1.a_2.a_3.b;
            return extras;
        }
    }

    public CreationExtrasProvider(f lazy) {
        super(0);
        this.lazy = lazy;
    }
}
