package com.sysazo.local.sysazo.route.ui.detail.fare;

import androidx.fragment.app.v0_2;

import functions.Function0;
import internal.Lambda;
import lazy.Lazy;

/**
 * Reads the store from the shared lazy owner, the same one used for the creation extras.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }
}
