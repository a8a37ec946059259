package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.m_2;

import kotlincore.Lazy;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

/**
 * The store comes from the shared owner lazy, so the view model lives in that owner's store.
 */
public final class DialogViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public DialogViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return m_2.q(this.owner, "owner.viewModelStore");
    }
}
