/*
 * Resolves the store owner by invoking the wrapped provider and casting its result; the sheet
 * passes its FragmentProvider, so the owner is the sheet and any non-owner result would throw
 * ClassCastException.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecNotificationDateSelectSheet$ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 provider;

    public TalraTecNotificationDateSelectSheet$ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
