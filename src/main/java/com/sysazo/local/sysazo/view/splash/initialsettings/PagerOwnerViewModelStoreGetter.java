package com.sysazo.local.sysazo.view.splash.initialsettings;

import androidx.fragment.app.m_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The store comes from the shared owner lazy, so the view model lives in that owner's store.
 */
public final class PagerOwnerViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public PagerOwnerViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return m_2.q(this.owner, "owner.viewModelStore");
    }
}
