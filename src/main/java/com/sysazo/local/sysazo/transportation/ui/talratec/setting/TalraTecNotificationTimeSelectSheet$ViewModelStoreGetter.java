/*
 * Gives the time sheet's ViewModelLazy its ViewModelStore by resolving the shared owner Lazy on
 * demand, so the view model lives in the sheet's own store.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecNotificationTimeSelectSheet$ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public TalraTecNotificationTimeSelectSheet$ViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

}
